/*
 * Binds the item_comment_top_list layout, a RelativeLayout root holding a user image, a user row
 * and a content text. Both inflate overloads end in bind, which looks up the three children in
 * order and builds the instance only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemCommentTopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvContent;

  private ItemCommentTopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserLogo, @NonNull RelativeLayout rlUserTop,
      @NonNull MyTextView tvContent) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.rlUserTop = rlUserTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView after inflating so that the inflated root, not the parent, is returned;
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemCommentTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the error message: with iv_user_logo and tv_content both absent,
    // iv_user_logo is the one named.
    missingId: {
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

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

      // The root cast comes after the lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new ItemCommentTopListBinding((RelativeLayout) rootView, ivUserLogo, rlUserTop,
          tvContent);
    }
    // getResourceName maps the id of the failed lookup to its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
