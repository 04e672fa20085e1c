/*
 * Binds the views of the titile_with_top layout so callers reach them through typed fields instead
 * of their own ID lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds fourteen required descendants by ID, stops at the first one that is absent, and
 * otherwise hands all of them with the root to the private constructor. The object only holds
 * these references and never searches the tree again, so its fields stay tied to the one hierarchy
 * it was bound to.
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
import com.dalmeria.app.duallife.view.MyTipsTextView;

public final class TitileWithTopBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to RelativeLayout, so binding a
   * view of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnBack;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final MyTextView myCollection;

  @NonNull
  public final MyTextView myFollow;

  /**
   * Typed as MyTipsTextView, unlike the other my* views; the lookup result is cast to this type on
   * assignment, so a view of another class under my_message throws ClassCastException.
   */
  @NonNull
  public final MyTipsTextView myMessage;

  @NonNull
  public final MyTextView myPublish;

  @NonNull
  public final MyTextView mySetting;

  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final MyTextView tvUserName;

  @NonNull
  public final MyTextView tvUserTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private TitileWithTopBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView btnBack,
      @NonNull ImageView ivUserLogo, @NonNull MyTextView myCollection,
      @NonNull MyTextView myFollow, @NonNull MyTipsTextView myMessage,
      @NonNull MyTextView myPublish, @NonNull MyTextView mySetting,
      @NonNull RelativeLayout rlCollection, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlPublish,
      @NonNull RelativeLayout rlSetting, @NonNull MyTextView tvUserName,
      @NonNull MyTextView tvUserTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivUserLogo = ivUserLogo;
    this.myCollection = myCollection;
    this.myFollow = myFollow;
    this.myMessage = myMessage;
    this.myPublish = myPublish;
    this.mySetting = mySetting;
    this.rlCollection = rlCollection;
    this.rlFollow = rlFollow;
    this.rlMessage = rlMessage;
    this.rlPublish = rlPublish;
    this.rlSetting = rlSetting;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  /**
   * Returns the exact view bind received, already narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root comes
   * back unattached.
   */
  @NonNull
  public static TitileWithTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitileWithTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // forced to false here and done separately below.
    View root = inflater.inflate(R.layout.titile_with_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by ID in a fixed order, so the first absent one
   * in that order is the one reported.
   */
  @NonNull
  public static TitileWithTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single exit: each failed lookup breaks out while id still holds the
    // ID that failed, and the code after the block reports it. Example: if my_follow is absent,
    // btnBack through myCollection succeed, id is left at R.id.my_follow, and the exception names
    // that resource.
    missingId: {
      id = R.id.btn_back;
      MyTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.my_collection;
      MyTextView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_follow;
      MyTextView myFollow = ViewBindings.findChildViewById(rootView, id);
      if (myFollow == null) {
        break missingId;
      }

      id = R.id.my_message;
      MyTipsTextView myMessage = ViewBindings.findChildViewById(rootView, id);
      if (myMessage == null) {
        break missingId;
      }

      id = R.id.my_publish;
      MyTextView myPublish = ViewBindings.findChildViewById(rootView, id);
      if (myPublish == null) {
        break missingId;
      }

      id = R.id.my_setting;
      MyTextView mySetting = ViewBindings.findChildViewById(rootView, id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = ViewBindings.findChildViewById(rootView, id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_publish;
      RelativeLayout rlPublish = ViewBindings.findChildViewById(rootView, id);
      if (rlPublish == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MyTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      MyTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new TitileWithTopBinding((RelativeLayout) rootView, btnBack, ivUserLogo, myCollection,
          myFollow, myMessage, myPublish, mySetting, rlCollection, rlFollow, rlMessage, rlPublish,
          rlSetting, tvUserName, tvUserTitle);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, because every field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
