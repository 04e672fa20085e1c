/*
 * Binds the item_device_list layout, a RelativeLayout root holding an image, a LinearLayout, four
 * TextViews and a plain View. Both inflate overloads end in bind, which looks up the required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The rl_content field is the root itself and is never looked up, so it cannot be the missing
 * view. The private constructor only runs once every lookup has succeeded.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Holds the same object as rootView, because bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSetting;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvQrcode;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view;

  private ItemDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSetting,
      @NonNull TextView tvDeviceState, @NonNull TextView tvQrcode, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.rlContent = rlContent;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSetting = tvDeviceSetting;
    this.tvDeviceState = tvDeviceState;
    this.tvQrcode = tvQrcode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams while addView does the attaching, so the inflated root is
   * returned; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // When several views are missing, the one earliest in this sequence is reported; with
    // imageView and view both absent, the message names imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds linearLayout1; a root that is not a
      // RelativeLayout throws a ClassCastException at this cast.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_setting;
      TextView tvDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSetting == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      TextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      // Because the target is View, no ClassCastException can arise for this lookup, unlike the
      // typed ones above.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All nine references are non-null here; rootView and rlContent are passed as the same
      // object.
      return new ItemDeviceListBinding((RelativeLayout) rootView, imageView, linearLayout1, rlContent,
          tvDeviceName, tvDeviceSetting, tvDeviceState, tvQrcode, view);
    }
    // id names the lookup that just failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
