/*
 * Inflates or wraps the normal question layout, whose root is a RelativeLayout holding one
 * MyTextView. bind reuses the root as rlQuestion and then resolves tvNomalQuestion by id, throwing
 * a NullPointerException with that id's resource name if the view is absent. Both inflate
 * overloads route through bind.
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

public final class LayoutNomalQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, identical to what getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final MyTextView tvNomalQuestion;

  private LayoutNomalQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestion, @NonNull MyTextView tvNomalQuestion) {
    this.rootView = rootView;
    this.rlQuestion = rlQuestion;
    this.tvNomalQuestion = tvNomalQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNomalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNomalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.layout_nomal_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNomalQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the root, so a root of another type fails here with
      // ClassCastException rather than the missing-id exception.
      RelativeLayout rlQuestion = (RelativeLayout) rootView;

      id = R.id.tv_nomal_question;
      MyTextView tvNomalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNomalQuestion == null) {
        break missingId;
      }

      return new LayoutNomalQuestionBinding((RelativeLayout) rootView, rlQuestion,
          tvNomalQuestion);
    }
    // Only one lookup can fail, so id here is always the tv_nomal_question id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
