/*
 * Binds the device settings dialog layout, dialog_device_setting. It exposes four TextViews
 * (rename, change password, delete and device name) plus a plain View whose ID is view. The
 * inflate overloads produce the root, and bind resolves all five children before it builds the
 * holder. If any lookup fails, bind throws at once and names the missing ID, so a returned
 * instance always has every field set.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class DialogDeviceSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDeviceChangeName;

  @NonNull
  public final TextView tvDeviceChangePwd;

  @NonNull
  public final TextView tvDeviceDelete;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Typed only as View, so callers get no TextView methods through it. It is still required: bind
   * throws if the layout lacks an element with ID view.
   */
  @NonNull
  public final View view;

  private DialogDeviceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDeviceChangeName, @NonNull TextView tvDeviceChangePwd,
      @NonNull TextView tvDeviceDelete, @NonNull TextView tvDeviceName, @NonNull View view) {
    this.rootView = rootView;
    this.tvDeviceChangeName = tvDeviceChangeName;
    this.tvDeviceChangePwd = tvDeviceChangePwd;
    this.tvDeviceDelete = tvDeviceDelete;
    this.tvDeviceName = tvDeviceName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent fixed at false so that parent only supplies
    // layout params. Attaching happens below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSettingBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. The first one that returns null jumps out of this block
    // with id naming that child, and the remaining lookups are skipped.
    missingId: {
      id = R.id.tv_device_change_name;
      TextView tvDeviceChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChangeName == null) {
        break missingId;
      }

      id = R.id.tv_device_change_pwd;
      TextView tvDeviceChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_device_delete;
      TextView tvDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; any other root type throws ClassCastException
      // instead of building the binding.
      return new DialogDeviceSettingBinding((RelativeLayout) rootView, tvDeviceChangeName,
          tvDeviceChangePwd, tvDeviceDelete, tvDeviceName, view);
    }
    // Builds a message of the form "Missing required view with ID: <package>:id/<name>" from the
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
