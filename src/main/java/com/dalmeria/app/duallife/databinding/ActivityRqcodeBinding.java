/*
 * Binds the activity_rqcode layout: a FrameLayout root with one required FrameLayout child,
 * fl_my_container. inflate builds the tree and passes it to bind. bind checks that one child and
 * throws a NullPointerException naming its id when the child is absent.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityRqcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  private ActivityRqcodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMyContainer) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRqcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRqcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout's own
    // root; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rqcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRqcodeBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is inline instead of in a labeled block, and the same
    // id constant feeds both the lookup and the error message.
    FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, R.id.fl_my_container);
    if (flMyContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_my_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new ActivityRqcodeBinding((FrameLayout) rootView, flMyContainer);
  }
}
