/*
 * Binds the activity_my_logo layout, whose root must be a RelativeLayout, and exposes its one
 * ImageView child. inflate builds the tree and forwards it to bind. bind either returns a fully
 * set binding or throws a NullPointerException naming the missing id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityMyLogoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivInfoLogo;

    private ActivityMyLogoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivInfoLogo) {
        this.rootView = rootView;
        this.ivInfoLogo = ivInfoLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself. Any attaching is
        // done by the addView that follows.
        View root = inflater.inflate(R.layout.activity_my_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLogoBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed; the id is simply repeated for
        // the error message.
        ImageView ivInfoLogo = ViewBindings.findChildViewById(rootView, R.id.iv_info_logo);
        if (ivInfoLogo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_info_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityMyLogoBinding((RelativeLayout) rootView, ivInfoLogo);
    }
}
