/*
 * Gives typed access to the layout_time_picker tree: two WheelVerticalView wheels, hour and mins,
 * and the hourHint text. The inflate overloads inflate the layout and delegate to bind, which
 * finds the three children by id. bind builds the binding only when all three are present;
 * otherwise it throws an exception naming the missing id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

import spinnerwheel.WheelVerticalView;

public final class LayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelVerticalView hour;

  @NonNull
  public final TextView hourHint;

  @NonNull
  public final WheelVerticalView mins;

  private LayoutTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelVerticalView hour,
      @NonNull TextView hourHint, @NonNull WheelVerticalView mins) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourHint = hourHint;
    this.mins = mins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. The parent only supplies layout
    // params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order hour, hour_hint, mins, and id is set before each one. If both hour
    // and mins are absent, only hour is reported.
    missingId: {
      id = R.id.hour;
      WheelVerticalView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_hint;
      TextView hourHint = ViewBindings.findChildViewById(rootView, id);
      if (hourHint == null) {
        break missingId;
      }

      id = R.id.mins;
      WheelVerticalView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new LayoutTimePickerBinding((LinearLayout) rootView, hour, hourHint, mins);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
