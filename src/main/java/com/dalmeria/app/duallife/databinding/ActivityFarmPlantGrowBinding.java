/*
 * Binds the activity_farm_plant_grow layout to typed fields: three MyTextView controls, a title
 * area, a RefreshLayout, an empty-state container and two title layouts. inflate creates the tree
 * without attaching it, adds it to the parent if asked, and hands it to bind. bind looks up each
 * child in field order and stops at the first one that is absent, throwing with that view's
 * resource name. On success it returns a binding whose rlTitleBase and rootView are the same
 * RelativeLayout.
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
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.RefreshLayout;

public final class ActivityFarmPlantGrowBinding implements ViewBinding {
  /**
   * Same object as rlTitleBase; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnFarmLeft;

  @NonNull
  public final MyTextView btnFarmRight;

  @NonNull
  public final MyTextView btnLeftInfo;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Refers to the root layout itself, not to a child; see bind.
   */
  @NonNull
  public final RelativeLayout rlTitleBase;

  @NonNull
  public final RelativeLayout rlTitleBottom;

  @NonNull
  public final MyTextView tvFarmTitle;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private ActivityFarmPlantGrowBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnFarmLeft, @NonNull MyTextView btnFarmRight,
      @NonNull MyTextView btnLeftInfo, @NonNull RelativeLayout commonTitleLayout,
      @NonNull RefreshLayout refresh, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTitleBase, @NonNull RelativeLayout rlTitleBottom,
      @NonNull MyTextView tvFarmTitle) {
    this.rootView = rootView;
    this.btnFarmLeft = btnFarmLeft;
    this.btnFarmRight = btnFarmRight;
    this.btnLeftInfo = btnLeftInfo;
    this.commonTitleLayout = commonTitleLayout;
    this.refresh = refresh;
    this.rlEmpty = rlEmpty;
    this.rlTitleBase = rlTitleBase;
    this.rlTitleBottom = rlTitleBottom;
    this.tvFarmTitle = tvFarmTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmPlantGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmPlantGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_plant_grow, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmPlantGrowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so on a break it names the view just found missing. For
    // instance, a layout without rl_empty ends with id equal to R.id.rl_empty.
    missingId: {
      id = R.id.btn_farm_left;
      MyTextView btnFarmLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmLeft == null) {
        break missingId;
      }

      id = R.id.btn_farm_right;
      MyTextView btnFarmRight = ViewBindings.findChildViewById(rootView, id);
      if (btnFarmRight == null) {
        break missingId;
      }

      id = R.id.btn_left_info;
      MyTextView btnLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftInfo == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      RelativeLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      // rl_title_base is the root's own id, and findChildViewById searches only beneath the root,
      // so the root is cast instead of looked up. This step can fail only by ClassCastException.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      id = R.id.rl_title_bottom;
      RelativeLayout rlTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBottom == null) {
        break missingId;
      }

      id = R.id.tv_farm_title;
      MyTextView tvFarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmTitle == null) {
        break missingId;
      }

      return new ActivityFarmPlantGrowBinding((RelativeLayout) rootView, btnFarmLeft, btnFarmRight,
          btnLeftInfo, commonTitleLayout, refresh, rlEmpty, rlTitleBase, rlTitleBottom,
          tvFarmTitle);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
