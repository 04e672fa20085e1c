/*
 * Holds typed references to an image view and three text views from a dialog layout whose root is
 * a LinearLayout. inflate creates the view tree and hands its root to bind, which finds each child
 * by id in declaration order. bind returns a new holder only once all four views are present. The
 * fields are final and set once, so a holder always refers to the tree it was bound to.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutPlantDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlantImg;

  @NonNull
  public final MyTextView tvPlantDesc;

  @NonNull
  public final MyTextView tvPlantName;

  @NonNull
  public final MyTextView tvPlantOk;

  private LayoutPlantDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlantImg,
      @NonNull MyTextView tvPlantDesc, @NonNull MyTextView tvPlantName,
      @NonNull MyTextView tvPlantOk) {
    this.rootView = rootView;
    this.ivPlantImg = ivPlantImg;
    this.tvPlantDesc = tvPlantDesc;
    this.tvPlantName = tvPlantName;
    this.tvPlantOk = tvPlantOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plant_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlantDialogBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup leaves the block early and skips the remaining lookups. For example, if
    // the first three lookups succeed and tv_plant_ok is absent, id ends as R.id.tv_plant_ok and
    // that name goes into the exception.
    missingId: {
      id = R.id.iv_plant_img;
      ImageView ivPlantImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantImg == null) {
        break missingId;
      }

      id = R.id.tv_plant_desc;
      MyTextView tvPlantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDesc == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      MyTextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_plant_ok;
      MyTextView tvPlantOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantOk == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other ViewGroup fails
      // here with a ClassCastException after all lookups succeed.
      return new LayoutPlantDialogBinding((LinearLayout) rootView, ivPlantImg, tvPlantDesc,
          tvPlantName, tvPlantOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
