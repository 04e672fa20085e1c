/*
 * Binds the item_user_comment layout: the root LinearLayout plus five MyTextView children found by
 * ID. inflate creates the tree and hands it to bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind fetches the children in a fixed order and calls the private
 * constructor only when all five are found, so every public field is non-null.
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

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so llMain and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTextView tvUserComment;

  @NonNull
  public final MyTextView tvUserCommentTime;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvUserRecipe;

  @NonNull
  public final MyTextView tvUserTip;

  private ItemUserCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull MyTextView tvUserComment, @NonNull MyTextView tvUserCommentTime,
      @NonNull MyTextView tvUserName, @NonNull MyTextView tvUserRecipe,
      @NonNull MyTextView tvUserTip) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserName = tvUserName;
    this.tvUserRecipe = tvUserRecipe;
    this.tvUserTip = tvUserTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its XML layout_
    // attributes, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if tv_user_name and tv_user_tip are both absent, the search stops at tv_user_name
    // because it is checked first, and the exception names only it. tv_user_recipe and tv_user_tip
    // are never looked up.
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

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_recipe;
      MyTextView tvUserRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRecipe == null) {
        break missingId;
      }

      id = R.id.tv_user_tip;
      MyTextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      return new ItemUserCommentBinding((LinearLayout) rootView, llMain, tvUserComment,
          tvUserCommentTime, tvUserName, tvUserRecipe, tvUserTip);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
