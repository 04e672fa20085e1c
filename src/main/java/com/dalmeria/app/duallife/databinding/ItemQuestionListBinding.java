/*
 * Wraps the inflated question-list item so callers reach its top RelativeLayout and three
 * MyTextView children through typed final fields instead of repeated view lookups. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves every child by id and
 * builds the instance. bind can also be called directly on a root that was inflated elsewhere.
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

/**
 * Instances come only from bind, which returns one only after every lookup has succeeded, so each
 * public field is non-null once a caller holds a binding.
 */
public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQuestionTop;

  @NonNull
  public final MyTextView tvQuestionName;

  @NonNull
  public final MyTextView tvQuestionReplay;

  @NonNull
  public final MyTextView tvQuestionTime;

  private ItemQuestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQuestionTop, @NonNull MyTextView tvQuestionName,
      @NonNull MyTextView tvQuestionReplay, @NonNull MyTextView tvQuestionTime) {
    this.rootView = rootView;
    this.rlQuestionTop = rlQuestionTop;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionReplay = tvQuestionReplay;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params while inflate still returns the root itself; passing true would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.rl_question_top;
      RelativeLayout rlQuestionTop = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionTop == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      MyTextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_replay;
      MyTextView tvQuestionReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReplay == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      MyTextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemQuestionListBinding((RelativeLayout) rootView, rlQuestionTop, tvQuestionName,
          tvQuestionReplay, tvQuestionTime);
    }
    // Turns the numeric id into its full resource name for the message, so a missing
    // tv_question_time yields a name ending in id/tv_question_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
