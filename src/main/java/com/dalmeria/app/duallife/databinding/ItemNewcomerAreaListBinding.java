/*
 * Binds a newcomer area list item: an image, an included user info block, a centre container and a
 * content text. inflate builds the tree and passes it to bind. bind finds each child by id in
 * order and wraps the include in its own LayoutUserInfoBinding. It then builds the instance
 * through the private constructor, or throws on the first absent id.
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

public final class ItemNewcomerAreaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImages;

  /**
   * Nested binding for the included user info layout; its inner views are read through this
   * object.
   */
  @NonNull
  public final LayoutUserInfoBinding layoutUserInfo;

  /**
   * Found by id as a child, unlike the root-derived containers in the recipe bindings.
   */
  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final MyTextView tvContent;

  private ItemNewcomerAreaListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImages,
      @NonNull LayoutUserInfoBinding layoutUserInfo, @NonNull RelativeLayout rlCenter,
      @NonNull MyTextView tvContent) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.layoutUserInfo = layoutUserInfo;
    this.rlCenter = rlCenter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewcomerAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewcomerAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the manual addView below needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newcomer_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is iv_images, layout_user_info, rl_center, then tv_content, and the first
   * absent one is named. The root must be a RelativeLayout for the constructor cast.
   */
  @NonNull
  public static ItemNewcomerAreaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before rl_center and tv_content are
      // checked.
      LayoutUserInfoBinding binding_layoutUserInfo = LayoutUserInfoBinding.bind(layoutUserInfo);

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed.
      return new ItemNewcomerAreaListBinding((RelativeLayout) rootView, ivImages,
          binding_layoutUserInfo, rlCenter, tvContent);
    }
    // id is the failed lookup, expanded to a full resource name such as one ending in
    // id/rl_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
