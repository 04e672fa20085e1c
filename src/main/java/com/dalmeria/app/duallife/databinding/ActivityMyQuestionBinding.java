/*
 * Binds the activity_my_question layout: a RelativeLayout root with a ListView and a MyTextView
 * beneath it. Both inflate overloads route through bind. bind requires both children and throws
 * NullPointerException naming the first absent id, checking the list before the tip.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityMyQuestionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lvQuestionList;

    @NonNull
    public final MyTextView tvQuestionTip;

    private ActivityMyQuestionBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView lvQuestionList, @NonNull MyTextView tvQuestionTip) {
        this.rootView = rootView;
        this.lvQuestionList = lvQuestionList;
        this.tvQuestionTip = tvQuestionTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. The addView below does any attaching, so the
        // inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_my_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyQuestionBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id left in `id` for the error message.
        int id;
        // If both views are missing, only lv_question_list is reported, because the block is left
        // before tv_question_tip is searched for.
        missingId: {
            id = R.id.lv_question_list;
            ListView lvQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (lvQuestionList == null) {
                break missingId;
            }

            id = R.id.tv_question_tip;
            MyTextView tvQuestionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTip == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other root type throws
            // ClassCastException even though both children were found.
            return new ActivityMyQuestionBinding((RelativeLayout) rootView, lvQuestionList,
                    tvQuestionTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
