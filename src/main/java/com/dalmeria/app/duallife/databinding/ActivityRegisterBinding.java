/*
 * Gives typed, final access to the sixteen child views of the activity_register layout and its
 * LinearLayout root, so callers need no id lookups of their own. Both inflate overloads build the
 * tree from R.layout.activity_register and pass it to bind. bind can also be called on a tree
 * inflated elsewhere. It finds each child by id, casts the root and hands everything to the
 * private constructor. If any child is missing, construction stops with a NullPointerException
 * that names the view's id, so a returned binding never holds a null view.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, reached only through getRoot; every public field below
   * is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final MyEditText ediRegisterPassword;

  @NonNull
  public final MyEditText ediRegisterPasswordAgain;

  @NonNull
  public final MyEditText ediRegisterPhoneNum;

  @NonNull
  public final MyEditText ediRegisterVerificationCode;

  @NonNull
  public final MyTextView getVilidateCode;

  @NonNull
  public final LinearLayout rlLoginRoot;

  @NonNull
  public final RelativeLayout rlRegisterPhoneNum;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final MyTextView tvRegisterPassword;

  @NonNull
  public final MyTextView tvRegisterPasswordAgain;

  @NonNull
  public final MyTextView tvRegisterPhoneNum;

  @NonNull
  public final MyTextView tvRegisterVerificationCode;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and does no checks of its own.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull MyEditText ediRegisterPassword, @NonNull MyEditText ediRegisterPasswordAgain,
      @NonNull MyEditText ediRegisterPhoneNum, @NonNull MyEditText ediRegisterVerificationCode,
      @NonNull MyTextView getVilidateCode, @NonNull LinearLayout rlLoginRoot,
      @NonNull RelativeLayout rlRegisterPhoneNum, @NonNull LinearLayout tip,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol,
      @NonNull MyTextView tvRegisterPassword, @NonNull MyTextView tvRegisterPasswordAgain,
      @NonNull MyTextView tvRegisterPhoneNum, @NonNull MyTextView tvRegisterVerificationCode,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.ediRegisterPassword = ediRegisterPassword;
    this.ediRegisterPasswordAgain = ediRegisterPasswordAgain;
    this.ediRegisterPhoneNum = ediRegisterPhoneNum;
    this.ediRegisterVerificationCode = ediRegisterVerificationCode;
    this.getVilidateCode = getVilidateCode;
    this.rlLoginRoot = rlLoginRoot;
    this.rlRegisterPhoneNum = rlRegisterPhoneNum;
    this.tip = tip;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvRegisterPassword = tvRegisterPassword;
    this.tvRegisterPasswordAgain = tvRegisterPasswordAgain;
    this.tvRegisterPhoneNum = tvRegisterPhoneNum;
    this.tvRegisterVerificationCode = tvRegisterVerificationCode;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the inflater only uses parent to
    // build layout params; with true the inflater would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The labeled block gives every failed lookup one shared error path: a break skips the return
    // and lands on the throw, with id still holding the id just tried. Lookups run in the written
    // order, so if cb_agree is found but edi_register_password is not, id equals
    // R.id.edi_register_password and the remaining fourteen views are never searched.
    missingId: {
      id = R.id.cb_agree;
      // findChildViewById is generic, so this assignment casts its result. A view of another class
      // under this id fails with ClassCastException, not with the missing-view error below.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.edi_register_password;
      MyEditText ediRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (ediRegisterPassword == null) {
        break missingId;
      }

      id = R.id.edi_register_password_again;
      MyEditText ediRegisterPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (ediRegisterPasswordAgain == null) {
        break missingId;
      }

      id = R.id.edi_register_phone_num;
      MyEditText ediRegisterPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ediRegisterPhoneNum == null) {
        break missingId;
      }

      id = R.id.edi_register_verification_code;
      MyEditText ediRegisterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ediRegisterVerificationCode == null) {
        break missingId;
      }

      id = R.id.get_vilidate_code;
      MyTextView getVilidateCode = ViewBindings.findChildViewById(rootView, id);
      if (getVilidateCode == null) {
        break missingId;
      }

      id = R.id.rl_login_root;
      LinearLayout rlLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginRoot == null) {
        break missingId;
      }

      id = R.id.rl_register_phone_num;
      RelativeLayout rlRegisterPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlRegisterPhoneNum == null) {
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

      id = R.id.tv_register_password;
      MyTextView tvRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPassword == null) {
        break missingId;
      }

      id = R.id.tv_register_password_again;
      MyTextView tvRegisterPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tv_register_phone_num;
      MyTextView tvRegisterPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_register_verification_code;
      MyTextView tvRegisterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all sixteen children are found. A layout whose
      // root has another type throws ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbAgree, ediRegisterPassword,
          ediRegisterPasswordAgain, ediRegisterPhoneNum, ediRegisterVerificationCode,
          getVilidateCode, rlLoginRoot, rlRegisterPhoneNum, tip, tvPrivacy, tvProtocol,
          tvRegisterPassword, tvRegisterPasswordAgain, tvRegisterPhoneNum,
          tvRegisterVerificationCode, tvRule);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so a caller guarding against a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
