/*
 * Gives typed access to the views of the fragment_clean layout. Either inflate method builds the
 * view tree from that layout and hands its root to bind, which looks up thirteen required child
 * ids in a fixed order and builds one immutable holder from them. A missing id stops the lookup at
 * that point and becomes a NullPointerException naming the resource, so an instance exists only
 * when every view was found. The root must be a RelativeLayout, since bind casts it, and getRoot
 * returns that same object.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.RoundImageView;

public final class FragmentCleanBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  @NonNull
  public final RoundImageView ivUserLogo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout tipTop;

  @NonNull
  public final LinearLayout top;

  /**
   * The five tvExecuteProgress fields are declared as ImageView, so only ImageView methods are
   * available on them without a cast.
   */
  @NonNull
  public final ImageView tvExecuteProgress3;

  @NonNull
  public final ImageView tvExecuteProgress4;

  @NonNull
  public final ImageView tvExecuteProgress5;

  @NonNull
  public final ImageView tvExecuteProgress6;

  @NonNull
  public final ImageView tvExecuteProgress7;

  @NonNull
  public final MyTextView tvStart;

  @NonNull
  public final MyTextView tvStop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCleanBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView btnLeft,
      @NonNull MyTextView btnRight, @NonNull RoundImageView ivUserLogo,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout tipTop, @NonNull LinearLayout top,
      @NonNull ImageView tvExecuteProgress3, @NonNull ImageView tvExecuteProgress4,
      @NonNull ImageView tvExecuteProgress5, @NonNull ImageView tvExecuteProgress6,
      @NonNull ImageView tvExecuteProgress7, @NonNull MyTextView tvStart,
      @NonNull MyTextView tvStop) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivUserLogo = ivUserLogo;
    this.rlTitle = rlTitle;
    this.tipTop = tipTop;
    this.top = top;
    this.tvExecuteProgress3 = tvExecuteProgress3;
    this.tvExecuteProgress4 = tvExecuteProgress4;
    this.tvExecuteProgress5 = tvExecuteProgress5;
    this.tvExecuteProgress6 = tvExecuteProgress6;
    this.tvExecuteProgress7 = tvExecuteProgress7;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no layout params from a
    // container, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the actual attachment to the step below.
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root always goes through bind, so inflate fails in the same way as bind if the
    // layout lacks one of the ids.
    return bind(root);
  }

  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first missing one is reported; for example, if
      // btn_left exists but btn_right does not, id still holds R.id.btn_right when the block is
      // left.
      id = R.id.btn_left;
      MyTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MyTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      RoundImageView ivUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tip_top;
      RelativeLayout tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_3;
      ImageView tvExecuteProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_4;
      ImageView tvExecuteProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress4 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_5;
      ImageView tvExecuteProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress5 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_6;
      ImageView tvExecuteProgress6 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress6 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_7;
      ImageView tvExecuteProgress7 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress7 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      MyTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      MyTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentCleanBinding((RelativeLayout) rootView, btnLeft, btnRight, ivUserLogo,
          rlTitle, tipTop, top, tvExecuteProgress3, tvExecuteProgress4, tvExecuteProgress5,
          tvExecuteProgress6, tvExecuteProgress7, tvStart, tvStop);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // ...:id/btn_right rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
