/*
 * Holds typed references for the white title bar layout, common_title_layout_white: a left and a
 * right MyTextView button, plus the root RelativeLayout exposed as rlTitleBase. Both inflate
 * overloads hand the inflated root to bind. bind checks for each button in turn and throws, naming
 * the ID, as soon as one is absent, so a fully built instance never holds a null field.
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

public final class CommonTitleLayoutWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  @NonNull
  public final RelativeLayout rlTitleBase;

  private CommonTitleLayoutWhiteBinding(@NonNull RelativeLayout rootView,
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
  public static CommonTitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent, which may be null, supply layout params. The
    // explicit addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.common_title_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutWhiteBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id left on the lookup
    // that failed.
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

      // rlTitleBase and rootView are the same object: the root, cast to RelativeLayout.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      return new CommonTitleLayoutWhiteBinding((RelativeLayout) rootView, btnLeft, btnRight,
          rlTitleBase);
    }
    // This runs only after a break, so id is always an ID that was actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
