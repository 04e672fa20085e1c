/*
 * Keeps typed references to the device update screen's views: two TextViews, a CircleProgressView,
 * a RelativeLayout row and a MyTextView, all under a ConstraintLayout root. inflate creates the
 * tree from R.layout.activity_update_device, and bind resolves the five children by id. Binding
 * fails on the first child not found, so the public fields are never null once an instance exists.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.widget.CircleProgressView;

public final class ActivityUpdateDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final RelativeLayout rlDeviceName;

  @NonNull
  public final MyTextView tvDeviceName;

  @NonNull
  public final TextView updateTip;

  /**
   * Private so that only bind, after all five lookups succeed, can build an instance.
   */
  private ActivityUpdateDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressTv, @NonNull CircleProgressView progressView,
      @NonNull RelativeLayout rlDeviceName, @NonNull MyTextView tvDeviceName,
      @NonNull TextView updateTip) {
    this.rootView = rootView;
    this.progressTv = progressTv;
    this.progressView = progressView;
    this.rlDeviceName = rlDeviceName;
    this.tvDeviceName = tvDeviceName;
    this.updateTip = updateTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // relies on for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_update_device, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with false, the root stays
    // detached and the caller may add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after a break reports exactly the child that was
    // absent.
    int id;
    // Lookups run in a fixed order, progressTv first and update_tip last. If several children are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_device_name;
      RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      MyTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.update_tip;
      TextView updateTip = ViewBindings.findChildViewById(rootView, id);
      if (updateTip == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityUpdateDeviceBinding((ConstraintLayout) rootView, progressTv, progressView,
          rlDeviceName, tvDeviceName, updateTip);
    }
    // Converts the numeric id into its resource name, for example one ending in rl_device_name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
