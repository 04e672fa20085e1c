/*
 * Binds the scan options dialog, dialog_scan_smart, and exposes four TextView buttons: new BLE
 * device, new device, QR and search. Both inflate overloads end in bind. bind looks up each button
 * in order and builds an immutable holder only when all four are found; otherwise it throws and
 * names the first ID it could not find.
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

public final class DialogScanSmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBleDeviceNew;

  @NonNull
  public final TextView btnDeviceNew;

  @NonNull
  public final TextView btnDeviceQr;

  @NonNull
  public final TextView btnDeviceSearch;

  private DialogScanSmartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBleDeviceNew, @NonNull TextView btnDeviceNew,
      @NonNull TextView btnDeviceQr, @NonNull TextView btnDeviceSearch) {
    this.rootView = rootView;
    this.btnBleDeviceNew = btnBleDeviceNew;
    this.btnDeviceNew = btnDeviceNew;
    this.btnDeviceQr = btnDeviceQr;
    this.btnDeviceSearch = btnDeviceSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. parent, which may be null, only supplies layout
    // params, and adding the view to parent happens just below when it is requested.
    View root = inflater.inflate(R.layout.dialog_scan_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanSmartBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: btn_ble_device_new, btn_device_new, btn_device_qr,
    // btn_device_search. If both btn_device_new and btn_device_search are missing, for example,
    // only btn_device_new is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.btn_ble_device_new;
      TextView btnBleDeviceNew = ViewBindings.findChildViewById(rootView, id);
      if (btnBleDeviceNew == null) {
        break missingId;
      }

      id = R.id.btn_device_new;
      TextView btnDeviceNew = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceNew == null) {
        break missingId;
      }

      id = R.id.btn_device_qr;
      TextView btnDeviceQr = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceQr == null) {
        break missingId;
      }

      id = R.id.btn_device_search;
      TextView btnDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceSearch == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new DialogScanSmartBinding((RelativeLayout) rootView, btnBleDeviceNew, btnDeviceNew,
          btnDeviceQr, btnDeviceSearch);
    }
    // Converts the failing int ID into its resource name so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
