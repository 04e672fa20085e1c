/*
 * Binds the recipe-info ingredients item: a LinearLayout root with two plain TextView children for
 * an ingredient's name and number. inflate creates the root and passes it to bind, which resolves
 * both children by id and throws if either is absent, so every returned binding has both fields
 * set.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ItemRecipeinfoIngredientsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIngredientsName;

  @NonNull
  public final TextView tvIngredientsNumber;

  private ItemRecipeinfoIngredientsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIngredientsName, @NonNull TextView tvIngredientsNumber) {
    this.rootView = rootView;
    this.tvIngredientsName = tvIngredientsName;
    this.tvIngredientsNumber = tvIngredientsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeinfoIngredientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeinfoIngredientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the item root for bind; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_recipeinfo_ingredients_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeinfoIngredientsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Name is looked up before number, so when both are missing, the exception names
    // tv_ingredients_name.
    missingId: {
      id = R.id.tv_ingredients_name;
      TextView tvIngredientsName = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsName == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_number;
      TextView tvIngredientsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecipeinfoIngredientsListBinding((LinearLayout) rootView, tvIngredientsName,
          tvIngredientsNumber);
    }
    // Reached only through a break, with id holding the failed lookup, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
