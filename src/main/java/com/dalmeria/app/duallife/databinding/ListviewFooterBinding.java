/*
 * Wraps the listview_footer tree: a RelativeLayout root, also exposed as rlFooter, holding a
 * ProgressBar and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds the two children by id and returns the binding, or throws an exception naming
 * the first child it could not find.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ListviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final TextView titleView;

  private ListviewFooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlFooter, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlFooter = rlFooter;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the footer comes back detached until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does it below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it pointing at the view that was missing.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root doubles as rlFooter. This cast sits between lookups without touching id, so a
      // failed title_view check still reports title_view. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlFooter = (RelativeLayout) rootView;

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ListviewFooterBinding((RelativeLayout) rootView, progressBar, rlFooter, titleView);
    }
    // For a missing progressBar, the message names the progressBar id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
