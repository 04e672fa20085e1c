/*
 * Binds the activity_search_discovery layout, whose RelativeLayout root holds six required views
 * plus an included search layout. The included layout gets its own LayoutSearchBinding, stored as
 * a field. inflate builds the tree and passes it to bind, which finds children in a fixed order
 * and then constructs the binding. A missing view makes bind throw a NullPointerException naming
 * the first id not found.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyFloatingActionButton;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.NoDispatchTouchEventLayout;

public final class ActivitySearchDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyFloatingActionButton fabDiscoveryBtn;

  /**
   * Holds a binding object, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding layoutSearch;

  @NonNull
  public final ListView lvDiscoveryList;

  @NonNull
  public final NoDispatchTouchEventLayout rlRecipeShowAllBg;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyTextView tvShowLife;

  @NonNull
  public final MyTextView tvUploadRecipe;

  private ActivitySearchDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull MyFloatingActionButton fabDiscoveryBtn, @NonNull LayoutSearchBinding layoutSearch,
      @NonNull ListView lvDiscoveryList, @NonNull NoDispatchTouchEventLayout rlRecipeShowAllBg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyTextView tvShowLife,
      @NonNull MyTextView tvUploadRecipe) {
    this.rootView = rootView;
    this.fabDiscoveryBtn = fabDiscoveryBtn;
    this.layoutSearch = layoutSearch;
    this.lvDiscoveryList = lvDiscoveryList;
    this.rlRecipeShowAllBg = rlRecipeShowAllBg;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvShowLife = tvShowLife;
    this.tvUploadRecipe = tvUploadRecipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind casts the right object; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDiscoveryBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // A break skips the return and reaches the throw with id set to the lookup that just failed,
    // so lookups written after the missing view never run.
    missingId: {
      id = R.id.fab_discovery_btn;
      MyFloatingActionButton fabDiscoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabDiscoveryBtn == null) {
        break missingId;
      }

      id = R.id.layout_search;
      // Typed as plain View because what is needed here is only the included layout's root, which
      // is passed on to LayoutSearchBinding.bind.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups and inside no try, so any exception raised by
      // LayoutSearchBinding.bind leaves this method unchanged instead of producing the message
      // below.
      LayoutSearchBinding binding_layoutSearch = LayoutSearchBinding.bind(layoutSearch);

      id = R.id.lv_discovery_list;
      ListView lvDiscoveryList = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscoveryList == null) {
        break missingId;
      }

      id = R.id.rl_recipe_show_all_bg;
      // Found by id like any other child; the assignment casts the result to
      // NoDispatchTouchEventLayout, so a view of another class here throws ClassCastException.
      NoDispatchTouchEventLayout rlRecipeShowAllBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeShowAllBg == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Casts the root to RelativeLayout and passes the nested binding, not the included view, to
      // the constructor.
      return new ActivitySearchDiscoveryBinding((RelativeLayout) rootView, fabDiscoveryBtn,
          binding_layoutSearch, lvDiscoveryList, rlRecipeShowAllBg, swipeRefreshLayout, tvShowLife,
          tvUploadRecipe);
    }
    // getResourceName expands id into its full package:type/entry name, so the message identifies
    // the missing view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
