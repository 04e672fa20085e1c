/*
 * Binds the recipe-ingredients list item: a LinearLayout root holding two EditText fields, one for
 * an ingredient's name and one for its number. inflate creates the root and delegates to bind,
 * which resolves both fields by id and throws if either is absent, so a returned binding always
 * has both set.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ItemRecipeIngredientsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ediIngredientsName;

  @NonNull
  public final EditText ediIngredientsNumber;

  private ItemRecipeIngredientsListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ediIngredientsName, @NonNull EditText ediIngredientsNumber) {
    this.rootView = rootView;
    this.ediIngredientsName = ediIngredientsName;
    this.ediIngredientsNumber = ediIngredientsNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeIngredientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeIngredientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the item root rather than the parent; the parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.item_recipe_ingredients_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeIngredientsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Name is looked up before number, so if both are missing, the exception names
    // edi_ingredients_name.
    missingId: {
      id = R.id.edi_ingredients_name;
      EditText ediIngredientsName = ViewBindings.findChildViewById(rootView, id);
      if (ediIngredientsName == null) {
        break missingId;
      }

      id = R.id.edi_ingredients_number;
      EditText ediIngredientsNumber = ViewBindings.findChildViewById(rootView, id);
      if (ediIngredientsNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRecipeIngredientsListBinding((LinearLayout) rootView, ediIngredientsName,
          ediIngredientsNumber);
    }
    // Reached only through a break; id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
