/*
 * Binds the item_comment_list layout, a LinearLayout root holding user details, content text, a
 * MyListView and two RelativeLayouts. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and throws a NullPointerException naming the first missing
 * one. The rl_item_comment_talk field needs no lookup because it is the root itself, so the
 * instance keeps two references to one LinearLayout. The constructor is private, so instances
 * exist only once every lookup has succeeded.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyListView;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCommentTalk;

  @NonNull
  public final ImageView ivUserLogo;

  /**
   * Stored as MyListView; a view with this id but another class fails with a ClassCastException
   * during bind rather than the missing-view error.
   */
  @NonNull
  public final MyListView lvItemCommentReplay;

  @NonNull
  public final RelativeLayout rlItemCommentReplay;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout rlItemCommentTalk;

  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView tvUserFollow;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvUserTime;

  private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCommentTalk,
      @NonNull ImageView ivUserLogo, @NonNull MyListView lvItemCommentReplay,
      @NonNull RelativeLayout rlItemCommentReplay, @NonNull LinearLayout rlItemCommentTalk,
      @NonNull RelativeLayout rlUserTop, @NonNull MyTextView tvContent,
      @NonNull MyTextView tvUserFollow, @NonNull MyTextView tvUserName,
      @NonNull MyTextView tvUserTime) {
    this.rootView = rootView;
    this.ivItemCommentTalk = ivItemCommentTalk;
    this.ivUserLogo = ivUserLogo;
    this.lvItemCommentReplay = lvItemCommentReplay;
    this.rlItemCommentReplay = rlItemCommentReplay;
    this.rlItemCommentTalk = rlItemCommentTalk;
    this.rlUserTop = rlUserTop;
    this.tvContent = tvContent;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams; attaching separately with addView keeps the returned
   * view the inflated root, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in declaration order, so if iv_user_logo and tv_user_time are both absent, only
    // iv_user_logo is reported.
    missingId: {
      id = R.id.iv_item_comment_talk;
      ImageView ivItemCommentTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCommentTalk == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.lv_item_comment_replay;
      MyListView lvItemCommentReplay = ViewBindings.findChildViewById(rootView, id);
      if (lvItemCommentReplay == null) {
        break missingId;
      }

      id = R.id.rl_item_comment_replay;
      RelativeLayout rlItemCommentReplay = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCommentReplay == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never reaches the missing-id path and id
      // still holds rl_item_comment_replay at this point. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout rlItemCommentTalk = (LinearLayout) rootView;

      id = R.id.rl_user_top;
      RelativeLayout rlUserTop = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      MyTextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      MyTextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
        break missingId;
      }

      // All ten references are non-null by now, so the constructor receives no missing view.
      return new ItemCommentListBinding((LinearLayout) rootView, ivItemCommentTalk, ivUserLogo,
          lvItemCommentReplay, rlItemCommentReplay, rlItemCommentTalk, rlUserTop, tvContent,
          tvUserFollow, tvUserName, tvUserTime);
    }
    // Reached only through a break, so id names the lookup that just returned null, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
