/*
 * Binds layout_simple_cooking_bbq_type_dialog, whose LinearLayout root is exposed twice, through
 * getRoot and as llMain, along with four MyTextView children. inflate builds the tree and passes
 * it to bind. bind checks tv_bbq_down, tv_bbq_top, tv_bbq_top_down and tv_cooking_cancel in that
 * order and returns a binding only when every one is present. The first absent id ends the lookup
 * with a NullPointerException that names it.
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

public final class LayoutSimpleCookingBbqTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTextView tvBbqDown;

  @NonNull
  public final MyTextView tvBbqTop;

  @NonNull
  public final MyTextView tvBbqTopDown;

  @NonNull
  public final MyTextView tvCookingCancel;

  private LayoutSimpleCookingBbqTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull MyTextView tvBbqDown, @NonNull MyTextView tvBbqTop,
      @NonNull MyTextView tvBbqTopDown, @NonNull MyTextView tvCookingCancel) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvBbqDown = tvBbqDown;
    this.tvBbqTop = tvBbqTop;
    this.tvBbqTopDown = tvBbqTopDown;
    this.tvCookingCancel = tvCookingCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCookingBbqTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated from the root's layout_ attributes until a
    // caller attaches getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCookingBbqTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the binding wraps the layout root. A
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_simple_cooking_bbq_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCookingBbqTypeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-view report below.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_bbq_down;
      MyTextView tvBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBbqDown == null) {
        break missingId;
      }

      id = R.id.tv_bbq_top;
      MyTextView tvBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBbqTop == null) {
        break missingId;
      }

      id = R.id.tv_bbq_top_down;
      MyTextView tvBbqTopDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBbqTopDown == null) {
        break missingId;
      }

      id = R.id.tv_cooking_cancel;
      MyTextView tvCookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingCancel == null) {
        break missingId;
      }

      return new LayoutSimpleCookingBbqTypeDialogBinding((LinearLayout) rootView, llMain, tvBbqDown,
          tvBbqTop, tvBbqTopDown, tvCookingCancel);
    }
    // For example, if tv_bbq_top and tv_cooking_cancel are both missing, the lookup stops at
    // tv_bbq_top, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
