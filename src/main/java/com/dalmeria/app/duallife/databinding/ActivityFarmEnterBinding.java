/*
 * Binds activity_farm_enter, whose root must be a ScrollView. bind finds seven child views, two
 * RelativeLayout containers and five MyTextView views, and throws NullPointerException naming the
 * first one missing. inflate only wraps bind with layout inflation, so both paths go through the
 * same checks.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityFarmEnterBinding implements ViewBinding {

  /**
   * Held privately and exposed through getRoot as a ScrollView; a ScrollView holds one direct
   * child, yet the lookups in bind reach views nested anywhere below it.
   */
  private final ScrollView rootView;

  public final MyTextView btnLeftInfo;

  /**
   * Layout containers are bound like any other view and are required in the same way.
   */
  public final RelativeLayout commonTitleLayout;

  public final RelativeLayout rlFarmTop;

  public final MyTextView tvFarmJoinNow;

  public final MyTextView tvFarmJoinNum;

  public final MyTextView tvFarmJoinTitle;

  public final MyTextView tvTitle;

  private ActivityFarmEnterBinding(ScrollView rootView, MyTextView btnLeftInfo,
      RelativeLayout commonTitleLayout, RelativeLayout rlFarmTop, MyTextView tvFarmJoinNow,
      MyTextView tvFarmJoinNum, MyTextView tvFarmJoinTitle, MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeftInfo = btnLeftInfo;
    this.commonTitleLayout = commonTitleLayout;
    this.rlFarmTop = rlFarmTop;
    this.tvFarmJoinNow = tvFarmJoinNow;
    this.tvFarmJoinNum = tvFarmJoinNum;
    this.tvFarmJoinTitle = tvFarmJoinTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  public static ActivityFarmEnterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFarmEnterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order, each recording its ID in id first; a null result breaks out
   * of missingId so the code after the block can report that ID.
   */
  public static ActivityFarmEnterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left_info;
      MyTextView btnLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftInfo == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      RelativeLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_farm_top;
      RelativeLayout rlFarmTop = ViewBindings.findChildViewById(rootView, id);
      if (rlFarmTop == null) {
        break missingId;
      }

      id = R.id.tv_farm_join_now;
      MyTextView tvFarmJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmJoinNow == null) {
        break missingId;
      }

      id = R.id.tv_farm_join_num;
      MyTextView tvFarmJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_farm_join_title;
      MyTextView tvFarmJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast to ScrollView fails with
      // ClassCastException when the layout root is another type.
      return new ActivityFarmEnterBinding((ScrollView) rootView, btnLeftInfo, commonTitleLayout,
          rlFarmTop, tvFarmJoinNow, tvFarmJoinNum, tvFarmJoinTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
