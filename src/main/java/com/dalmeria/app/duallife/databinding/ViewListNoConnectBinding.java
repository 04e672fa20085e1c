/*
 * Wraps the inflated view_list_no_connect layout so callers get its footer views as typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each child by id and either builds the binding or throws, naming the first
 * id it could not find. The root view doubles as footViewLayout, so that field and getRoot return
 * the same LinearLayout.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ViewListNoConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout's root is the footer container itself, so bind casts the
   * root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout footViewLayout;

  @NonNull
  public final ProgressBar footerLoading;

  @NonNull
  public final Button footviewButton;

  @NonNull
  public final TextView footviewText;

  private ViewListNoConnectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footViewLayout, @NonNull ProgressBar footerLoading,
      @NonNull Button footviewButton, @NonNull TextView footviewText) {
    this.rootView = rootView;
    this.footViewLayout = footViewLayout;
    this.footerLoading = footerLoading;
    this.footviewButton = footviewButton;
    this.footviewText = footviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListNoConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListNoConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate with true would return the parent
    // instead of the new root; passing parent still lets the root's layout params be resolved
    // against it. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_list_no_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListNoConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casts without a check; a root that is not a LinearLayout throws ClassCastException before
      // any lookup.
      LinearLayout footViewLayout = (LinearLayout) rootView;

      id = R.id.footer_loading;
      // findChildViewById searches the root's descendants; the first null stops the scan, so with
      // two views missing only footer_loading is reported.
      ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      id = R.id.footview_button;
      Button footviewButton = ViewBindings.findChildViewById(rootView, id);
      if (footviewButton == null) {
        break missingId;
      }

      id = R.id.footview_text;
      TextView footviewText = ViewBindings.findChildViewById(rootView, id);
      if (footviewText == null) {
        break missingId;
      }

      return new ViewListNoConnectBinding((LinearLayout) rootView, footViewLayout, footerLoading,
          footviewButton, footviewText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
