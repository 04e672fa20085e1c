/*
 * Binds a followed-user list item: a round avatar image, a header container and two text views.
 * inflate creates the view tree and passes its root to bind. bind finds all four children by id in
 * order and hands them with the root to the private constructor. If any child is absent, it throws
 * instead, naming the first missing id.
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
import com.dalmeria.app.duallife.view.RoundImageView;

public final class ItemMyFollowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivUserLogo;

  /**
   * Unlike the rlUserTop of the recipe item bindings, this one is a child found by id, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlUserTop;

  @NonNull
  public final MyTextView tvUserFollowers;

  @NonNull
  public final MyTextView tvUserName;

  private ItemMyFollowListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivUserLogo, @NonNull RelativeLayout rlUserTop,
      @NonNull MyTextView tvUserFollowers, @NonNull MyTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.rlUserTop = rlUserTop;
    this.tvUserFollowers = tvUserFollowers;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item detached with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item, not the parent, comes back; attaching, which needs a
    // non-null parent, is done by hand below.
    View root = inflater.inflate(R.layout.item_my_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_user_logo, rl_user_top, tv_user_followers, then tv_user_name, and reports the first
   * one absent. The root must be a RelativeLayout for the cast in the constructor call.
   */
  @NonNull
  public static ItemMyFollowListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_user_logo;
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.rl_user_top;
      RelativeLayout rlUserTop = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTop == null) {
        break missingId;
      }

      id = R.id.tv_user_followers;
      MyTextView tvUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowers == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemMyFollowListBinding((RelativeLayout) rootView, ivUserLogo, rlUserTop,
          tvUserFollowers, tvUserName);
    }
    // Turns the failed id into its full resource name, for example ending in id/rl_user_top, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
