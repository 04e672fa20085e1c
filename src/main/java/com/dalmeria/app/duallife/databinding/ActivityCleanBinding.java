/*
 * Binds the activity_clean layout to typed references for its RelativeLayout root and ten named
 * children: one ImageView, two RelativeLayouts, one LinearLayout and six TextViews. Either inflate
 * overload builds the tree and hands it to bind. bind checks every child in a fixed order and only
 * then calls the private constructor, so any binding that exists has all eleven references set.
 * Callers reach the views through these final fields and the root through getRoot.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityCleanBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every public field below is a descendant found under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCleanState;

  @NonNull
  public final RelativeLayout rlPerformBefore;

  @NonNull
  public final RelativeLayout rlStarted;

  @NonNull
  public final LinearLayout tipLlTop;

  @NonNull
  public final TextView tvCleanState;

  @NonNull
  public final TextView tvHuishuiAction;

  @NonNull
  public final TextView tvHuishuiDescribe;

  @NonNull
  public final TextView tvHuishuiDescribeImage;

  @NonNull
  public final TextView tvHuishuiPause;

  @NonNull
  public final TextView tvHuishuiStop;

  private ActivityCleanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCleanState,
      @NonNull RelativeLayout rlPerformBefore, @NonNull RelativeLayout rlStarted,
      @NonNull LinearLayout tipLlTop, @NonNull TextView tvCleanState,
      @NonNull TextView tvHuishuiAction, @NonNull TextView tvHuishuiDescribe,
      @NonNull TextView tvHuishuiDescribeImage, @NonNull TextView tvHuishuiPause,
      @NonNull TextView tvHuishuiStop) {
    this.rootView = rootView;
    this.ivCleanState = ivCleanState;
    this.rlPerformBefore = rlPerformBefore;
    this.rlStarted = rlStarted;
    this.tipLlTop = tipLlTop;
    this.tvCleanState = tvCleanState;
    this.tvHuishuiAction = tvHuishuiAction;
    this.tvHuishuiDescribe = tvHuishuiDescribe;
    this.tvHuishuiDescribeImage = tvHuishuiDescribeImage;
    this.tvHuishuiPause = tvHuishuiPause;
    this.tvHuishuiStop = tvHuishuiStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself rather than the parent. addView then
    // attaches it only on request, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if iv_clean_state,
    // rl_perform_before and rl_started are found but tip_ll_top is not, the break leaves id equal
    // to R.id.tip_ll_top. The remaining six ids are never checked.
    missingId: {
      id = R.id.iv_clean_state;
      // The variable's type fixes the generic result, so a view under this id of another class
      // fails with ClassCastException at this assignment instead of breaking.
      ImageView ivCleanState = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanState == null) {
        break missingId;
      }

      id = R.id.rl_perform_before;
      RelativeLayout rlPerformBefore = ViewBindings.findChildViewById(rootView, id);
      if (rlPerformBefore == null) {
        break missingId;
      }

      id = R.id.rl_started;
      RelativeLayout rlStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlStarted == null) {
        break missingId;
      }

      id = R.id.tip_ll_top;
      LinearLayout tipLlTop = ViewBindings.findChildViewById(rootView, id);
      if (tipLlTop == null) {
        break missingId;
      }

      id = R.id.tv_clean_state;
      TextView tvCleanState = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanState == null) {
        break missingId;
      }

      id = R.id.tv_huishui_action;
      TextView tvHuishuiAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishuiAction == null) {
        break missingId;
      }

      id = R.id.tv_huishui_describe;
      TextView tvHuishuiDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishuiDescribe == null) {
        break missingId;
      }

      id = R.id.tv_huishui_describe_image;
      TextView tvHuishuiDescribeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishuiDescribeImage == null) {
        break missingId;
      }

      id = R.id.tv_huishui_pause;
      TextView tvHuishuiPause = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishuiPause == null) {
        break missingId;
      }

      id = R.id.tv_huishui_stop;
      TextView tvHuishuiStop = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishuiStop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the bound root to be a
      // RelativeLayout.
      return new ActivityCleanBinding((RelativeLayout) rootView, ivCleanState, rlPerformBefore,
          rlStarted, tipLlTop, tvCleanState, tvHuishuiAction, tvHuishuiDescribe,
          tvHuishuiDescribeImage, tvHuishuiPause, tvHuishuiStop);
    }
    // Reached only through a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
