/*
 * Binds a key/value preview row: two plain side views and two text views in a RelativeLayout root.
 * inflate creates the tree and passes its root to bind. bind finds the four children by id and
 * builds the instance through the private constructor. If any child is absent, bind throws and
 * names the first missing id.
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

public final class ItemPreviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, like right, so any view class with this id passes the check.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final MyTextView tvPreviewKey;

  @NonNull
  public final MyTextView tvPreviewValue;

  private ItemPreviewListBinding(@NonNull RelativeLayout rootView, @NonNull View left,
      @NonNull View right, @NonNull MyTextView tvPreviewKey, @NonNull MyTextView tvPreviewValue) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.tvPreviewKey = tvPreviewKey;
    this.tvPreviewValue = tvPreviewValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // item is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, and parent serves only for layout
    // parameters. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks left, right, tv_preview_key, then tv_preview_value, so a row missing both text views
   * reports tv_preview_key. The root must be a RelativeLayout for the constructor cast.
   */
  @NonNull
  public static ItemPreviewListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_preview_key;
      MyTextView tvPreviewKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewKey == null) {
        break missingId;
      }

      id = R.id.tv_preview_value;
      MyTextView tvPreviewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewValue == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemPreviewListBinding((RelativeLayout) rootView, left, right, tvPreviewKey,
          tvPreviewValue);
    }
    // Converts the failed id to its full resource name, for example ending in id/right.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
