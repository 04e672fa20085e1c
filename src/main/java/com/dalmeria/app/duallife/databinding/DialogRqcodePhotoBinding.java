/*
 * Binds the layout dialog_rqcode_photo, which has a RelativeLayout root and a single required
 * TextView, btnQrcodePhoto. Both inflate overloads pass the inflated root to bind. bind either
 * returns the holder or throws, naming the button's ID, when the button is absent.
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

public final class DialogRqcodePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnQrcodePhoto;

  private DialogRqcodePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnQrcodePhoto) {
    this.rootView = rootView;
    this.btnQrcodePhoto = btnQrcodePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRqcodePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRqcodePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used during inflation. The view is added to parent after
    // inflation, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rqcode_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRqcodePhotoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so if this block breaks, the reported ID is always
    // btn_qrcode_photo.
    missingId: {
      id = R.id.btn_qrcode_photo;
      TextView btnQrcodePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodePhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogRqcodePhotoBinding((RelativeLayout) rootView, btnQrcodePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
