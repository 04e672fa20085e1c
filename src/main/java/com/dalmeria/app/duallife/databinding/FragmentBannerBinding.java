/*
 * Binds fragment_banner, a layout whose only view is an ImageView root. That root is exposed both
 * through getRoot and as ivBannerImg, so the two always refer to the same object. There are no
 * children to look up, so bind cannot fail on a missing ID, only on a null or wrongly typed root.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeria.app.duallife.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBannerImg;

  private FragmentBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivBannerImg) {
    this.rootView = rootView;
    this.ivBannerImg = ivBannerImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding nulls. This explicit check makes a
    // null root fail here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The banner image is the root itself, so no lookup is needed. The cast throws
    // ClassCastException if the root is not an ImageView.
    ImageView ivBannerImg = (ImageView) rootView;

    // The same ImageView is passed twice, once as the root and once as ivBannerImg.
    return new FragmentBannerBinding((ImageView) rootView, ivBannerImg);
  }
}
