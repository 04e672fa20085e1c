/*
 * Binds the activity_farm_user_address layout, exposing its RelativeLayout root, a RefreshLayout
 * and a MyTextView. inflate builds the tree and hands it to bind. bind finds each child by id and
 * throws, naming the missing id, if either one is absent.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.RefreshLayout;

public final class ActivityFarmUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final MyTextView tvAddAddress;

  /**
   * Created only by bind, once both children are found.
   */
  private ActivityFarmUserAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshLayout refresh, @NonNull MyTextView tvAddAddress) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_user_address, parent, false);
    // Calls addView on parent, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmUserAddressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // refresh is checked first, so when both views are missing the error names refresh.
    missingId: {
      id = R.id.refresh;
      RefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      MyTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root.
      return new ActivityFarmUserAddressBinding((RelativeLayout) rootView, refresh, tvAddAddress);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
