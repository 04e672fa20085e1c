/*
 * Exposes the loading_layout tree: a RelativeLayout root, also available as llMain, and its
 * loadingImg ImageView. Inflation funnels into bind, which casts the root and looks up the single
 * child by id. bind returns the binding when the child is found and otherwise throws with the
 * resource name of loading_img.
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

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed under a public name.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ImageView loadingImg;

  private LoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMain,
      @NonNull ImageView loadingImg) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; addView attaches it afterwards, so
    // a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no id, so it precedes the id assignment. A root that is not a
      // RelativeLayout throws ClassCastException before any lookup.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      return new LoadingLayoutBinding((RelativeLayout) rootView, llMain, loadingImg);
    }
    // Only loading_img can be missing here, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
