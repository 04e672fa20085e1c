/*
 * Inflates or wraps the sent-deal row layout and exposes a description and a time MyTextView under
 * a LinearLayout root. bind resolves the two by id, description first, and throws a
 * NullPointerException naming the first one absent. Both inflate overloads delegate to bind.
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

public final class LayoutPlantDealSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final MyTextView tvTime;

  private LayoutPlantDealSendBinding(@NonNull LinearLayout rootView, @NonNull MyTextView tvDesc,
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
  public static LayoutPlantDealSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_plant_deal_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealSendBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the failure message names the missing view.
    int id;
    missingId: {
      // These ids are resolved within the tree inflated from this layout only, so sharing the
      // names tv_desc and tv_time with other layouts does not mix their views.
      id = R.id.tv_desc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MyTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPlantDealSendBinding((LinearLayout) rootView, tvDesc, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
