/*
 * Binds an image view, three text views and the root layout itself for a publish item. bind
 * resolves the child views by id in order, but takes rlPublishBase straight from the root instead
 * of looking it up, so that field and getRoot return the same RelativeLayout object. The inflate
 * overloads funnel into bind, and any missing child stops construction with an exception that
 * names its id.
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

public final class LayoutPublishItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPublishImg;

  @NonNull
  public final RelativeLayout rlPublishBase;

  @NonNull
  public final MyTextView tvPublishDelete;

  @NonNull
  public final MyTextView tvPublishEdit;

  @NonNull
  public final MyTextView tvPublishTitle;

  private LayoutPublishItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPublishImg, @NonNull RelativeLayout rlPublishBase,
      @NonNull MyTextView tvPublishDelete, @NonNull MyTextView tvPublishEdit,
      @NonNull MyTextView tvPublishTitle) {
    this.rootView = rootView;
    this.ivPublishImg = ivPublishImg;
    this.rlPublishBase = rlPublishBase;
    this.tvPublishDelete = tvPublishDelete;
    this.tvPublishEdit = tvPublishEdit;
    this.tvPublishTitle = tvPublishTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_publish_img;
      ImageView ivPublishImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishImg == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root itself is taken by cast. This
      // cast runs after the image lookup, so a root that is a ViewGroup but not a RelativeLayout
      // fails here with ClassCastException, and only once iv_publish_img has been found.
      RelativeLayout rlPublishBase = (RelativeLayout) rootView;

      // id was not updated for rlPublishBase because that step has no lookup that can fail; id
      // moves straight on to the next child.
      id = R.id.tv_publish_delete;
      MyTextView tvPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDelete == null) {
        break missingId;
      }

      id = R.id.tv_publish_edit;
      MyTextView tvPublishEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishEdit == null) {
        break missingId;
      }

      id = R.id.tv_publish_title;
      MyTextView tvPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      // rootView and rlPublishBase are passed as the same instance, so a change made through
      // either field affects one view.
      return new LayoutPublishItemBinding((RelativeLayout) rootView, ivPublishImg, rlPublishBase,
          tvPublishDelete, tvPublishEdit, tvPublishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
