/*
 * Inflates or wraps the plant deal result dialog layout and exposes a description and an OK
 * MyTextView under a RelativeLayout root. bind resolves the two children by id in that order and
 * throws a NullPointerException with the resource name of the first one absent. Both inflate
 * overloads route through bind, so the same checks apply either way.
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

public final class LayoutPlantDealGetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvPlantDesc;

  @NonNull
  public final MyTextView tvPlantOk;

  private LayoutPlantDealGetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvPlantDesc, @NonNull MyTextView tvPlantOk) {
    this.rootView = rootView;
    this.tvPlantDesc = tvPlantDesc;
    this.tvPlantOk = tvPlantOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDealGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached; showing it requires adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDealGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.layout_plant_deal_get_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDealGetDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the thrown message identifies the missing view.
    int id;
    missingId: {
      id = R.id.tv_plant_desc;
      MyTextView tvPlantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDesc == null) {
        break missingId;
      }

      // Only runs once tv_plant_desc exists, so a failure here means just the OK view is absent.
      id = R.id.tv_plant_ok;
      MyTextView tvPlantOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutPlantDealGetDialogBinding((RelativeLayout) rootView, tvPlantDesc, tvPlantOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
