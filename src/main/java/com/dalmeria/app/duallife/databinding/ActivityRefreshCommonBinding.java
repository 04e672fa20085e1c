/*
 * Wraps a ConstraintLayout root with no child fields, so the binding only offers getRoot; inflate
 * builds the tree and bind just checks and casts the root without searching for any ids.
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

import java.util.Objects;

public final class ActivityRefreshCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRefreshCommonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refresh_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshCommonBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for a null argument, before the cast.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a ConstraintLayout fails here with ClassCastException; there is no
    // missing-view error in this class.
    return new ActivityRefreshCommonBinding((ConstraintLayout) rootView);
  }
}
