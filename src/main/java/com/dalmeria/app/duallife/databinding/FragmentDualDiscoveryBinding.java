/*
 * Binds the views of the fragment_dual_discovery layout to typed fields. Either inflate method
 * builds the tree from that layout and passes its root to bind, which resolves six required child
 * ids one after another and returns an immutable holder. Among them are a ListView, a
 * SwipeRefreshLayout and three custom view types from the app's view package, each held with its
 * declared type. If any id is absent, bind stops there and throws a NullPointerException carrying
 * that id's resource name.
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

public final class FragmentDualDiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyFloatingActionButton fabDiscoveryBtn;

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

  /**
   * Private, so bind is the only way in, and it passes only views it has already found.
   */
  private FragmentDualDiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull MyFloatingActionButton fabDiscoveryBtn, @NonNull ListView lvDiscoveryList,
      @NonNull NoDispatchTouchEventLayout rlRecipeShowAllBg,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyTextView tvShowLife,
      @NonNull MyTextView tvUploadRecipe) {
    this.rootView = rootView;
    this.fabDiscoveryBtn = fabDiscoveryBtn;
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
  public static FragmentDualDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and the caller is responsible for adding it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only so the inflater can create matching layout params; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_dual_discovery, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualDiscoveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first id not found decides the message; for example, if fab_discovery_btn is present
      // but lv_discovery_list is not, the exception names lv_discovery_list.
      id = R.id.fab_discovery_btn;
      MyFloatingActionButton fabDiscoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabDiscoveryBtn == null) {
        break missingId;
      }

      id = R.id.lv_discovery_list;
      ListView lvDiscoveryList = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscoveryList == null) {
        break missingId;
      }

      id = R.id.rl_recipe_show_all_bg;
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

      // Reached only when all six views exist; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentDualDiscoveryBinding((RelativeLayout) rootView, fabDiscoveryBtn,
          lvDiscoveryList, rlRecipeShowAllBg, swipeRefreshLayout, tvShowLife, tvUploadRecipe);
    }
    // Converts the numeric id into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
