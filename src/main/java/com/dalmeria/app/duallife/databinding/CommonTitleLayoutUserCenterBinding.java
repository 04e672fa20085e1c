/*
 * Gives typed access to the user-centre title bar inflated from common_title_layout_user_center:
 * two MyTextView buttons, a user logo ImageView and a user name MyTextView. Callers get an
 * instance from either inflate overload, or from bind on a view that already exists. Every path
 * ends in bind, which looks up the children in a fixed order and builds an immutable holder.
 * rlTitleBase is the root RelativeLayout itself, not a separate child.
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

public final class CommonTitleLayoutUserCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final RelativeLayout rlTitleBase;

  @NonNull
  public final MyTextView tvUserName;

  private CommonTitleLayoutUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeft, @NonNull MyTextView btnRight, @NonNull ImageView ivUserLogo,
      @NonNull RelativeLayout rlTitleBase, @NonNull MyTextView tvUserName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivUserLogo = ivUserLogo;
    this.rlTitleBase = rlTitleBase;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes its
    // layout params. The view is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_layout_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutUserCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_left, btn_right, iv_user_logo, tv_user_name. The first null
    // breaks out with id still set, so only that first missing view is reported, even if later
    // ones are missing too.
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

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      // The title base needs no lookup because it is the root cast to RelativeLayout. The cast
      // also limits bind to RelativeLayout roots.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CommonTitleLayoutUserCenterBinding((RelativeLayout) rootView, btnLeft, btnRight,
          ivUserLogo, rlTitleBase, tvUserName);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the exception
    // message. For example, a missing tv_user_name is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
