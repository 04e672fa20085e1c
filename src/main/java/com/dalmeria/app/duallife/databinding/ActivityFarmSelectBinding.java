/*
 * Binds the activity_farm_select layout: a NestedScrollView root holding add and minus images, a
 * RecyclerView and an area text view. inflate creates the tree and passes it to bind. bind looks
 * up the four children in field order and returns a binding only when all of them exist. Otherwise
 * it throws with the resource name of the first missing one.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityFarmSelectBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBuyAdd;

  @NonNull
  public final ImageView ivBuyMinus;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTextView tvLandArea;

  /**
   * Reached only from bind, so each field is non-null.
   */
  private ActivityFarmSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBuyAdd, @NonNull ImageView ivBuyMinus, @NonNull RecyclerView recycler,
      @NonNull MyTextView tvLandArea) {
    this.rootView = rootView;
    this.ivBuyAdd = ivBuyAdd;
    this.ivBuyMinus = ivBuyMinus;
    this.recycler = recycler;
    this.tvLandArea = tvLandArea;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_select, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each lookup overwrites id first. If recycler were absent after both images were found, id
    // would be R.id.recycler at the throw.
    missingId: {
      id = R.id.iv_buy_add;
      ImageView ivBuyAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyAdd == null) {
        break missingId;
      }

      id = R.id.iv_buy_minus;
      ImageView ivBuyMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyMinus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_land_area;
      MyTextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityFarmSelectBinding((NestedScrollView) rootView, ivBuyAdd, ivBuyMinus,
          recycler, tvLandArea);
    }
    // Only a break reaches this line, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
