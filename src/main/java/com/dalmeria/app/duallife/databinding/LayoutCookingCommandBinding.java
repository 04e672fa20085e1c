/*
 * Binds the layout_cooking_command layout, a RelativeLayout root with one MyTextView child under
 * tv_command_step; inflate creates the tree and bind checks for that child before building the
 * instance.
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

public final class LayoutCookingCommandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null once an instance exists, since bind throws before construction when the ID is
   * absent.
   */
  @NonNull
  public final MyTextView tvCommandStep;

  private LayoutCookingCommandBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvCommandStep) {
    this.rootView = rootView;
    this.tvCommandStep = tvCommandStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCookingCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCookingCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent. Adding to
    // parent, when requested, needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_cooking_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCookingCommandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With a single lookup, any failure can only name tv_command_step. The root is cast to
    // RelativeLayout only after that child is found.
    missingId: {
      id = R.id.tv_command_step;
      MyTextView tvCommandStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStep == null) {
        break missingId;
      }

      return new LayoutCookingCommandBinding((RelativeLayout) rootView, tvCommandStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
