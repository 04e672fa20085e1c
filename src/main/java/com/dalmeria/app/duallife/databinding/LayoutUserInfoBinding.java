/*
 * Binds the layout_user_info tree, keeping typed references to an ImageView logo and two
 * MyTextView fields, tvRecipeNickname and tvRecipeTime, under a RelativeLayout root. Both inflate
 * overloads produce a root and hand it to bind. bind looks each child up by id and returns a
 * complete instance only when all three are found; any missing child makes it throw with that
 * child's resource name.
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

public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecipeLogo;

  @NonNull
  public final MyTextView tvRecipeNickname;

  @NonNull
  public final MyTextView tvRecipeTime;

  private LayoutUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecipeLogo,
      @NonNull MyTextView tvRecipeNickname, @NonNull MyTextView tvRecipeTime) {
    this.rootView = rootView;
    this.ivRecipeLogo = ivRecipeLogo;
    this.tvRecipeNickname = tvRecipeNickname;
    this.tvRecipeTime = tvRecipeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the caller is responsible for adding getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView attaches the root instead,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups run in order and id is overwritten before each, so the thrown message
      // always names the earliest missing child, for example iv_recipe_logo when all three are
      // absent.
      id = R.id.iv_recipe_logo;
      ImageView ivRecipeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeLogo == null) {
        break missingId;
      }

      id = R.id.tv_recipe_nickname;
      MyTextView tvRecipeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeNickname == null) {
        break missingId;
      }

      id = R.id.tv_recipe_time;
      MyTextView tvRecipeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTime == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type would throw ClassCastException.
      return new LayoutUserInfoBinding((RelativeLayout) rootView, ivRecipeLogo, tvRecipeNickname,
          tvRecipeTime);
    }
    // getResourceName resolves the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
