/*
 * Binds layout_switch_modelcode_item, a RelativeLayout root with an ImageView and a platform
 * TextView, and exposes the root both through getRoot and as rlLayoutBase. inflate builds the tree
 * and hands it to bind. bind checks iv_img, takes the root as rlLayoutBase, then checks
 * tv_model_code, and throws NullPointerException naming the first id it cannot find.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class LayoutSwitchModelcodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlLayoutBase;

  @NonNull
  public final TextView tvModelCode;

  private LayoutSwitchModelcodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlLayoutBase,
      @NonNull TextView tvModelCode) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlLayoutBase = rlLayoutBase;
    this.tvModelCode = tvModelCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchModelcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its layout_ attributes;
    // the two-argument form with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchModelcodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only read for layout parameters here. It must be non-null if attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_switch_modelcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchModelcodeItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a missing iv_img is reported before a wrong
      // root type is noticed, and a wrong root type throws ClassCastException before tv_model_code
      // is checked.
      RelativeLayout rlLayoutBase = (RelativeLayout) rootView;

      id = R.id.tv_model_code;
      TextView tvModelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCode == null) {
        break missingId;
      }

      return new LayoutSwitchModelcodeItemBinding((RelativeLayout) rootView, ivImg, rlLayoutBase,
          tvModelCode);
    }
    // Names the first id not found, for example iv_img when both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
