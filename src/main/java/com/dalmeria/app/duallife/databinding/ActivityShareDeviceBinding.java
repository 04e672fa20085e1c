/*
 * Binds the activity_share_device layout: a RelativeLayout root with seven required children.
 * Among them are a search row (llSearch, etSearch, btnSearch), a RecyclerView ry, two TextViews
 * and an untyped view v1. The inflate overloads create the tree and hand it to bind. bind finds
 * each child in the written order, casts the root and constructs the binding. Any missing child
 * ends bind with a NullPointerException naming the first absent id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityShareDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Declared as plain View, so callers get only the View API for it; bind's lookup accepts any
   * view class with this id.
   */
  @NonNull
  public final View v1;

  /**
   * Private; only bind calls it, with views already checked for presence.
   */
  private ActivityShareDeviceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull RecyclerView ry,
      @NonNull TextView tvTip, @NonNull TextView tvTypeName, @NonNull View v1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.ry = ry;
    this.tvTip = tvTip;
    this.tvTypeName = tvTypeName;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, which bind needs for its cast;
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // On a break, id still holds the id that was just tried. For example, if btn_search, et_search
    // and ll_search are found but ry is not, the error names ry and the last three views go
    // unsearched.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // The id ry is searched only under this binding's root, so another layout's view with the
      // same id does not satisfy it.
      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException here, after
      // every child is found.
      return new ActivityShareDeviceBinding((RelativeLayout) rootView, btnSearch, etSearch,
          llSearch, ry, tvTip, tvTypeName, v1);
    }
    // The full resource name, not the raw integer, goes into the message, so the failing layout
    // entry is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
