/*
 * Holds typed references to the views of the cooking merger type dialog layout, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root straight to bind. bind
 * finds each required view under that root and throws an exception naming the first absent id;
 * otherwise it builds an instance whose fields never change. The LinearLayout root also serves as
 * llMain.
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

/**
 * Every view field is final and is assigned once in the private constructor, so bind is the only
 * way to obtain an instance.
 */
public final class LayoutCookingMergerTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineMergerMicrowaveHotWind;

  @NonNull
  public final View lineMergerMicrowaveHotWindBbq;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTextView tvCookingCancel;

  @NonNull
  public final MyTextView tvMergerMicrowaveBbq;

  @NonNull
  public final MyTextView tvMergerMicrowaveHotWind;

  @NonNull
  public final MyTextView tvMergerMicrowaveHotWindBbq;

  private LayoutCookingMergerTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View lineMergerMicrowaveHotWind, @NonNull View lineMergerMicrowaveHotWindBbq,
      @NonNull LinearLayout llMain, @NonNull MyTextView tvCookingCancel,
      @NonNull MyTextView tvMergerMicrowaveBbq, @NonNull MyTextView tvMergerMicrowaveHotWind,
      @NonNull MyTextView tvMergerMicrowaveHotWindBbq) {
    this.rootView = rootView;
    this.lineMergerMicrowaveHotWind = lineMergerMicrowaveHotWind;
    this.lineMergerMicrowaveHotWindBbq = lineMergerMicrowaveHotWindBbq;
    this.llMain = llMain;
    this.tvCookingCancel = tvCookingCancel;
    this.tvMergerMicrowaveBbq = tvMergerMicrowaveBbq;
    this.tvMergerMicrowaveHotWind = tvMergerMicrowaveHotWind;
    this.tvMergerMicrowaveHotWindBbq = tvMergerMicrowaveHotWindBbq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCookingMergerTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attaching is always refused there, so the parent only
   * shapes the root's layout parameters. Attaching is then done below with addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutCookingMergerTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cooking_merger_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view. For example, if only
   * tv_merger_microwave_bbq is missing, id still holds that id when the block is left, and the
   * message ends in id/tv_merger_microwave_bbq.
   */
  @NonNull
  public static LayoutCookingMergerTypeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.line_merger_microwave_hot_wind;
      View lineMergerMicrowaveHotWind = ViewBindings.findChildViewById(rootView, id);
      if (lineMergerMicrowaveHotWind == null) {
        break missingId;
      }

      id = R.id.line_merger_microwave_hot_wind_bbq;
      View lineMergerMicrowaveHotWindBbq = ViewBindings.findChildViewById(rootView, id);
      if (lineMergerMicrowaveHotWindBbq == null) {
        break missingId;
      }

      // llMain is the root itself rather than a looked-up child, so it and getRoot() return the
      // same object. This cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_cooking_cancel;
      MyTextView tvCookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingCancel == null) {
        break missingId;
      }

      id = R.id.tv_merger_microwave_bbq;
      MyTextView tvMergerMicrowaveBbq = ViewBindings.findChildViewById(rootView, id);
      if (tvMergerMicrowaveBbq == null) {
        break missingId;
      }

      id = R.id.tv_merger_microwave_hot_wind;
      MyTextView tvMergerMicrowaveHotWind = ViewBindings.findChildViewById(rootView, id);
      if (tvMergerMicrowaveHotWind == null) {
        break missingId;
      }

      id = R.id.tv_merger_microwave_hot_wind_bbq;
      MyTextView tvMergerMicrowaveHotWindBbq = ViewBindings.findChildViewById(rootView, id);
      if (tvMergerMicrowaveHotWindBbq == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The second cast of the root cannot fail here,
      // since the same cast already succeeded for llMain.
      return new LayoutCookingMergerTypeDialogBinding((LinearLayout) rootView,
          lineMergerMicrowaveHotWind, lineMergerMicrowaveHotWindBbq, llMain, tvCookingCancel,
          tvMergerMicrowaveBbq, tvMergerMicrowaveHotWind, tvMergerMicrowaveHotWindBbq);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, which makes
    // the message readable. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
