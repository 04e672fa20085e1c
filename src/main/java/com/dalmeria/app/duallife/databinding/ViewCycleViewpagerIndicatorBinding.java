/*
 * Binds the view_cycle_viewpager_indicator layout, a LinearLayout root with one required
 * XCRoundImageView. inflate builds the tree and passes its root to bind. bind returns a binding
 * when image_indicator is found and otherwise throws naming that ID.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.XCRoundImageView;

public final class ViewCycleViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to XCRoundImageView on assignment; a view of another class under image_indicator throws
   * ClassCastException.
   */
  @NonNull
  public final XCRoundImageView imageIndicator;

  private ViewCycleViewpagerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundImageView imageIndicator) {
    this.rootView = rootView;
    this.imageIndicator = imageIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; a true attachToParent makes the next lines
    // add the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cycle_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCycleViewpagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can reach the code after this block is
    // image_indicator.
    missingId: {
      id = R.id.image_indicator;
      XCRoundImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      return new ViewCycleViewpagerIndicatorBinding((LinearLayout) rootView, imageIndicator);
    }
    // Converts that ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
