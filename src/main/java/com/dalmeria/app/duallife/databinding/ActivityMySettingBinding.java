/*
 * Holds typed references to the views of the activity_my_setting layout, so callers reach them
 * without their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each of the eleven required children once, in a fixed order, and hands them
 * to the private constructor. A missing child stops binding with a NullPointerException naming its
 * id. Callers may also call bind directly on a view that is already inflated.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityMySettingBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout before building an instance, so this field always has
   * that type; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSettingExit;

  @NonNull
  public final RelativeLayout rlSettingInfo;

  @NonNull
  public final RelativeLayout rlSettingPassword;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final MyTextView tvSettingExit;

  @NonNull
  public final MyTextView tvSettingInfo;

  @NonNull
  public final MyTextView tvSettingPassword;

  @NonNull
  public final MyTextView tvVersion;

  private ActivityMySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSettingExit, @NonNull RelativeLayout rlSettingInfo,
      @NonNull RelativeLayout rlSettingPassword, @NonNull LinearLayout tip,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvRule,
      @NonNull MyTextView tvSettingExit, @NonNull MyTextView tvSettingInfo,
      @NonNull MyTextView tvSettingPassword, @NonNull MyTextView tvVersion) {
    this.rootView = rootView;
    this.rlSettingExit = rlSettingExit;
    this.rlSettingInfo = rlSettingInfo;
    this.rlSettingPassword = rlSettingPassword;
    this.tip = tip;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvRule = tvRule;
    this.tvSettingExit = tvSettingExit;
    this.tvSettingInfo = tvSettingInfo;
    this.tvSettingPassword = tvSettingPassword;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent, and that root is what bind needs; the addView below does the attaching when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this block at the first view not found. Example: if tv_rule is absent, the
    // six checks before it pass, id becomes R.id.tv_rule, the lookup returns null, and control
    // jumps to the error below even if later views are also missing.
    missingId: {
      id = R.id.rl_setting_exit;
      RelativeLayout rlSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingExit == null) {
        break missingId;
      }

      id = R.id.rl_setting_info;
      RelativeLayout rlSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingInfo == null) {
        break missingId;
      }

      id = R.id.rl_setting_password;
      RelativeLayout rlSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingPassword == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_setting_exit;
      MyTextView tvSettingExit = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingExit == null) {
        break missingId;
      }

      id = R.id.tv_setting_info;
      MyTextView tvSettingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInfo == null) {
        break missingId;
      }

      id = R.id.tv_setting_password;
      MyTextView tvSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPassword == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MyTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityMySettingBinding((RelativeLayout) rootView, rlSettingExit, rlSettingInfo,
          rlSettingPassword, tip, tvPrivacy, tvProtocol, tvRule, tvSettingExit, tvSettingInfo,
          tvSettingPassword, tvVersion);
    }
    // This runs only after a break. getResourceName turns the numeric id into its package:id/entry
    // name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
