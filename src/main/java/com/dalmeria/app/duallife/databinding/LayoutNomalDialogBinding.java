/*
 * Inflates or wraps the normal dialog layout and holds typed references to its password field, two
 * divider views, the OK button container, three MyTextView labels and the root. bind resolves
 * seven children by id in a fixed order and takes the root itself as llMain. The first child it
 * cannot find stops the sequence with a NullPointerException naming that id. inflate always
 * delegates to bind, so both paths apply the same checks.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutNomalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPasswordDevice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineH;

  @NonNull
  public final LinearLayout llBtnOk;

  /**
   * Set to the root view itself, not to a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final MyTextView tvDialogCancel;

  @NonNull
  public final MyTextView tvDialogOk;

  @NonNull
  public final MyTextView tvDialogTitle;

  private LayoutNomalDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPasswordDevice, @NonNull View line, @NonNull View lineH,
      @NonNull LinearLayout llBtnOk, @NonNull RelativeLayout llMain,
      @NonNull MyTextView tvDialogCancel, @NonNull MyTextView tvDialogOk,
      @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.etPasswordDevice = etPasswordDevice;
    this.line = line;
    this.lineH = lineH;
    this.llBtnOk = llBtnOk;
    this.llMain = llMain;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNomalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNomalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; when
    // attachToParent is true, parent must be non-null since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_nomal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNomalDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it identifies which required view was
    // absent.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first is reported:
      // with both line_h and tv_dialog_ok absent, the message names line_h.
      id = R.id.et_password_device;
      EditText etPasswordDevice = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordDevice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.ll_btn_ok;
      LinearLayout llBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOk == null) {
        break missingId;
      }

      // No lookup is needed for llMain, so a non-RelativeLayout root fails with ClassCastException
      // at this point, after the first four lookups have passed.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tv_dialog_cancel;
      MyTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      MyTextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutNomalDialogBinding((RelativeLayout) rootView, etPasswordDevice, line, lineH,
          llBtnOk, llMain, tvDialogCancel, tvDialogOk, tvDialogTitle);
    }
    // getResourceName yields the full package:id/entry form, giving a readable message instead of
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
