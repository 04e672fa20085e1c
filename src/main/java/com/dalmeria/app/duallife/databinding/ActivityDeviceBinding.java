/*
 * Holds typed references to a ListView and a SwipeRefreshLayout from layout
 * R.layout.activity_device, under a RelativeLayout root. inflate builds the layout and calls bind,
 * which checks both ids in order. On a miss, bind throws a NullPointerException with the resource
 * name of the first missing id, so a returned binding has both fields set.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the id deviceist_View as spelled; bind requires that id to resolve to a ListView.
   */
  @NonNull
  public final ListView deviceistView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityDeviceBinding(@NonNull RelativeLayout rootView, @NonNull ListView deviceistView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.deviceistView = deviceistView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.deviceist_View;
      ListView deviceistView = ViewBindings.findChildViewById(rootView, id);
      if (deviceistView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Both children were found, so only the cast of rootView to RelativeLayout can still fail,
      // with a ClassCastException.
      return new ActivityDeviceBinding((RelativeLayout) rootView, deviceistView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
