/*
 * Binds a LinearLayout root and its one FrameLayout child, found by the id mViewParent. inflate
 * builds the tree from R.layout.activity_x5_web_view and passes the root to bind. bind refuses to
 * build the holder if that child is absent, so callers always get a usable frame.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityX5WebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout child found under the root; bind only returns once it is non-null.
   */
  @NonNull
  public final FrameLayout mViewParent;

  private ActivityX5WebViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mViewParent) {
    this.rootView = rootView;
    this.mViewParent = mViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which the cast in bind expects;
    // the parent only sets layout params.
    View root = inflater.inflate(R.layout.activity_x5_web_view, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5WebViewBinding bind(@NonNull View rootView) {
    // Remembers the id being checked so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.mViewParent;
      FrameLayout mViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mViewParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityX5WebViewBinding((LinearLayout) rootView, mViewParent);
    }
    // Turns the numeric id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
