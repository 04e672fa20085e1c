/*
 * Binds the views of a dialog layout that holds three text views under a RelativeLayout root, and
 * exposes them as typed fields. Both inflate overloads end in bind. bind looks up each child by
 * resource id in a fixed order and builds the holder only when all three exist; otherwise it
 * throws with the name of the first id not found.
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

public final class LayoutPlantDealSendDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvCancel;

  @NonNull
  public final MyTextView tvOk;

  @NonNull
  public final MyTextView tvPlantDesc;

  private LayoutPlantDealSendDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvCancel, @NonNull MyTextView tvOk, @NonNull MyTextView tvPlantDesc) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPlantDesc = tvPlantDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDealSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the call returns this layout's own
    // root rather than the parent. The parent then only supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_plant_deal_send_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealSendDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      // The search stops at the first missing view. For example, if tv_cancel is found but tv_ok
      // is not, id is R.id.tv_ok when the block exits, and tv_plant_desc is never searched.
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_plant_desc;
      MyTextView tvPlantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDesc == null) {
        break missingId;
      }

      return new LayoutPlantDealSendDialogBinding((RelativeLayout) rootView, tvCancel, tvOk,
          tvPlantDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
