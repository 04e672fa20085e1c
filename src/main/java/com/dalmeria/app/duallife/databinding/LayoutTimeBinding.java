/*
 * Binds layout_time, a RelativeLayout root with four MyTextView children: flag, tvTimeDay,
 * tvTimeWeek and tvTimeYearMonth. inflate builds the tree from the layout and passes it to bind.
 * bind finds the children by id in that order and builds the binding only after all four are
 * found. Otherwise it throws NullPointerException with the first missing id, so a returned binding
 * never has a null field.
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

public final class LayoutTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView flag;

  @NonNull
  public final MyTextView tvTimeDay;

  @NonNull
  public final MyTextView tvTimeWeek;

  @NonNull
  public final MyTextView tvTimeYearMonth;

  private LayoutTimeBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView flag,
      @NonNull MyTextView tvTimeDay, @NonNull MyTextView tvTimeWeek,
      @NonNull MyTextView tvTimeYearMonth) {
    this.rootView = rootView;
    this.flag = flag;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeWeek = tvTimeWeek;
    this.tvTimeYearMonth = tvTimeYearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds getRoot to a container and supplies
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the binding wraps its own root. If attachToParent is
    // true, parent must be non-null, as addView is then called on it.
    View root = inflater.inflate(R.layout.layout_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.flag;
      // findChildViewById searches the root's descendants, so flag must be a child in the layout,
      // not the root view.
      MyTextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      MyTextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_week;
      MyTextView tvTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_time_year_month;
      MyTextView tvTimeYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYearMonth == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other type throws ClassCastException here,
      // after all lookups have succeeded.
      return new LayoutTimeBinding((RelativeLayout) rootView, flag, tvTimeDay, tvTimeWeek,
          tvTimeYearMonth);
    }
    // If both tv_time_week and tv_time_year_month are absent, the lookup stops at tv_time_week, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
