/*
 * Gives typed access to the six required views of voice_photo_layout. Both inflate overloads
 * create the layout and delegate to bind. bind looks up the views in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * one. Unlike the list footer binding, the root here is none of the named views, so it is kept
 * only for getRoot.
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
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class VoicePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MyEditText and MyTextView are app view classes; the lookup is generically typed, so a view of
   * another class under that id fails with ClassCastException at assignment, not with the
   * missing-view error.
   */
  @NonNull
  public final MyEditText ediIngredients;

  @NonNull
  public final MyTextView ivFoodAddTip;

  @NonNull
  public final ImageView ivIngredients;

  @NonNull
  public final RelativeLayout rlRecipePhoto;

  @NonNull
  public final MyTextView tvIngredientsTip;

  @NonNull
  public final MyTextView tvIngredientsVoice;

  private VoicePhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText ediIngredients, @NonNull MyTextView ivFoodAddTip,
      @NonNull ImageView ivIngredients, @NonNull RelativeLayout rlRecipePhoto,
      @NonNull MyTextView tvIngredientsTip, @NonNull MyTextView tvIngredientsVoice) {
    this.rootView = rootView;
    this.ediIngredients = ediIngredients;
    this.ivFoodAddTip = ivFoodAddTip;
    this.ivIngredients = ivIngredients;
    this.rlRecipePhoto = rlRecipePhoto;
    this.tvIngredientsTip = tvIngredientsTip;
    this.tvIngredientsVoice = tvIngredientsVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the new root; addView does the attaching
    // afterwards, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePhotoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, a missing rl_recipe_photo leaves id equal to R.id.rl_recipe_photo, and the two
      // tip/voice views after it are never looked for.
      id = R.id.edi_ingredients;
      MyEditText ediIngredients = ViewBindings.findChildViewById(rootView, id);
      if (ediIngredients == null) {
        break missingId;
      }

      id = R.id.iv_food_add_tip;
      MyTextView ivFoodAddTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodAddTip == null) {
        break missingId;
      }

      id = R.id.iv_ingredients;
      ImageView ivIngredients = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredients == null) {
        break missingId;
      }

      id = R.id.rl_recipe_photo;
      RelativeLayout rlRecipePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipePhoto == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_tip;
      MyTextView tvIngredientsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTip == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_voice;
      MyTextView tvIngredientsVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsVoice == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // LinearLayout still fails at this point with ClassCastException.
      return new VoicePhotoLayoutBinding((LinearLayout) rootView, ediIngredients, ivFoodAddTip,
          ivIngredients, rlRecipePhoto, tvIngredientsTip, tvIngredientsVoice);
    }
    // Reached only through a break; the message carries the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
