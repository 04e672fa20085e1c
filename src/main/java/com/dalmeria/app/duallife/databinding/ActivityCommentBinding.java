/*
 * Binds the activity_comment layout to a RelativeLayout root and five children: an ImageView, a
 * ListView, a RelativeLayout and two MyTextViews. The inflate overloads produce the tree and
 * delegate to bind. bind verifies each child in turn before the private constructor stores them,
 * so no binding is ever created with a missing reference.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconItemTalk;

  @NonNull
  public final ListView lvComment;

  @NonNull
  public final RelativeLayout rlCommentIntent;

  @NonNull
  public final MyTextView tvEntity;

  @NonNull
  public final MyTextView tvItemTalk;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconItemTalk,
      @NonNull ListView lvComment, @NonNull RelativeLayout rlCommentIntent,
      @NonNull MyTextView tvEntity, @NonNull MyTextView tvItemTalk) {
    this.rootView = rootView;
    this.iconItemTalk = iconItemTalk;
    this.lvComment = lvComment;
    this.rlCommentIntent = rlCommentIntent;
    this.tvEntity = tvEntity;
    this.tvItemTalk = tvItemTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root, which bind casts to
    // RelativeLayout. Attaching happens only through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that child, and later children are skipped.
    // For example, if icon_item_talk and lv_comment are found but rl_comment_intent is missing,
    // the exception names rl_comment_intent.
    missingId: {
      id = R.id.icon_item_talk;
      ImageView iconItemTalk = ViewBindings.findChildViewById(rootView, id);
      if (iconItemTalk == null) {
        break missingId;
      }

      id = R.id.lv_comment;
      ListView lvComment = ViewBindings.findChildViewById(rootView, id);
      if (lvComment == null) {
        break missingId;
      }

      id = R.id.rl_comment_intent;
      RelativeLayout rlCommentIntent = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentIntent == null) {
        break missingId;
      }

      id = R.id.tv_entity;
      // The generic lookup is typed by this variable, so a view under tv_entity that is not a
      // MyTextView fails with ClassCastException at this assignment.
      MyTextView tvEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvEntity == null) {
        break missingId;
      }

      id = R.id.tv_item_talk;
      MyTextView tvItemTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTalk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityCommentBinding((RelativeLayout) rootView, iconItemTalk, lvComment,
          rlCommentIntent, tvEntity, tvItemTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
