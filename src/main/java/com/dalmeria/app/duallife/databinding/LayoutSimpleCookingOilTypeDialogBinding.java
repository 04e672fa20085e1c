/*
 * Binds layout_simple_cooking_oil_type_dialog, whose ScrollView root is exposed both through
 * getRoot and as llMain, plus a cancel MyTextView and twelve numbered MyTextView options. inflate
 * builds the tree and hands it to bind, which looks up the thirteen children one at a time and
 * passes them to the private constructor only if all are present. Fields, constructor parameters
 * and lookups all follow one order, in which the numbered views sort as text: 1, 10, 11, 12, then
 * 2 through 9.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutSimpleCookingOilTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ScrollView llMain;

  @NonNull
  public final MyTextView tvCookingCancel;

  @NonNull
  public final MyTextView tvOil1;

  @NonNull
  public final MyTextView tvOil10;

  @NonNull
  public final MyTextView tvOil11;

  @NonNull
  public final MyTextView tvOil12;

  @NonNull
  public final MyTextView tvOil2;

  @NonNull
  public final MyTextView tvOil3;

  @NonNull
  public final MyTextView tvOil4;

  @NonNull
  public final MyTextView tvOil5;

  @NonNull
  public final MyTextView tvOil6;

  @NonNull
  public final MyTextView tvOil7;

  @NonNull
  public final MyTextView tvOil8;

  @NonNull
  public final MyTextView tvOil9;

  /**
   * All option parameters share the type MyTextView, so a misplaced argument still compiles but
   * binds a view to the wrong field. A new option view must take matching positions in the fields,
   * these parameters, the assignments and the call in bind.
   */
  private LayoutSimpleCookingOilTypeDialogBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView llMain, @NonNull MyTextView tvCookingCancel, @NonNull MyTextView tvOil1,
      @NonNull MyTextView tvOil10, @NonNull MyTextView tvOil11, @NonNull MyTextView tvOil12,
      @NonNull MyTextView tvOil2, @NonNull MyTextView tvOil3, @NonNull MyTextView tvOil4,
      @NonNull MyTextView tvOil5, @NonNull MyTextView tvOil6, @NonNull MyTextView tvOil7,
      @NonNull MyTextView tvOil8, @NonNull MyTextView tvOil9) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvCookingCancel = tvCookingCancel;
    this.tvOil1 = tvOil1;
    this.tvOil10 = tvOil10;
    this.tvOil11 = tvOil11;
    this.tvOil12 = tvOil12;
    this.tvOil2 = tvOil2;
    this.tvOil3 = tvOil3;
    this.tvOil4 = tvOil4;
    this.tvOil5 = tvOil5;
    this.tvOil6 = tvOil6;
    this.tvOil7 = tvOil7;
    this.tvOil8 = tvOil8;
    this.tvOil9 = tvOil9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCookingOilTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no LayoutParams from its layout_
    // attributes until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCookingOilTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the ScrollView itself. With attachToParent
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_simple_cooking_oil_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCookingOilTypeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ScrollView throws
      // ClassCastException rather than the missing-view error.
      ScrollView llMain = (ScrollView) rootView;

      id = R.id.tv_cooking_cancel;
      MyTextView tvCookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingCancel == null) {
        break missingId;
      }

      // The numbered ids are checked in text order. For example, with tv_oil_3 and tv_oil_10 both
      // absent, the error names tv_oil_10, which is tried first.
      id = R.id.tv_oil_1;
      MyTextView tvOil1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil1 == null) {
        break missingId;
      }

      id = R.id.tv_oil_10;
      MyTextView tvOil10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil10 == null) {
        break missingId;
      }

      id = R.id.tv_oil_11;
      MyTextView tvOil11 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil11 == null) {
        break missingId;
      }

      id = R.id.tv_oil_12;
      MyTextView tvOil12 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil12 == null) {
        break missingId;
      }

      id = R.id.tv_oil_2;
      MyTextView tvOil2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil2 == null) {
        break missingId;
      }

      id = R.id.tv_oil_3;
      MyTextView tvOil3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil3 == null) {
        break missingId;
      }

      id = R.id.tv_oil_4;
      MyTextView tvOil4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil4 == null) {
        break missingId;
      }

      id = R.id.tv_oil_5;
      MyTextView tvOil5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil5 == null) {
        break missingId;
      }

      id = R.id.tv_oil_6;
      MyTextView tvOil6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil6 == null) {
        break missingId;
      }

      id = R.id.tv_oil_7;
      MyTextView tvOil7 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil7 == null) {
        break missingId;
      }

      id = R.id.tv_oil_8;
      MyTextView tvOil8 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil8 == null) {
        break missingId;
      }

      id = R.id.tv_oil_9;
      MyTextView tvOil9 = ViewBindings.findChildViewById(rootView, id);
      if (tvOil9 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: root, llMain, cancel, then the twelve options in
      // text order.
      return new LayoutSimpleCookingOilTypeDialogBinding((ScrollView) rootView, llMain,
          tvCookingCancel, tvOil1, tvOil10, tvOil11, tvOil12, tvOil2, tvOil3, tvOil4, tvOil5, tvOil6,
          tvOil7, tvOil8, tvOil9);
    }
    // id holds the id that failed the last lookup, and getResourceName turns it into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
