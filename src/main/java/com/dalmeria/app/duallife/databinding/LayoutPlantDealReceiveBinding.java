/*
 * Inflates or wraps the plant deal receive layout and exposes result, tip and description
 * MyTextView children under a LinearLayout root. bind resolves them by id in that order. The first
 * child not found ends the sequence with a NullPointerException naming its resource id. inflate
 * always hands its result to bind.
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

public final class LayoutPlantDealReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView tvDealResult;

  @NonNull
  public final MyTextView tvDealTip;

  @NonNull
  public final MyTextView tvDesc;

  private LayoutPlantDealReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView tvDealResult, @NonNull MyTextView tvDealTip, @NonNull MyTextView tvDesc) {
    this.rootView = rootView;
    this.tvDealResult = tvDealResult;
    this.tvDealTip = tvDealTip;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDealReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it set layout params without attaching; with
    // attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_plant_deal_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealReceiveBinding bind(@NonNull View rootView) {
    // Always equals the last id tried, so the error after a break points at the absent view.
    int id;
    missingId: {
      // Order is result, tip, description: with tv_deal_tip and tv_desc both absent, the message
      // names tv_deal_tip.
      id = R.id.tv_deal_result;
      MyTextView tvDealResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDealResult == null) {
        break missingId;
      }

      id = R.id.tv_deal_tip;
      MyTextView tvDealTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTip == null) {
        break missingId;
      }

      // The tv_desc id is looked up only inside this root's tree, so other layouts may reuse the
      // same id name.
      id = R.id.tv_desc;
      MyTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutPlantDealReceiveBinding((LinearLayout) rootView, tvDealResult, tvDealTip,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
