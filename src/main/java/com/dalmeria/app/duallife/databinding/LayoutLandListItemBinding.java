/*
 * Inflates or wraps the land list item layout and keeps typed references to its image view and two
 * text views, so callers need no repeated id lookups. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The root must be a LinearLayout. The fields are final and set once in
 * the private constructor, so an instance stays tied to the one view tree it was built from.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class LayoutLandListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvSelectPlant;

  private LayoutLandListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImages,
      @NonNull TextView tvLandName, @NonNull TextView tvSelectPlant) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.tvLandName = tvLandName;
    this.tvSelectPlant = tvSelectPlant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree comes back detached and no container supplies layout params for
    // its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so the parent can shape the root's layout params
    // while attaching is left to the branch below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_land_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandListItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.tv_land_name;
      TextView tvLandName = ViewBindings.findChildViewById(rootView, id);
      if (tvLandName == null) {
        break missingId;
      }

      id = R.id.tv_select_plant;
      TextView tvSelectPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlant == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutLandListItemBinding((LinearLayout) rootView, ivImages, tvLandName,
          tvSelectPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
