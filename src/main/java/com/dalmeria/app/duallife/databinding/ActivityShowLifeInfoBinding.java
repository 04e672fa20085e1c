/*
 * Holds typed references to the views of the show-life-info screen so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_show_life_info and pass its root to bind. bind finds eight child views by id
 * and stores them in an immutable holder. A missing child stops binding with an exception that
 * names the absent id, so code using the public fields can rely on every one of them being
 * non-null.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityShowLifeInfoBinding implements ViewBinding {
  /**
   * The view that bind received, cast to NestedScrollView. It is reachable only through getRoot.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final ImageView ivShowLifeLogo;

  @NonNull public final RecyclerView recycler;

  @NonNull public final RecyclerView recyclerComment;

  @NonNull public final MyTextView tvCommentAll;

  @NonNull public final MyTextView tvCommentTip;

  @NonNull public final MyTextView tvShowLifeContent;

  @NonNull public final MyTextView tvShowLifeNickname;

  @NonNull public final MyTextView tvShowLifeTime;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private ActivityShowLifeInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivShowLifeLogo, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerComment, @NonNull MyTextView tvCommentAll,
      @NonNull MyTextView tvCommentTip, @NonNull MyTextView tvShowLifeContent,
      @NonNull MyTextView tvShowLifeNickname, @NonNull MyTextView tvShowLifeTime) {
    this.rootView = rootView;
    this.ivShowLifeLogo = ivShowLifeLogo;
    this.recycler = recycler;
    this.recyclerComment = recyclerComment;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentTip = tvCommentTip;
    this.tvShowLifeContent = tvShowLifeContent;
    this.tvShowLifeNickname = tvShowLifeNickname;
    this.tvShowLifeTime = tvShowLifeTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLifeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLifeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here. The parent only supplies layout params
    // for the root. Attaching is done by the explicit addView below, so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_show_life_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLifeInfoBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the return means all eight
    // views were found.
    missingId: {
      id = R.id.iv_show_life_logo;
      ImageView ivShowLifeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShowLifeLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      MyTextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_tip;
      MyTextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_show_life_content;
      MyTextView tvShowLifeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLifeContent == null) {
        break missingId;
      }

      id = R.id.tv_show_life_nickname;
      MyTextView tvShowLifeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLifeNickname == null) {
        break missingId;
      }

      id = R.id.tv_show_life_time;
      MyTextView tvShowLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLifeTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, for
      // example a view from another layout.
      return new ActivityShowLifeInfoBinding((NestedScrollView) rootView, ivShowLifeLogo, recycler,
          recyclerComment, tvCommentAll, tvCommentTip, tvShowLifeContent, tvShowLifeNickname,
          tvShowLifeTime);
    }
    // getResourceName gives the full resource name. For example, if the comment list is absent,
    // the message ends with the entry name recycler_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
