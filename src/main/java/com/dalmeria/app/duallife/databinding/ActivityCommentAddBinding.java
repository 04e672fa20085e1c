/*
 * Binds the activity_comment_add layout to a RelativeLayout root and one MyEditText child. inflate
 * builds the tree and delegates to bind, which either returns a complete binding or throws naming
 * the missing id.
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
import com.dalmeria.app.duallife.view.MyEditText;

public final class ActivityCommentAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ediCommentContent;

  private ActivityCommentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ediCommentContent) {
    this.rootView = rootView;
    this.ediCommentContent = ediCommentContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's own root for bind. When attachToParent is true, a
    // non-null parent must be supplied for addView.
    View root = inflater.inflate(R.layout.activity_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edi_comment_content;
      // If a view with this id exists but is not a MyEditText, the assignment fails with
      // ClassCastException.
      MyEditText ediCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (ediCommentContent == null) {
        break missingId;
      }

      return new ActivityCommentAddBinding((RelativeLayout) rootView, ediCommentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
