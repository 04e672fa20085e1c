/*
 * Binds activity_my_device_info, which exposes no child views. bind only checks and casts the
 * root, so the object holds nothing but the RelativeLayout.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeria.app.duallife.R;

public final class ActivityMyDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityMyDeviceInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceInfoBinding bind(@NonNull View rootView) {
    // The annotation does not block null at runtime. This check turns a null argument into a
    // NullPointerException whose message is the parameter name, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. A root of any type other than RelativeLayout throws
    // ClassCastException here.
    return new ActivityMyDeviceInfoBinding((RelativeLayout) rootView);
  }
}
