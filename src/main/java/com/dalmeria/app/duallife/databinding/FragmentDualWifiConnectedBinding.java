/*
 * Exposes the views of the fragment_dual_wifi_connected layout as typed fields. Either inflate
 * method inflates that layout and forwards the root to bind, which finds five required children by
 * id, including a ListView, a ProgressBar and a SwipeRefreshLayout. The first id that cannot be
 * found ends the search with a NullPointerException naming it; otherwise bind casts the root to
 * RelativeLayout and returns an immutable holder.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class FragmentDualWifiConnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Field and id names are kept exactly as in the layout, deviceist_View included, so renaming one
   * side breaks the lookup.
   */
  @NonNull
  public final ListView deviceistView;

  @NonNull
  public final ImageButton imageButtonSmart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind creates instances, after every lookup has returned a non-null view.
   */
  private FragmentDualWifiConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ListView deviceistView,
      @NonNull ImageButton imageButtonSmart, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deviceistView = deviceistView;
    this.imageButtonSmart = imageButtonSmart;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDualWifiConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDualWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater derive layout params from it even though attachment is
    // deferred.
    View root = inflater.inflate(R.layout.fragment_dual_wifi_connected, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDualWifiConnectedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for which id is reported; if content_layout is present but
      // deviceist_View is missing, the message names deviceist_View.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deviceist_View;
      ListView deviceistView = ViewBindings.findChildViewById(rootView, id);
      if (deviceistView == null) {
        break missingId;
      }

      id = R.id.imageButton_smart;
      ImageButton imageButtonSmart = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSmart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new FragmentDualWifiConnectedBinding((RelativeLayout) rootView, contentLayout,
          deviceistView, imageButtonSmart, progressBar, swipeRefreshLayout);
    }
    // Turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
