/*
 * Binds the title_my_center layout's seven required descendants plus its RelativeLayout root into
 * one holder. Either inflate method builds the tree and passes its root to bind. bind looks up
 * btn_left through tv_user_title in order and throws on the first one it cannot find. Only bind
 * calls the private constructor, so an instance exists only when every view is present.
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
import com.dalmeria.app.duallife.view.RoundImageView;

public final class TitleMyCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID under rootView and cast to MyTextView on assignment; a view of another class under
   * btn_left fails with ClassCastException.
   */
  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  @NonNull
  public final RoundImageView ivUserLogo;

  /**
   * top and topWhite are both RelativeLayouts below the root, each found by its own ID, so neither
   * field refers to rootView itself.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topWhite;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvUserTitle;

  private TitleMyCenterBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView btnLeft,
      @NonNull MyTextView btnRight, @NonNull RoundImageView ivUserLogo,
      @NonNull RelativeLayout top, @NonNull RelativeLayout topWhite,
      @NonNull MyTextView tvUserName, @NonNull MyTextView tvUserTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivUserLogo = ivUserLogo;
    this.top = top;
    this.topWhite = topWhite;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call; when asked, the parent adds the root below instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.title_my_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the failed lookup; for example, a layout without top_white
    // reaches the code after this block with id equal to R.id.top_white.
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
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_white;
      RelativeLayout topWhite = ViewBindings.findChildViewById(rootView, id);
      if (topWhite == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      MyTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a RelativeLayout.
      return new TitleMyCenterBinding((RelativeLayout) rootView, btnLeft, btnRight, ivUserLogo, top,
          topWhite, tvUserName, tvUserTitle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
