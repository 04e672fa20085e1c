/*
 * Binds the item_command_list layout, whose root is a RelativeLayout holding one MyTextView. Both
 * inflate overloads end in bind, which looks up tv_command_step and throws a NullPointerException
 * naming that id when it is absent.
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

public final class ItemCommandListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvCommandStep;

  private ItemCommandListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCommandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView, so the inflated root is returned; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemCommandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_command_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_command_step;
      MyTextView tvCommandStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStep == null) {
        break missingId;
      }

      // The root cast runs only after the child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new ItemCommandListBinding((RelativeLayout) rootView, tvCommandStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
