/*
 * Binds the activity_my_message layout to its RelativeLayout root and its one ListView child. Both
 * inflate overloads end in bind, which is also the entry point for a view tree that already
 * exists. bind throws NullPointerException with the resource name when the list is absent.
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

public final class ActivityMyMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lvMessageList;

    private ActivityMyMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView lvMessageList) {
        this.rootView = rootView;
        this.lvMessageList = lvMessageList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the returned root is detached until the caller adds
     * it somewhere.
     */
    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMessageBinding bind(@NonNull View rootView) {
        ListView lvMessageList = ViewBindings.findChildViewById(rootView, R.id.lv_message_list);
        if (lvMessageList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.lv_message_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes a RelativeLayout root. A tree with any other root type throws
        // ClassCastException here, even after the list lookup has succeeded.
        return new ActivityMyMessageBinding((RelativeLayout) rootView, lvMessageList);
    }
}
