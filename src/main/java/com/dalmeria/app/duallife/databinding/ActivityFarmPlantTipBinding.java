/*
 * Binds the activity_farm_plant_tip layout, giving typed access to its RelativeLayout root, a
 * MyTextView and a title layout. inflate builds the tree and passes it to bind, which finds both
 * children by id and throws with the resource name of the first one that is absent.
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

public final class ActivityFarmPlantTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeftInfo;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  /**
   * Called only from bind, once both views are found.
   */
  private ActivityFarmPlantTipBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeftInfo, @NonNull RelativeLayout commonTitleLayout) {
    this.rootView = rootView;
    this.btnLeftInfo = btnLeftInfo;
    this.commonTitleLayout = commonTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmPlantTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not attach the root and gives it no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmPlantTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_plant_tip, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmPlantTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // btn_left_info is checked before common_title_layout, so if both are absent the message names
    // btn_left_info.
    missingId: {
      id = R.id.btn_left_info;
      MyTextView btnLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftInfo == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      RelativeLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityFarmPlantTipBinding((RelativeLayout) rootView, btnLeftInfo,
          commonTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
