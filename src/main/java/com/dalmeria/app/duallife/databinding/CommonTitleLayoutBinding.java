/*
 * Binds the common title bar layout: a RelativeLayout root with two MyTextView children, btn_left
 * and btn_right. inflate builds the tree from R.layout.common_title_layout and hands the root to
 * bind. bind looks up both buttons and fails on the first one not found. The root is also exposed
 * as rlTitleBase.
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

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  /**
   * The same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final RelativeLayout rlTitleBase;

  private CommonTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView btnLeft,
      @NonNull MyTextView btnRight, @NonNull RelativeLayout rlTitleBase) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.rlTitleBase = rlTitleBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so bind receives the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked so a failed lookup reports which button is missing.
    int id;
    // Only the two buttons are looked up. Breaking out on the first null sends control to the
    // exception below.
    missingId: {
      id = R.id.btn_left;
      MyTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MyTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      return new CommonTitleLayoutBinding((RelativeLayout) rootView, btnLeft, btnRight,
          rlTitleBase);
    }
    // Turns the missing button's id into its resource name, for example one ending in btn_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
