/*
 * Binds the recipe step-info layout: a LinearLayout root with an ImageView for the step picture
 * and two MyTextView children for description and tip. inflate builds the view tree and hands the
 * root to bind, which resolves the three children by id in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemRecipeStepInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepImg;

  @NonNull
  public final MyTextView tvStepDesc;

  @NonNull
  public final MyTextView tvStepTip;

  private ItemRecipeStepInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepImg, @NonNull MyTextView tvStepDesc, @NonNull MyTextView tvStepTip) {
    this.rootView = rootView;
    this.ivStepImg = ivStepImg;
    this.tvStepDesc = tvStepDesc;
    this.tvStepTip = tvStepTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs, while still
    // taking layout params from parent.
    View root = inflater.inflate(R.layout.item_recipe_step_info_layout, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeStepInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked first, then description, then tip; a layout missing only tv_step_tip
    // passes two lookups and breaks on the third.
    missingId: {
      id = R.id.iv_step_img;
      ImageView ivStepImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImg == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      MyTextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_tip;
      MyTextView tvStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRecipeStepInfoLayoutBinding((LinearLayout) rootView, ivStepImg, tvStepDesc,
          tvStepTip);
    }
    // id still holds the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
