/*
 * Binds the activity_farm_plant layout, which exposes no child views, so the binding only holds
 * and returns its ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * checks for null and then casts.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmeria.app.duallife.R;

public final class ActivityFarmPlantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFarmPlantBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_farm_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmPlantBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an error naming rootView, rather than letting the
    // constructor store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityFarmPlantBinding((ConstraintLayout) rootView);
  }
}
