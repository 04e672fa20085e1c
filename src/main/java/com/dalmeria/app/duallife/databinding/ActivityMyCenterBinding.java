/*
 * Binds activity_my_center to its RelativeLayout root, a ListView and a SwipeRefreshLayout.
 * Inflation through either overload ends in bind, which looks both views up in order, throws on
 * the first missing id, and otherwise builds an immutable holder.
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

public final class ActivityMyCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDiscoveryList;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the element with id swipeRefreshLayout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityMyCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvDiscoveryList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.lvDiscoveryList = lvDiscoveryList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here lets parent supply layout params without adding the view.
    // The flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.activity_my_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, the message names only lv_discovery_list, because the block exits
    // at the first null.
    missingId: {
      id = R.id.lv_discovery_list;
      ListView lvDiscoveryList = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscoveryList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityMyCenterBinding((RelativeLayout) rootView, lvDiscoveryList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
