/*
 * Binds activity_farm_main, a ScrollView root holding a RecyclerView and a TextView. inflate
 * creates the tree, and bind returns a binding only when both IDs are found; otherwise it throws
 * NullPointerException with the missing ID's resource name.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityFarmMainBinding implements ViewBinding {

  private final ScrollView rootView;

  /**
   * Handed over exactly as found; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView recycler;

  public final TextView tvBabyFarm;

  private ActivityFarmMainBinding(ScrollView rootView, RecyclerView recycler, TextView tvBabyFarm) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvBabyFarm = tvBabyFarm;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityFarmMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFarmMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler is checked before tv_baby_farm, so if both are missing the message names recycler.
   * Each lookup sets id first, so the break leaves id pointing at the one that failed.
   */
  public static ActivityFarmMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_baby_farm;
      TextView tvBabyFarm = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyFarm == null) {
        break missingId;
      }

      return new ActivityFarmMainBinding((ScrollView) rootView, recycler, tvBabyFarm);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
