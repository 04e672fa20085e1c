/*
 * Holds typed references to the child views of the fragment_standby layout, so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required child by id in a fixed order and builds an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The constructor is private, so every instance comes from bind and has all fields
 * non-null. The layout root must be a LinearLayout, because bind casts it to one.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class FragmentStandbyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLeftNew;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout deviceInfoTop;

  @NonNull
  public final RelativeLayout deviceInfoTopState;

  @NonNull
  public final MyTextView ediCookingName;

  @NonNull
  public final ImageView imageviewLock;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The binding only stores this RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView simpleCookingRecycleview;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final MyTextView tvCookingName;

  @NonNull
  public final MyTextView tvCookingTitle;

  @NonNull
  public final MyTextView tvExecuteHot;

  @NonNull
  public final MyTextView tvExecuteHotTemperature;

  @NonNull
  public final MyTextView tvExecuteHotWind;

  @NonNull
  public final MyTextView tvExecutePause;

  @NonNull
  public final MyTextView tvExecuteProlong;

  @NonNull
  public final MyTextView tvExecuteStop;

  @NonNull
  public final MyTextView tvExecuteTime;

  @NonNull
  public final MyTextView tvExecuteWeight;

  /**
   * Declared as a plain TextView while the other text fields are MyTextView, so bind accepts any
   * TextView under tv_temperature_stove.
   */
  @NonNull
  public final TextView tvTemperatureStove;

  @NonNull
  public final MyTextView tvVersion;

  private FragmentStandbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLeftNew,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout deviceInfoTop,
      @NonNull RelativeLayout deviceInfoTopState, @NonNull MyTextView ediCookingName,
      @NonNull ImageView imageviewLock, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView simpleCookingRecycleview, @NonNull RelativeLayout title,
      @NonNull MyTextView tvCookingName, @NonNull MyTextView tvCookingTitle,
      @NonNull MyTextView tvExecuteHot, @NonNull MyTextView tvExecuteHotTemperature,
      @NonNull MyTextView tvExecuteHotWind, @NonNull MyTextView tvExecutePause,
      @NonNull MyTextView tvExecuteProlong, @NonNull MyTextView tvExecuteStop,
      @NonNull MyTextView tvExecuteTime, @NonNull MyTextView tvExecuteWeight,
      @NonNull TextView tvTemperatureStove, @NonNull MyTextView tvVersion) {
    this.rootView = rootView;
    this.btnLeftNew = btnLeftNew;
    this.contentLayout = contentLayout;
    this.deviceInfoTop = deviceInfoTop;
    this.deviceInfoTopState = deviceInfoTopState;
    this.ediCookingName = ediCookingName;
    this.imageviewLock = imageviewLock;
    this.llTitle = llTitle;
    this.simpleCookingRecycleview = simpleCookingRecycleview;
    this.title = title;
    this.tvCookingName = tvCookingName;
    this.tvCookingTitle = tvCookingTitle;
    this.tvExecuteHot = tvExecuteHot;
    this.tvExecuteHotTemperature = tvExecuteHotTemperature;
    this.tvExecuteHotWind = tvExecuteHotWind;
    this.tvExecutePause = tvExecutePause;
    this.tvExecuteProlong = tvExecuteProlong;
    this.tvExecuteStop = tvExecuteStop;
    this.tvExecuteTime = tvExecuteTime;
    this.tvExecuteWeight = tvExecuteWeight;
    this.tvTemperatureStove = tvTemperatureStove;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes get no LayoutParams from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build LayoutParams for the root, but attach is always
   * false. Adding the view manually afterwards keeps the returned view as the inflated root,
   * because LayoutInflater.inflate with attach true returns the parent instead. A true
   * attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy whose root is a LinearLayout and which contains all twenty-one ids
   * below, whether it came from inflate or from an existing view.
   */
  @NonNull
  public static FragmentStandbyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported:
    // if both btn_left_new and tv_version are missing, the message names btn_left_new.
    missingId: {
      id = R.id.btn_left_new;
      // The generic result is cast on assignment, so a view that has this id but a different class
      // passes no null check and fails here with a ClassCastException instead.
      ImageView btnLeftNew = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftNew == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.device_info_top;
      LinearLayout deviceInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTop == null) {
        break missingId;
      }

      id = R.id.device_info_top_state;
      RelativeLayout deviceInfoTopState = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoTopState == null) {
        break missingId;
      }

      id = R.id.edi_cooking_name;
      MyTextView ediCookingName = ViewBindings.findChildViewById(rootView, id);
      if (ediCookingName == null) {
        break missingId;
      }

      id = R.id.imageview_lock;
      ImageView imageviewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLock == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.simple_cooking_recycleview;
      RecyclerView simpleCookingRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (simpleCookingRecycleview == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cooking_name;
      MyTextView tvCookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingName == null) {
        break missingId;
      }

      id = R.id.tv_cooking_title;
      MyTextView tvCookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot;
      MyTextView tvExecuteHot = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHot == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot_temperature;
      MyTextView tvExecuteHotTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHotTemperature == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot_wind;
      MyTextView tvExecuteHotWind = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHotWind == null) {
        break missingId;
      }

      id = R.id.tv_execute_pause;
      MyTextView tvExecutePause = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutePause == null) {
        break missingId;
      }

      id = R.id.tv_execute_prolong;
      MyTextView tvExecuteProlong = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProlong == null) {
        break missingId;
      }

      id = R.id.tv_execute_stop;
      MyTextView tvExecuteStop = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteStop == null) {
        break missingId;
      }

      id = R.id.tv_execute_time;
      MyTextView tvExecuteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTime == null) {
        break missingId;
      }

      id = R.id.tv_execute_weight;
      MyTextView tvExecuteWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteWeight == null) {
        break missingId;
      }

      id = R.id.tv_temperature_stove;
      TextView tvTemperatureStove = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureStove == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MyTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class raises a
      // ClassCastException rather than the missing-view error.
      return new FragmentStandbyBinding((LinearLayout) rootView, btnLeftNew, contentLayout,
          deviceInfoTop, deviceInfoTopState, ediCookingName, imageviewLock, llTitle,
          simpleCookingRecycleview, title, tvCookingName, tvCookingTitle, tvExecuteHot,
          tvExecuteHotTemperature, tvExecuteHotWind, tvExecutePause, tvExecuteProlong, tvExecuteStop,
          tvExecuteTime, tvExecuteWeight, tvTemperatureStove, tvVersion);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
