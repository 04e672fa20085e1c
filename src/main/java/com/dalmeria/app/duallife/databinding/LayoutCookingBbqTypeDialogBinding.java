/*
 * Binds the layout_cooking_bbq_type_dialog layout: a LinearLayout root holding a plain View,
 * tv_cooking_cancel, and six MyTextViews whose IDs pair bbq_top, bbq_down and bbq_top_down with
 * and without a hot_wind prefix. inflate builds the tree and defers to bind. bind checks every ID
 * in a fixed order and constructs only if all are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class LayoutCookingBbqTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so any widget under line_hot_wind satisfies the lookup.
   */
  @NonNull
  public final View lineHotWind;

  /**
   * Not looked up: bind assigns the root itself, so llMain, rootView and getRoot are the same
   * LinearLayout.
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

  @NonNull
  public final MyTextView tvHotWindBbqDown;

  @NonNull
  public final MyTextView tvHotWindBbqTop;

  @NonNull
  public final MyTextView tvHotWindBbqTopDown;

  private LayoutCookingBbqTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View lineHotWind, @NonNull LinearLayout llMain, @NonNull MyTextView tvBbqDown,
      @NonNull MyTextView tvBbqTop, @NonNull MyTextView tvBbqTopDown,
      @NonNull MyTextView tvCookingCancel, @NonNull MyTextView tvHotWindBbqDown,
      @NonNull MyTextView tvHotWindBbqTop, @NonNull MyTextView tvHotWindBbqTopDown) {
    this.rootView = rootView;
    this.lineHotWind = lineHotWind;
    this.llMain = llMain;
    this.tvBbqDown = tvBbqDown;
    this.tvBbqTop = tvBbqTop;
    this.tvBbqTopDown = tvBbqTopDown;
    this.tvCookingCancel = tvCookingCancel;
    this.tvHotWindBbqDown = tvHotWindBbqDown;
    this.tvHotWindBbqTop = tvHotWindBbqTop;
    this.tvHotWindBbqTopDown = tvHotWindBbqTopDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCookingBbqTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCookingBbqTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means layout params come from parent while the inflater still
    // returns the dialog root. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_cooking_bbq_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCookingBbqTypeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.line_hot_wind;
      View lineHotWind = ViewBindings.findChildViewById(rootView, id);
      if (lineHotWind == null) {
        break missingId;
      }

      // The root cast sits after the line_hot_wind check, so with that view missing the
      // NullPointerException is thrown before a wrong root type could raise ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      // Example of the order: with tv_bbq_top and tv_hot_wind_bbq_top both absent, tv_bbq_top is
      // met first, id is left at it, and the later hot_wind lookups are skipped.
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

      id = R.id.tv_hot_wind_bbq_down;
      MyTextView tvHotWindBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWindBbqDown == null) {
        break missingId;
      }

      id = R.id.tv_hot_wind_bbq_top;
      MyTextView tvHotWindBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWindBbqTop == null) {
        break missingId;
      }

      id = R.id.tv_hot_wind_bbq_top_down;
      MyTextView tvHotWindBbqTopDown = ViewBindings.findChildViewById(rootView, id);
      if (tvHotWindBbqTopDown == null) {
        break missingId;
      }

      return new LayoutCookingBbqTypeDialogBinding((LinearLayout) rootView, lineHotWind, llMain,
          tvBbqDown, tvBbqTop, tvBbqTopDown, tvCookingCancel, tvHotWindBbqDown, tvHotWindBbqTop,
          tvHotWindBbqTopDown);
    }
    // The message is built from the resource name of id, in package:type/entry form, rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
