/*
 * Binds the refresh_view tree, whose root is a SwipeRefreshLayout, also exposed as refreshSwip,
 * wrapping a RefreshRecycleView child. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds the child by id and casts the root, then returns a binding holding both.
 * When the child is absent, bind throws an exception naming refresh_recycler.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.RefreshRecycleView;

public final class RefreshViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RefreshRecycleView refreshRecycler;

  /**
   * This is the same object as rootView, made public so callers can reach the refresh layout
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout refreshSwip;

  private RefreshViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RefreshRecycleView refreshRecycler, @NonNull SwipeRefreshLayout refreshSwip) {
    this.rootView = rootView;
    this.refreshRecycler = refreshRecycler;
    this.refreshSwip = refreshSwip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView attaches the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; if it fails, id still holds R.id.refresh_recycler for the error path.
      id = R.id.refresh_recycler;
      RefreshRecycleView refreshRecycler = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecycler == null) {
        break missingId;
      }

      // The root itself serves as refreshSwip with no id lookup. The cast throws
      // ClassCastException when the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout refreshSwip = (SwipeRefreshLayout) rootView;

      return new RefreshViewBinding((SwipeRefreshLayout) rootView, refreshRecycler, refreshSwip);
    }
    // Reached only when refresh_recycler is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
