/*
 * Binds the activity_login layout to typed references for its views. Either inflate overload
 * builds the view tree from R.layout.activity_login and hands its root to bind. bind looks up
 * thirteen child views by id in a fixed order and stops at the first one it cannot find. When all
 * are present, it passes them with the RelativeLayout root to the private constructor. Every field
 * is final and set once, so an instance reflects the tree only as it was when bound.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyButton;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed only through getRoot. Its type is fixed
   * by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnLogin;

  @NonNull
  public final MyEditText ediLoginPassword;

  @NonNull
  public final MyEditText ediLoginPhoneNum;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final CheckBox ivPwSwitch;

  /**
   * Bound as a plain View, so any view type carrying this id satisfies bind here.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final RelativeLayout rlLoginPhoneNum;

  @NonNull
  public final RelativeLayout rlLoginRoot;

  @NonNull
  public final MyTextView tvLoginForgetPassword;

  @NonNull
  public final MyTextView tvLoginPassword;

  @NonNull
  public final MyTextView tvLoginPhoneNum;

  @NonNull
  public final MyTextView tvLoginRegister;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull MyButton btnLogin,
      @NonNull MyEditText ediLoginPassword, @NonNull MyEditText ediLoginPhoneNum,
      @NonNull ImageView ivLoginLogo, @NonNull CheckBox ivPwSwitch, @NonNull View line,
      @NonNull RelativeLayout rlLoginPassword, @NonNull RelativeLayout rlLoginPhoneNum,
      @NonNull RelativeLayout rlLoginRoot, @NonNull MyTextView tvLoginForgetPassword,
      @NonNull MyTextView tvLoginPassword, @NonNull MyTextView tvLoginPhoneNum,
      @NonNull MyTextView tvLoginRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ediLoginPassword = ediLoginPassword;
    this.ediLoginPhoneNum = ediLoginPhoneNum;
    this.ivLoginLogo = ivLoginLogo;
    this.ivPwSwitch = ivPwSwitch;
    this.line = line;
    this.rlLoginPassword = rlLoginPassword;
    this.rlLoginPhoneNum = rlLoginPhoneNum;
    this.rlLoginRoot = rlLoginRoot;
    this.tvLoginForgetPassword = tvLoginForgetPassword;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginPhoneNum = tvLoginPhoneNum;
    this.tvLoginRegister = tvLoginRegister;
  }

  /**
   * Returns the exact view that bind received, which holds every field's view as a descendant.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params
   * until something adds it to a container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout params
   * for the root, and attaching is done by hand with addView. A true flag therefore needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout containing every listed id. Otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this labelled block with id still holding the id that failed,
    // so only the first missing view is reported. Example: if iv_pw_switch is absent, the first
    // four lookups succeed, id becomes R.id.iv_pw_switch, that lookup returns null, and the
    // message below names that resource.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns a generic type, so assigning its result to MyButton inserts a
      // cast. A view of another type under this id throws ClassCastException rather than reaching
      // the null check.
      MyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edi_login_password;
      MyEditText ediLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ediLoginPassword == null) {
        break missingId;
      }

      id = R.id.edi_login_phone_num;
      MyEditText ediLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (ediLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_pw_switch;
      CheckBox ivPwSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPwSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_login_password;
      RelativeLayout rlLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPassword == null) {
        break missingId;
      }

      id = R.id.rl_login_phone_num;
      RelativeLayout rlLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_login_root;
      RelativeLayout rlLoginRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginRoot == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      MyTextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      MyTextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_num;
      MyTextView tvLoginPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      MyTextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, ediLoginPassword,
          ediLoginPhoneNum, ivLoginLogo, ivPwSwitch, line, rlLoginPassword, rlLoginPhoneNum,
          rlLoginRoot, tvLoginForgetPassword, tvLoginPassword, tvLoginPhoneNum, tvLoginRegister);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable. The error surfaces as a plain NullPointerException, the same class as an ordinary
    // null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
