/*
 * Binds the item_user_recipe_list layout: a RelativeLayout root, an ImageView, a nested
 * RelativeLayout and three MyTextView children. Both inflate overloads end in bind, which finds
 * the children by ID in a fixed order and builds an instance only if none is missing. Otherwise it
 * throws a NullPointerException naming the resource of the first absent ID.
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

public final class ItemUserRecipeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecipeImg;

  /**
   * Refers to the root itself, the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlUserRecipe;

  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvModelCode;

  @NonNull
  public final MyTextView tvRecipeName;

  @NonNull
  public final MyTextView tvUserFollowers;

  private ItemUserRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRecipeImg, @NonNull RelativeLayout rlUserRecipe,
      @NonNull RelativeLayout rlUserTop, @NonNull MyTextView tvModelCode,
      @NonNull MyTextView tvRecipeName, @NonNull MyTextView tvUserFollowers) {
    this.rootView = rootView;
    this.ivRecipeImg = ivRecipeImg;
    this.rlUserRecipe = rlUserRecipe;
    this.rlUserTop = rlUserTop;
    this.tvModelCode = tvModelCode;
    this.tvRecipeName = tvRecipeName;
    this.tvUserFollowers = tvUserFollowers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to that parent. attachToRoot
    // stays false so the inflater returns the new root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.item_user_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecipeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_recipe_img;
      ImageView ivRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImg == null) {
        break missingId;
      }

      // The root is cast here, after only the image lookup has passed. If iv_recipe_img is
      // missing, the NullPointerException comes first. If the image is present but the root is not
      // a RelativeLayout, a ClassCastException is thrown before the other IDs are checked.
      RelativeLayout rlUserRecipe = (RelativeLayout) rootView;

      id = R.id.rl_user_top;
      RelativeLayout rlUserTop = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTop == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      MyTextView tvModelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_recipe_name;
      MyTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_user_followers;
      MyTextView tvUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowers == null) {
        break missingId;
      }

      // The same root is cast a second time for the rootView field, so rootView and rlUserRecipe
      // end up as one reference.
      return new ItemUserRecipeListBinding((RelativeLayout) rootView, ivRecipeImg, rlUserRecipe,
          rlUserTop, tvModelCode, tvRecipeName, tvUserFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
