/*
 * Gives typed access to the views of the activity_execute layout. inflate builds the view tree
 * from the layout resource and hands it to bind. bind looks up twenty-two child views by resource
 * ID and passes them, with the root, to the private constructor. Every looked-up view is required,
 * so bind either returns an instance with all fields non-null or throws. The fields are final and
 * set once, so a binding always refers to the view tree it was built from, and callers reach the
 * top-level view through getRoot.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.RoundImageView;

public final class ActivityExecuteBinding implements ViewBinding {

  /**
   * Top-level view of the inflated layout; bind casts the view it receives to RelativeLayout, so
   * the layout's root element must be one.
   */
  private final RelativeLayout rootView;

  /**
   * Required view found under the ID btn_left; bind throws rather than leaving this or any other
   * public field null.
   */
  public final MyTextView btnLeft;

  public final MyTextView btnRight;

  public final RoundImageView ivUserLogo;

  public final RelativeLayout rlTitle;

  public final LinearLayout top;

  public final MyTextView tvExecuteHot;

  public final MyTextView tvExecuteHotBbq;

  public final MyTextView tvExecuteHotWind;

  public final MyTextView tvExecutePause;

  /**
   * First of nine ImageView fields numbered 1 to 9, each bound to its own tv_execute_progress_N ID
   * and each required like the rest.
   */
  public final ImageView tvExecuteProgress1;

  public final ImageView tvExecuteProgress2;

  public final ImageView tvExecuteProgress3;

  public final ImageView tvExecuteProgress4;

  public final ImageView tvExecuteProgress5;

  public final ImageView tvExecuteProgress6;

  public final ImageView tvExecuteProgress7;

  public final ImageView tvExecuteProgress8;

  public final ImageView tvExecuteProgress9;

  public final MyTextView tvExecuteProlong;

  public final MyTextView tvExecuteStop;

  public final MyTextView tvExecuteTime;

  public final MyTextView tvUploadRecipe;

  /**
   * Only reachable through bind, which has already checked that every argument is non-null before
   * the call.
   */
  private ActivityExecuteBinding(RelativeLayout rootView, MyTextView btnLeft, MyTextView btnRight,
      RoundImageView ivUserLogo, RelativeLayout rlTitle, LinearLayout top,
      MyTextView tvExecuteHot, MyTextView tvExecuteHotBbq, MyTextView tvExecuteHotWind,
      MyTextView tvExecutePause, ImageView tvExecuteProgress1, ImageView tvExecuteProgress2,
      ImageView tvExecuteProgress3, ImageView tvExecuteProgress4, ImageView tvExecuteProgress5,
      ImageView tvExecuteProgress6, ImageView tvExecuteProgress7, ImageView tvExecuteProgress8,
      ImageView tvExecuteProgress9, MyTextView tvExecuteProlong, MyTextView tvExecuteStop,
      MyTextView tvExecuteTime, MyTextView tvUploadRecipe) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivUserLogo = ivUserLogo;
    this.rlTitle = rlTitle;
    this.top = top;
    this.tvExecuteHot = tvExecuteHot;
    this.tvExecuteHotBbq = tvExecuteHotBbq;
    this.tvExecuteHotWind = tvExecuteHotWind;
    this.tvExecutePause = tvExecutePause;
    this.tvExecuteProgress1 = tvExecuteProgress1;
    this.tvExecuteProgress2 = tvExecuteProgress2;
    this.tvExecuteProgress3 = tvExecuteProgress3;
    this.tvExecuteProgress4 = tvExecuteProgress4;
    this.tvExecuteProgress5 = tvExecuteProgress5;
    this.tvExecuteProgress6 = tvExecuteProgress6;
    this.tvExecuteProgress7 = tvExecuteProgress7;
    this.tvExecuteProgress8 = tvExecuteProgress8;
    this.tvExecuteProgress9 = tvExecuteProgress9;
    this.tvExecuteProlong = tvExecuteProlong;
    this.tvExecuteStop = tvExecuteStop;
    this.tvExecuteTime = tvExecuteTime;
    this.tvUploadRecipe = tvUploadRecipe;
  }

  /**
   * Returns the same root instance on every call, typed as RelativeLayout to match the cast in
   * bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout parameters from XML are not resolved
   * against any container and the view is left unattached for the caller to place.
   */
  public static ActivityExecuteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExecuteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false as attachToRoot so the inflater returns the layout's own root rather
    // than parent; parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.activity_execute, parent, false);
    // Attaching by hand afterwards has the same effect as attaching during inflation while keeping
    // the returned view the layout root; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_execute, such as one built by inflate. Each
   * lookup stores its resource ID in id before searching, so when a search returns null the break
   * leaves the labeled block with id still naming the view that failed. The code after the block
   * then reports that view. Lookups run in field order, so if both btn_left and tv_upload_recipe
   * are missing, only btn_left is reported.
   */
  public static ActivityExecuteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches, which is the only signal of a missing view here.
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

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot;
      MyTextView tvExecuteHot = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHot == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot_bbq;
      MyTextView tvExecuteHotBbq = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHotBbq == null) {
        break missingId;
      }

      id = R.id.tv_execute_hot_wind;
      MyTextView tvExecuteHotWind = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteHotWind == null) {
        break missingId;
      }

      id = R.id.tv_execute_pause;
      MyTextView tvExecutePause = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutePause == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_1;
      ImageView tvExecuteProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_2;
      ImageView tvExecuteProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress2 == null) {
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

      id = R.id.tv_execute_progress_8;
      ImageView tvExecuteProgress8 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress8 == null) {
        break missingId;
      }

      id = R.id.tv_execute_progress_9;
      ImageView tvExecuteProgress9 = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProgress9 == null) {
        break missingId;
      }

      id = R.id.tv_execute_prolong;
      MyTextView tvExecuteProlong = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteProlong == null) {
        break missingId;
      }

      id = R.id.tv_execute_stop;
      MyTextView tvExecuteStop = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteStop == null) {
        break missingId;
      }

      id = R.id.tv_execute_time;
      MyTextView tvExecuteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_recipe;
      MyTextView tvUploadRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadRecipe == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityExecuteBinding((RelativeLayout) rootView, btnLeft, btnRight, ivUserLogo,
          rlTitle, top, tvExecuteHot, tvExecuteHotBbq, tvExecuteHotWind, tvExecutePause,
          tvExecuteProgress1, tvExecuteProgress2, tvExecuteProgress3, tvExecuteProgress4,
          tvExecuteProgress5, tvExecuteProgress6, tvExecuteProgress7, tvExecuteProgress8,
          tvExecuteProgress9, tvExecuteProlong, tvExecuteStop, tvExecuteTime, tvUploadRecipe);
    }
    // Only reached through a break, so id holds the ID whose lookup failed; getResourceName turns
    // it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying that name instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
