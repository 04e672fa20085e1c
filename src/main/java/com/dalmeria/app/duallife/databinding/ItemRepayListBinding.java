/*
 * Binds the repay-list item: a RelativeLayout root holding a user ImageView, a nested
 * RelativeLayout rlRepayTop and two MyTextView children. inflate builds the tree and hands the
 * root to bind, which looks up each of the four children by id and throws on the first one
 * missing. Here rlRepayTop is a descendant found by lookup, not the root itself.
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

public final class ItemRepayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final RelativeLayout rlRepayTop;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final MyTextView tvUserCenterTip;

  private ItemRepayListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserImg,
      @NonNull RelativeLayout rlRepayTop, @NonNull MyTextView tvContent,
      @NonNull MyTextView tvUserCenterTip) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.rlRepayTop = rlRepayTop;
    this.tvContent = tvContent;
    this.tvUserCenterTip = tvUserCenterTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this item's root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_repay_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepayListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: user image, top layout, content, tip. If the tip alone is
    // absent, three lookups succeed before the break.
    missingId: {
      id = R.id.iv_user_img;
      ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.rl_repay_top;
      // Because findChildViewById searches only the root's children, this id must sit on a
      // descendant; if the root itself carried it, the lookup would return null and bind would
      // throw.
      RelativeLayout rlRepayTop = ViewBindings.findChildViewById(rootView, id);
      if (rlRepayTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_center_tip;
      MyTextView tvUserCenterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCenterTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemRepayListBinding((RelativeLayout) rootView, ivUserImg, rlRepayTop, tvContent,
          tvUserCenterTip);
    }
    // id still names the lookup that broke out of the block, so the message points at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
