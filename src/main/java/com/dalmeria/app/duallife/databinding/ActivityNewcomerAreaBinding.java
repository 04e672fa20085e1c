/*
 * Binds the activity_newcomer_area layout, whose RelativeLayout root holds a ListView and an
 * included layout bound through LayoutOtherColorSearchBinding. inflate creates the view tree, and
 * bind resolves both children, storing the included layout's own binding object as a field.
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

public final class ActivityNewcomerAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a View, and the included layout's views are reached
   * through it.
   */
  @NonNull
  public final LayoutOtherColorSearchBinding layoutOtherColorSearch;

  @NonNull
  public final ListView lvNewcomerAreaList;

  private ActivityNewcomerAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutOtherColorSearchBinding layoutOtherColorSearch,
      @NonNull ListView lvNewcomerAreaList) {
    this.rootView = rootView;
    this.layoutOtherColorSearch = layoutOtherColorSearch;
    this.lvNewcomerAreaList = lvNewcomerAreaList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewcomerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewcomerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newcomer_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewcomerAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_other_color_search;
      View layoutOtherColorSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherColorSearch == null) {
        break missingId;
      }
      // The included layout is bound here, before lv_newcomer_area_list is looked up, so any
      // exception from this nested bind propagates first and the list is never checked in that
      // case.
      LayoutOtherColorSearchBinding binding_layoutOtherColorSearch = LayoutOtherColorSearchBinding.bind(layoutOtherColorSearch);

      id = R.id.lv_newcomer_area_list;
      ListView lvNewcomerAreaList = ViewBindings.findChildViewById(rootView, id);
      if (lvNewcomerAreaList == null) {
        break missingId;
      }

      return new ActivityNewcomerAreaBinding((RelativeLayout) rootView,
          binding_layoutOtherColorSearch, lvNewcomerAreaList);
    }
    // id is layout_other_color_search or lv_newcomer_area_list, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
