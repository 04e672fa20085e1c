/*
 * Binds the recipe-list layout, which exposes a single required ListView beside its RelativeLayout
 * root. The inflate methods and bind follow the recipe-info binding: inflate without attaching,
 * optionally add to the parent, then look up the one required id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityRecipeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvRecipeList;

  private ActivityRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvRecipeList) {
    this.rootView = rootView;
    this.lvRecipeList = lvRecipeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means lv_recipe_list was
    // absent.
    missingId: {
      id = R.id.lv_recipe_list;
      ListView lvRecipeList = ViewBindings.findChildViewById(rootView, id);
      if (lvRecipeList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new ActivityRecipeListBinding((RelativeLayout) rootView, lvRecipeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
