/*
 * Inflates or wraps the received-deal row layout and exposes a description and a time MyTextView
 * under a LinearLayout root. bind resolves the two by id, description first, and throws a
 * NullPointerException naming whichever id is missing first. Both inflate overloads call bind.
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

public final class LayoutPlantDealGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final MyTextView tvTime;

  private LayoutPlantDealGetBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvDesc,
      @NonNull MyTextView tvTime) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDealGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; with attachToParent true, parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_plant_deal_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealGetBinding bind(@NonNull View rootView) {
    // Holds the id currently being tried so the message after a break names the absent view.
    int id;
    missingId: {
      id = R.id.tv_desc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when tv_desc was found, so a message naming tv_time means the description
      // view exists.
      id = R.id.tv_time;
      MyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPlantDealGetBinding((LinearLayout) rootView, tvDesc, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
