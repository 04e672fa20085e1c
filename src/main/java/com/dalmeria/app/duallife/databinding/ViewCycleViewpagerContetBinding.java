/*
 * Binds the view_cycle_viewpager_contet layout, whose FrameLayout root holds an indicator
 * LinearLayout and a BaseViewPager. bind fills layoutViewagerContent with the root itself and
 * looks up only the other two views, throwing if either is absent. The inflate methods feed the
 * freshly built root into bind.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.widget.BaseViewPager;

public final class ViewCycleViewpagerContetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, not a separate descendant.
   */
  @NonNull
  public final FrameLayout layoutViewagerContent;

  @NonNull
  public final LinearLayout layoutViewpagerIndicator;

  @NonNull
  public final BaseViewPager viewPager;

  private ViewCycleViewpagerContetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutViewagerContent,
      @NonNull LinearLayout layoutViewpagerIndicator, @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.layoutViewagerContent = layoutViewagerContent;
    this.layoutViewpagerIndicator = layoutViewpagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when requested, the parent adds the root in the next step, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_contet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerContetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used, because findChildViewById searches only below the view it is
      // given and would never find the root. This cast also throws ClassCastException before any
      // lookup if the root is not a FrameLayout.
      FrameLayout layoutViewagerContent = (FrameLayout) rootView;

      // id is assigned only from here on, so a failure can come only from the indicator or the
      // pager lookup.
      id = R.id.layout_viewpager_indicator;
      LinearLayout layoutViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutViewagerContent.
      return new ViewCycleViewpagerContetBinding((FrameLayout) rootView, layoutViewagerContent,
          layoutViewpagerIndicator, viewPager);
    }
    // Names the missing indicator or pager ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
