/*
 * Binds the activity_my_publish layout: a RelativeLayout root with a single ListView. inflate
 * builds the tree and defers to bind. bind returns a binding only when lv_publish_list is found,
 * and otherwise throws NullPointerException with that id's resource name.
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

public final class ActivityMyPublishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView lvPublishList;

    private ActivityMyPublishBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView lvPublishList) {
        this.rootView = rootView;
        this.lvPublishList = lvPublishList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the returned root is detached and any container
     * must add getRoot itself.
     */
    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPublishBinding bind(@NonNull View rootView) {
        // Only views beneath rootView are searched, so the list must be a descendant of the root,
        // not the root itself.
        ListView lvPublishList = ViewBindings.findChildViewById(rootView, R.id.lv_publish_list);
        if (lvPublishList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.lv_publish_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityMyPublishBinding((RelativeLayout) rootView, lvPublishList);
    }
}
