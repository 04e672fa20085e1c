/*
 * Wraps a view tree inflated from common_title_layout_transparent and gives typed references to
 * its left and right MyTextView buttons, so callers do not look them up again. Both inflate
 * overloads end in bind. bind resolves each child by ID and either builds the holder or throws an
 * exception that names the first view it could not find. The root RelativeLayout also serves as
 * rlTitleBase, so those two fields hold the same object.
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

public final class CommonTitleLayoutTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  @NonNull
  public final RelativeLayout rlTitleBase;

  private CommonTitleLayoutTransparentBinding(@NonNull RelativeLayout rootView,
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
  public static CommonTitleLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that parent only supplies layout params. The view is added
    // to parent further down, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.common_title_layout_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutTransparentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw below. At that point id
    // still holds the ID that failed; a missing btn_right, for example, leaves id equal to
    // R.id.btn_right.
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

      // The title base is not looked up, because it is the root itself. Casting it throws
      // ClassCastException if bind gets a view that is not a RelativeLayout.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      return new CommonTitleLayoutTransparentBinding((RelativeLayout) rootView, btnLeft, btnRight,
          rlTitleBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
