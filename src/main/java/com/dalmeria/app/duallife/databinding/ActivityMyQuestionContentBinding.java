/*
 * Binds the activity_my_question_content layout: a RelativeLayout root with one MyEditText child.
 * bind is the only place that checks the child exists. inflate builds the tree and then calls
 * bind, so a missing edi_content fails with the same NullPointerException either way.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;

public final class ActivityMyQuestionContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyEditText ediContent;

    private ActivityMyQuestionContentBinding(@NonNull RelativeLayout rootView,
            @NonNull MyEditText ediContent) {
        this.rootView = rootView;
        this.ediContent = ediContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root. Any attaching is done by
        // hand below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_question_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyQuestionContentBinding bind(@NonNull View rootView) {
        // The found view is assigned as MyEditText, so an edi_content view of another class throws
        // ClassCastException here rather than the missing-view error.
        MyEditText ediContent = ViewBindings.findChildViewById(rootView, R.id.edi_content);
        if (ediContent == null) {
            String missingId = rootView.getResources().getResourceName(R.id.edi_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityMyQuestionContentBinding((RelativeLayout) rootView, ediContent);
    }
}
