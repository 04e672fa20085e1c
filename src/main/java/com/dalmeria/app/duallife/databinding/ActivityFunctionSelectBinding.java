/*
 * Binds the activity_function_select layout, whose LinearLayout root holds two images, two
 * RelativeLayout containers and two MyTextView labels. inflate creates the tree and passes it to
 * bind. bind checks all six children by id in field order and throws with the resource name of the
 * first one not found, so a returned binding always has every field set.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityFunctionSelectBinding implements ViewBinding {
  /**
   * The LinearLayout root, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecipeImg;

  @NonNull
  public final ImageView ivShowLifeImg;

  @NonNull
  public final RelativeLayout rlShowLife;

  @NonNull
  public final RelativeLayout rlUploadRecipe;

  @NonNull
  public final MyTextView tvShowLife;

  @NonNull
  public final MyTextView tvUploadRecipe;

  /**
   * Private, so only bind can build a binding, after its null checks.
   */
  private ActivityFunctionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecipeImg, @NonNull ImageView ivShowLifeImg,
      @NonNull RelativeLayout rlShowLife, @NonNull RelativeLayout rlUploadRecipe,
      @NonNull MyTextView tvShowLife, @NonNull MyTextView tvUploadRecipe) {
    this.rootView = rootView;
    this.ivRecipeImg = ivRecipeImg;
    this.ivShowLifeImg = ivShowLifeImg;
    this.rlShowLife = rlShowLife;
    this.rlUploadRecipe = rlUploadRecipe;
    this.tvShowLife = tvShowLife;
    this.tvUploadRecipe = tvUploadRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves the choice to attachToParent below.
    View root = inflater.inflate(R.layout.activity_function_select, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first failure. For example, a layout missing both rl_show_life and
    // tv_upload_recipe reports rl_show_life, because it is checked earlier.
    missingId: {
      id = R.id.iv_recipe_img;
      ImageView ivRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImg == null) {
        break missingId;
      }

      id = R.id.iv_show_life_img;
      ImageView ivShowLifeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLifeImg == null) {
        break missingId;
      }

      id = R.id.rl_show_life;
      RelativeLayout rlShowLife = ViewBindings.findChildViewById(rootView, id);
      if (rlShowLife == null) {
        break missingId;
      }

      id = R.id.rl_upload_recipe;
      RelativeLayout rlUploadRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadRecipe == null) {
        break missingId;
      }

      id = R.id.tv_show_life;
      MyTextView tvShowLife = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLife == null) {
        break missingId;
      }

      id = R.id.tv_upload_recipe;
      MyTextView tvUploadRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadRecipe == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout.
      return new ActivityFunctionSelectBinding((LinearLayout) rootView, ivRecipeImg, ivShowLifeImg,
          rlShowLife, rlUploadRecipe, tvShowLife, tvUploadRecipe);
    }
    // id is always set here, since control arrives only by breaking out after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
