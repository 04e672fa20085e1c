/*
 * Holds direct, typed references to the views of the layout_time_dialog tree: a title, a time
 * picker and two buttons, so callers need no further id lookups. Both inflate overloads inflate
 * the layout and pass the root to bind, and callers holding an already inflated root can call bind
 * themselves. bind resolves every required child and either returns a complete instance or throws.
 * All fields are final and set once in the private constructor, so a binding points at the same
 * views for its whole life.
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
import com.dalmeria.app.duallife.view.MyTimePickerView;

public final class LayoutTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btnCancel;

  @NonNull
  public final MyTextView btnOk;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTimePickerView timeLayout;

  @NonNull
  public final MyTextView tvDialogTitle;

  private LayoutTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull MyTextView btnCancel,
      @NonNull MyTextView btnOk, @NonNull LinearLayout llMain,
      @NonNull MyTimePickerView timeLayout, @NonNull MyTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llMain = llMain;
    this.timeLayout = timeLayout;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached, and the root's layout_* attributes get no
    // container to supply their LayoutParams type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the
    // first view not found. Checks run in a fixed order, so only one missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.btn_cancel;
      MyTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MyTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself serves as llMain with no lookup. This cast, like the one in the
      // constructor call, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.time_layout;
      MyTimePickerView timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      MyTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new LayoutTimeDialogBinding((LinearLayout) rootView, btnCancel, btnOk, llMain,
          timeLayout, tvDialogTitle);
    }
    // getResourceName gives a package:type/entry name, so a missing btn_ok yields a message ending
    // in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
