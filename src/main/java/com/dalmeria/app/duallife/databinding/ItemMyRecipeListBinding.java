/*
 * Binds a recipe list item: an image, a divider view and two text views inside a RelativeLayout
 * root. inflate builds the tree and passes the root to bind. bind finds four children by id in
 * order, reuses the root itself as rlUserTop, and builds the instance through the private
 * constructor. The first absent id ends binding with a NullPointerException naming it.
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

public final class ItemMyRecipeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  /**
   * Typed as a plain View, so any view class carrying the line id satisfies the check.
   */
  @NonNull
  public final View line;

  /**
   * Holds the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView tvUserName;

  private ItemMyRecipeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImages,
      @NonNull View line, @NonNull RelativeLayout rlUserTop, @NonNull MyTextView tvContent,
      @NonNull MyTextView tvUserName) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.line = line;
    this.rlUserTop = rlUserTop;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_my_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_images, line, tv_content and tv_user_name in that order, and reports only the
   * first one missing.
   */
  @NonNull
  public static ItemMyRecipeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before tv_content
      // and tv_user_name are checked.
      RelativeLayout rlUserTop = (RelativeLayout) rootView;

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all four id lookups succeed.
      return new ItemMyRecipeListBinding((RelativeLayout) rootView, ivImages, line, rlUserTop,
          tvContent, tvUserName);
    }
    // id holds the failed lookup, which is turned into its full resource name, for example ending
    // in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
