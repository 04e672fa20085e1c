/*
 * Binds the activity_my_publish_new layout: a RelativeLayout root holding a ViewPager, a
 * RelativeLayout and a PagerSlidingTabStrip. inflate builds the tree, and bind checks the three
 * children in the order pager, rl_tabs, tabs. A binding is returned only when all three exist.
 * Nothing here links the tab strip to the pager; the binding only holds the references.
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
import androidx.viewpager.widget.ViewPager;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.PagerSlidingTabStrip;

public final class ActivityMyPublishNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RelativeLayout rlTabs;

    @NonNull
    public final PagerSlidingTabStrip tabs;

    private ActivityMyPublishNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager pager, @NonNull RelativeLayout rlTabs,
            @NonNull PagerSlidingTabStrip tabs) {
        this.rootView = rootView;
        this.pager = pager;
        this.rlTabs = rlTabs;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPublishNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPublishNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. attachToRoot stays false so the inflated
        // root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_my_publish_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPublishNewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id left in `id` for the error message.
        int id;
        // Example: if pager is present but rl_tabs is not, the block is left after the second
        // lookup with id equal to R.id.rl_tabs, and tabs is never searched for.
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rl_tabs;
            RelativeLayout rlTabs = ViewBindings.findChildViewById(rootView, id);
            if (rlTabs == null) {
                break missingId;
            }

            id = R.id.tabs;
            // The found view is cast to PagerSlidingTabStrip on assignment, so a tabs view of
            // another class throws ClassCastException rather than the missing-view error.
            PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all three children have been
            // found. Any other root type throws ClassCastException.
            return new ActivityMyPublishNewBinding((RelativeLayout) rootView, pager, rlTabs, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
