/*
 * Binds the nomal-named variant of the title bar from R.layout.common_title_layout_nomal: a
 * RelativeLayout root with btn_left and btn_right MyTextView children. inflate builds the tree and
 * passes the root to bind. bind finds both buttons and stops with an exception naming the first
 * missing one. The root is also exposed as rlTitleBase.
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

public final class CommonTitleLayoutNomalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlTitleBase;

  private CommonTitleLayoutNomalBinding(@NonNull RelativeLayout rootView,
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
  public static CommonTitleLayoutNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind expects; a given parent
    // only sets layout params.
    View root = inflater.inflate(R.layout.common_title_layout_nomal, parent, false);
    // Needs a non-null parent here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutNomalBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up so the exception can name the absent button.
    int id;
    // The buttons are checked in order, btn_left then btn_right. Only the first missing one
    // reaches the message.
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

      // This id belongs to the root view itself, so a cast replaces a search; a non-RelativeLayout
      // root throws ClassCastException.
      RelativeLayout rlTitleBase = (RelativeLayout) rootView;

      return new CommonTitleLayoutNomalBinding((RelativeLayout) rootView, btnLeft, btnRight,
          rlTitleBase);
    }
    // Maps the numeric id to its resource name, for example one ending in btn_left, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
