/*
 * Binds the activity_rqcode_build layout: a RelativeLayout root whose four required children are
 * one ImageView and three TextViews. The inflate overloads build the tree and hand it to bind,
 * which looks up the children in a fixed order and then constructs the binding. If a child is
 * missing, bind throws a NullPointerException naming the first absent id, so every field of a
 * returned binding is non-null.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityRqcodeBuildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageRq;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for
   * presence.
   */
  private ActivityRqcodeBuildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageRq,
      @NonNull TextView textView, @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivImageRq = ivImageRq;
    this.textView = textView;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRqcodeBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRqcodeBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent; addView then
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rqcode_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRqcodeBuildBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Any break jumps past the return to the shared throw, with id holding the id of the lookup
    // that failed. For example, if iv_image_rq and textView are found but tv_device_code is not,
    // the message names tv_device_code and tv_device_name is never searched.
    missingId: {
      id = R.id.iv_image_rq;
      ImageView ivImageRq = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRq == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout once all four children are present; a root of another
      // type throws ClassCastException.
      return new ActivityRqcodeBuildBinding((RelativeLayout) rootView, ivImageRq, textView,
          tvDeviceCode, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
