/*
 * Binds the layout_share layout, a RelativeLayout root with three MyTextView children, and exposes
 * them as final fields. inflate builds the tree and hands it to bind. bind looks up
 * tv_share_friends, tv_share_qq and tv_share_wechat in that order and builds the binding only when
 * all three are found; otherwise it throws NullPointerException naming the first missing id.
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

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvShareFriends;

  @NonNull
  public final MyTextView tvShareQq;

  @NonNull
  public final MyTextView tvShareWechat;

  private LayoutShareBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvShareFriends, @NonNull MyTextView tvShareQq,
      @NonNull MyTextView tvShareWechat) {
    this.rootView = rootView;
    this.tvShareFriends = tvShareFriends;
    this.tvShareQq = tvShareQq;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's root, not parent. The explicit
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_share_friends;
      // findChildViewById searches below the root, so an id placed on the root view itself would
      // not be found here.
      MyTextView tvShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriends == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      MyTextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wechat;
      MyTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new LayoutShareBinding((RelativeLayout) rootView, tvShareFriends, tvShareQq,
          tvShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
