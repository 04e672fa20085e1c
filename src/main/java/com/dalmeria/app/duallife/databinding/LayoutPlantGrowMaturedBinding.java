/*
 * Binds an image view and two text views inside a layout with a RelativeLayout root. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind a root that is already
 * inflated. Both paths go through bind, which checks iv_images, tv_deal_plant_result and tv_desc
 * in that order and throws on the first one that is absent.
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

public final class LayoutPlantGrowMaturedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final MyTextView tvDealPlantResult;

  @NonNull
  public final MyTextView tvDesc;

  private LayoutPlantGrowMaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImages, @NonNull MyTextView tvDealPlantResult,
      @NonNull MyTextView tvDesc) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.tvDealPlantResult = tvDealPlantResult;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantGrowMaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantGrowMaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root. When attachToParent is
    // set, the root is added afterwards, so in that case the parent must not be null.
    View root = inflater.inflate(R.layout.layout_plant_grow_matured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantGrowMaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.tv_deal_plant_result;
      MyTextView tvDealPlantResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPlantResult == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded. If tv_desc is absent, the error names
      // tv_desc even though the image and result views were found.
      id = R.id.tv_desc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutPlantGrowMaturedBinding((RelativeLayout) rootView, ivImages,
          tvDealPlantResult, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
