/*
 * Wraps the views of the activity_farm_pay_success layout so callers reach them through typed
 * fields instead of repeated lookups. Either inflate the layout through inflate, which hands the
 * new tree to bind, or call bind on a tree inflated elsewhere. bind looks up each required child
 * by id and fails fast with the missing id's resource name. Otherwise it returns a binding that
 * holds the ScrollView root and five child views.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityFarmPaySuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText ediLandName;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final MyTextView tvFinish;

  @NonNull
  public final MyTextView tvSuccess;

  /**
   * Only bind creates instances, so every field is non-null once construction succeeds.
   */
  private ActivityFarmPaySuccessBinding(@NonNull ScrollView rootView,
      @NonNull EditText ediLandName, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout llSuccess, @NonNull MyTextView tvFinish,
      @NonNull MyTextView tvSuccess) {
    this.rootView = rootView;
    this.ediLandName = ediLandName;
    this.ivSuccess = ivSuccess;
    this.llSuccess = llSuccess;
    this.tvFinish = tvFinish;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, while this
    // method decides on attaching by itself.
    View root = inflater.inflate(R.layout.activity_farm_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmPaySuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, and the first null result leaves id set to that view's id, so
    // the error names the earliest missing view. For example, if iv_success is absent, id holds
    // R.id.iv_success when control reaches the throw.
    missingId: {
      id = R.id.edi_land_name;
      EditText ediLandName = ViewBindings.findChildViewById(rootView, id);
      if (ediLandName == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      MyTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_success;
      MyTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityFarmPaySuccessBinding((ScrollView) rootView, ediLandName, ivSuccess,
          llSuccess, tvFinish, tvSuccess);
    }
    // Control reaches this line only through a break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
