/*
 * Binds layout_simple_cooking, a RelativeLayout root with two MyTextView children,
 * ivSimpleCookingImg and tvSimpleCookingName. inflate builds the tree from the layout and hands it
 * to bind. bind finds the two children by id in that order and throws NullPointerException naming
 * whichever is missing first.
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

public final class LayoutSimpleCookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView ivSimpleCookingImg;

  @NonNull
  public final MyTextView tvSimpleCookingName;

  private LayoutSimpleCookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView ivSimpleCookingImg, @NonNull MyTextView tvSimpleCookingName) {
    this.rootView = rootView;
    this.ivSimpleCookingImg = ivSimpleCookingImg;
    this.tvSimpleCookingName = tvSimpleCookingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes get no LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is used for addView right
    // after inflation.
    View root = inflater.inflate(R.layout.layout_simple_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCookingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_simple_cooking_img;
      // ivSimpleCookingImg is taken as a MyTextView, so the layout must declare that id on a
      // MyTextView or a subclass, or this assignment throws ClassCastException.
      MyTextView ivSimpleCookingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleCookingImg == null) {
        break missingId;
      }

      id = R.id.tv_simple_cooking_name;
      MyTextView tvSimpleCookingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleCookingName == null) {
        break missingId;
      }

      return new LayoutSimpleCookingBinding((RelativeLayout) rootView, ivSimpleCookingImg,
          tvSimpleCookingName);
    }
    // The message names only the first missing id. If iv_simple_cooking_img is absent,
    // tv_simple_cooking_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
