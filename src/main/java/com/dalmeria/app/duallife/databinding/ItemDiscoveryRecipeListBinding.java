/*
 * Maps one inflated discovery recipe item onto typed child view references. It uses the same
 * fields, ids and checks as ItemDiscoveryListBinding, but inflates item_discovery_recipe_list.
 * inflate builds the tree and hands its root to bind. bind looks up each required id in turn,
 * wraps the included chart layout in its own binding, and builds the instance through the private
 * constructor. It stops at the first absent id and throws with that id's resource name, so callers
 * either get every field filled or no binding at all.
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
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemDiscoveryRecipeListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; rlBaseItem points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  /**
   * Child binding for the included chart layout; the chart's own views are accessed through it.
   */
  @NonNull
  public final LayoutChartItemBinding layoutChartItem;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  /**
   * Taken from the root by a cast, not found by id, so no missing-id check applies to it.
   */
  @NonNull
  public final RelativeLayout rlBaseItem;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView tvUserDelete;

  @NonNull
  public final MyTextView tvUserDevice;

  @NonNull
  public final MyTextView tvUserFollow;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvUserTime;

  private ItemDiscoveryRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImages, @NonNull LayoutChartItemBinding layoutChartItem,
      @NonNull RelativeLayout layoutUserInfo, @NonNull RelativeLayout rlBaseItem,
      @NonNull MyTextView tvContent, @NonNull MyTextView tvUserDelete,
      @NonNull MyTextView tvUserDevice, @NonNull MyTextView tvUserFollow,
      @NonNull MyTextView tvUserName, @NonNull MyTextView tvUserTime) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.layoutChartItem = layoutChartItem;
    this.layoutUserInfo = layoutUserInfo;
    this.rlBaseItem = rlBaseItem;
    this.tvContent = tvContent;
    this.tvUserDelete = tvUserDelete;
    this.tvUserDevice = tvUserDevice;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the item's root layout parameters are not resolved against any container.
   */
  @NonNull
  public static ItemDiscoveryRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item itself, with parent used only for
    // layout parameters. When attachToParent is true, a non-null parent is required for the
    // addView below.
    View root = inflater.inflate(R.layout.item_discovery_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order and the first null ends the search. For example, a layout
   * lacking tv_content and tv_user_follow reports only tv_content. A root that is not a
   * RelativeLayout fails with ClassCastException at the cast below.
   */
  @NonNull
  public static ItemDiscoveryRecipeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.layout_chart_item;
      View layoutChartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartItem == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, before layout_user_info and the text
      // views are checked.
      LayoutChartItemBinding binding_layoutChartItem = LayoutChartItemBinding.bind(layoutChartItem);

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // The root doubles as rlBaseItem, so the same object is stored in two fields.
      RelativeLayout rlBaseItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_delete;
      MyTextView tvUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDelete == null) {
        break missingId;
      }

      id = R.id.tv_user_device;
      MyTextView tvUserDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDevice == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      MyTextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      MyTextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeeded.
      return new ItemDiscoveryRecipeListBinding((RelativeLayout) rootView, ivImages,
          binding_layoutChartItem, layoutUserInfo, rlBaseItem, tvContent, tvUserDelete,
          tvUserDevice, tvUserFollow, tvUserName, tvUserTime);
    }
    // id is the one whose lookup failed, turned into its full resource name, for example ending in
    // id/tv_user_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name appended to a fixed
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
