/*
 * Binds a recipe item that holds a title text and a nested RecyclerView, with the RelativeLayout
 * root also exposed as rlUserTop. inflate creates the tree and calls bind. bind only locates the
 * two children and returns them through the private constructor. It sets no adapter or layout
 * manager on the RecyclerView, so the caller must supply them before the nested list shows rows.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemMyRecipeNoPublishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested list found by id; this binding leaves its adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The item's root itself, stored a second time under this name.
   */
  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvRecipeName;

  private ItemMyRecipeNoPublishListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlUserTop,
      @NonNull MyTextView tvRecipeName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlUserTop = rlUserTop;
    this.tvRecipeName = tvRecipeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecipeNoPublishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecipeNoPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item is returned and then added by hand; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_recipe_no_publish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are searched, recycler and then tv_recipe_name, and the first absent one is
   * reported.
   */
  @NonNull
  public static ItemMyRecipeNoPublishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the item layout's root is not a
      // RelativeLayout.
      RelativeLayout rlUserTop = (RelativeLayout) rootView;

      id = R.id.tv_recipe_name;
      MyTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      // Reached once both lookups return views.
      return new ItemMyRecipeNoPublishListBinding((RelativeLayout) rootView, recycler, rlUserTop,
          tvRecipeName);
    }
    // Resolves the failed id to its package:type/entry name for the exception text, for example
    // ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
