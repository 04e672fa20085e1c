/*
 * Binds the green variant of the title bar from R.layout.common_title_layout_green: a
 * RelativeLayout root with btn_left and btn_right MyTextView children. inflate creates the tree
 * and passes the root to bind. bind resolves both buttons and throws naming the first one absent.
 * The root is also exposed as rlTitleBase.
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

public final class CommonTitleLayoutGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  /**
   * Refers to the same RelativeLayout as rootView, not to a child view.
   */
  @NonNull
  public final RelativeLayout rlTitleBase;

  private CommonTitleLayoutGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeft, @NonNull MyTextView btnRight,
      @NonNull RelativeLayout rlTitleBase) {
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
  public static CommonTitleLayoutGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is left to addView so the layout root itself
    // reaches bind.
    View root = inflater.inflate(R.layout.common_title_layout_green, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutGreenBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure message names the missing button.
    int id;
    // btn_left is checked before btn_right. If both are absent, only btn_left is reported.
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

      // The root carries this id itself, so it is reused by cast; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      return new CommonTitleLayoutGreenBinding((RelativeLayout) rootView, btnLeft, btnRight,
          rlTitleBase);
    }
    // Converts the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
