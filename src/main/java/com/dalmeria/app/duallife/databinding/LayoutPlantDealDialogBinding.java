/*
 * Inflates or wraps the plant deal dialog layout and exposes three MyTextView children (cancel,
 * receive and send labels) inside a LinearLayout root. bind resolves the three children by id in a
 * fixed order. The first absent one ends the sequence with a NullPointerException carrying its
 * resource name. Every instance comes from bind, whether called directly or through inflate.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutPlantDealDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvCancel;

  @NonNull
  public final MyTextView tvReceiveMe;

  @NonNull
  public final MyTextView tvSendMark;

  private LayoutPlantDealDialogBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvCancel,
      @NonNull MyTextView tvReceiveMe, @NonNull MyTextView tvSendMark) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvReceiveMe = tvReceiveMe;
    this.tvSendMark = tvSendMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is not in any view hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_plant_deal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception reports the exact missing view.
    int id;
    missingId: {
      // Checked in order cancel, receive, send: if tv_receive_me and tv_send_mark are both absent,
      // only tv_receive_me is named.
      id = R.id.tv_cancel;
      MyTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_receive_me;
      MyTextView tvReceiveMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMe == null) {
        break missingId;
      }

      id = R.id.tv_send_mark;
      MyTextView tvSendMark = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPlantDealDialogBinding((LinearLayout) rootView, tvCancel, tvReceiveMe,
          tvSendMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
