/*
 * Binds the item_sys_comment layout to typed fields: its root LinearLayout and two MyTextView
 * children looked up by ID. Both inflate overloads build the view tree and pass it to bind, which
 * checks every required child before calling the private constructor, so no instance exists with a
 * null field. A missing child ends binding with a NullPointerException carrying that ID's resource
 * name.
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
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemSysCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTextView tvUserComment;

  @NonNull
  public final MyTextView tvUserCommentTime;

  private ItemSysCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull MyTextView tvUserComment, @NonNull MyTextView tvUserCommentTime) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentTime = tvUserCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated root itself, which bind
    // needs. Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sys_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in order and each sets id first, so the break leaves id on the first view found
    // missing.
    missingId: {
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_user_comment;
      MyTextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      MyTextView tvUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      return new ItemSysCommentBinding((LinearLayout) rootView, llMain, tvUserComment,
          tvUserCommentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
