/*
 * Wraps the base layout, whose RelativeLayout root is exposed twice: through getRoot and through
 * the public field root. inflate builds the tree from R.layout.base_layout, and bind casts the
 * root without any child lookups.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeria.app.duallife.R;

public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout root;

  private BaseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is what bind receives; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Checked here because there are no child lookups that would reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root carries the id this field is named after, so the root itself is reused
    // instead of searching for a child.
    RelativeLayout root = (RelativeLayout) rootView;

    return new BaseLayoutBinding((RelativeLayout) rootView, root);
  }
}
