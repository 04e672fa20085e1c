/*
 * Wraps a layout with two RecyclerViews under a RelativeLayout root and exposes them as final
 * fields. The inflate overloads build the tree and delegate to bind, which requires both lists to
 * be found by id before it constructs the holder.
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

public final class LayoutPlantGrowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDeal;

  private LayoutPlantGrowBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerDeal) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerDeal = recyclerDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantGrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plant_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantGrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // Only views below rootView are searched; a RecyclerView carrying this id anywhere under the
      // root satisfies the lookup.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_deal;
      RecyclerView recyclerDeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeal == null) {
        break missingId;
      }

      return new LayoutPlantGrowBinding((RelativeLayout) rootView, recycler, recyclerDeal);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, and a NullPointerException is thrown instead of returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
