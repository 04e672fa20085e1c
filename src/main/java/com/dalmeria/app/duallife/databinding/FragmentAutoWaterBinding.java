/*
 * Binds the auto-water fragment layout, fragment_auto_water, which has nine required children
 * under a RelativeLayout root. The children are a title bar with left and right MyTextView buttons
 * and a RoundImageView logo, two RelativeLayout containers, a LinearLayout, a tip MyTextView, and
 * start and stop MyTextViews. Every entry path funnels into bind, which resolves the children one
 * after another and builds the holder only when all are present. A missing child stops the lookups
 * and throws an exception naming its ID.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.RoundImageView;

public final class FragmentAutoWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnRight;

  /**
   * This field is typed RoundImageView, so the layout must declare iv_user_logo as that view. A
   * different class would fail only when the generic lookup result is assigned.
   */
  @NonNull
  public final RoundImageView ivUserLogo;

  /**
   * rlTitle is found by ID under the root, unlike the title bindings, where the title base is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout tipTop;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final MyTextView tvAutoWaterTip;

  @NonNull
  public final MyTextView tvStart;

  @NonNull
  public final MyTextView tvStop;

  private FragmentAutoWaterBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeft, @NonNull MyTextView btnRight,
      @NonNull RoundImageView ivUserLogo, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout tipTop, @NonNull LinearLayout top,
      @NonNull MyTextView tvAutoWaterTip, @NonNull MyTextView tvStart, @NonNull MyTextView tvStop) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivUserLogo = ivUserLogo;
    this.rlTitle = rlTitle;
    this.tipTop = tipTop;
    this.top = top;
    this.tvAutoWaterTip = tvAutoWaterTip;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. parent, which may be null, only shapes layout
    // params, and the addView just below runs only on request.
    View root = inflater.inflate(R.layout.fragment_auto_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoWaterBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. The first null jumps past the return with id still naming
    // that view. For example, if tip_top is missing, the three lookups that resolve the left
    // button, the right button and the logo succeed and the exception names tip_top.
    missingId: {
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

      // This container has its own ID, rl_title, and is required like every other child.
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

      id = R.id.tv_auto_water_tip;
      MyTextView tvAutoWaterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoWaterTip == null) {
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

      // All nine references are non-null here. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentAutoWaterBinding((RelativeLayout) rootView, btnLeft, btnRight, ivUserLogo,
          rlTitle, tipTop, top, tvAutoWaterTip, tvStart, tvStop);
    }
    // getResourceName gives the readable form of the ID that failed, which is then appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
