/*
 * Exposes an image view and two text views from a layout whose root is a RelativeLayout. inflate
 * produces the tree, and bind resolves iv_images, tv_desc and tv_time by id. The holder is
 * constructed only when every lookup returns a view.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutPlantGrowNoMatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final MyTextView tvDesc;

  @NonNull
  public final MyTextView tvTime;

  private LayoutPlantGrowNoMatureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImages, @NonNull MyTextView tvDesc, @NonNull MyTextView tvTime) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantGrowNoMatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflating with no parent and no attach, so the resulting root has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantGrowNoMatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plant_grow_no_mature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantGrowNoMatureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its value survives the break and identifies the
    // failed lookup.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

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

      return new LayoutPlantGrowNoMatureBinding((RelativeLayout) rootView, ivImages, tvDesc,
          tvTime);
    }
    // For example, a root that lacks tv_time passes the first two checks and breaks with id set to
    // R.id.tv_time, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
