/*
 * Binds the life-photo list item: a RelativeLayout root with a MyTextView btnShowLifeIntentPhoto
 * and an ImageView ivShowLifePhoto. inflate builds the tree and passes the root to bind, which
 * resolves both children by id and throws on the first one missing, so a returned binding always
 * has both set.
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

public final class ItemShowLifePhotoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnShowLifeIntentPhoto;

  @NonNull
  public final ImageView ivShowLifePhoto;

  private ItemShowLifePhotoListBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnShowLifeIntentPhoto, @NonNull ImageView ivShowLifePhoto) {
    this.rootView = rootView;
    this.btnShowLifeIntentPhoto = btnShowLifeIntentPhoto;
    this.ivShowLifePhoto = ivShowLifePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowLifePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowLifePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this item's root, which bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_show_life_photo_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowLifePhotoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnShowLifeIntentPhoto is looked up before ivShowLifePhoto, so a layout missing both reports
    // btn_show_life_intent_photo.
    missingId: {
      id = R.id.btn_show_life_intent_photo;
      MyTextView btnShowLifeIntentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLifeIntentPhoto == null) {
        break missingId;
      }

      id = R.id.iv_show_life_photo;
      ImageView ivShowLifePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLifePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemShowLifePhotoListBinding((RelativeLayout) rootView, btnShowLifeIntentPhoto,
          ivShowLifePhoto);
    }
    // id holds the failed lookup, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
