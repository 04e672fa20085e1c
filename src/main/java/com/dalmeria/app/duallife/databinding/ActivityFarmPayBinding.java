/*
 * Binds activity_farm_pay, whose root must be a LinearLayout. bind locates two ImageView, two
 * RelativeLayout and three MyTextView children by ID and passes them to the private constructor,
 * or throws NullPointerException naming the first ID it could not find. inflate is a thin layer
 * that creates the tree from the layout resource before calling bind. The binding only holds
 * references and sets no text, listeners or visibility.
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

public final class ActivityFarmPayBinding implements ViewBinding {

  /**
   * Whatever view bind received, cast to LinearLayout; getRoot returns this same instance each
   * time.
   */
  private final LinearLayout rootView;

  public final ImageView ivAlipayImg;

  public final ImageView ivWechatImg;

  public final RelativeLayout rlAlipay;

  public final RelativeLayout rlWechatPay;

  public final MyTextView tvLandArea;

  public final MyTextView tvLandPrice;

  public final MyTextView tvLandPriceSum;

  private ActivityFarmPayBinding(LinearLayout rootView, ImageView ivAlipayImg,
      ImageView ivWechatImg, RelativeLayout rlAlipay, RelativeLayout rlWechatPay,
      MyTextView tvLandArea, MyTextView tvLandPrice, MyTextView tvLandPriceSum) {
    this.rootView = rootView;
    this.ivAlipayImg = ivAlipayImg;
    this.ivWechatImg = ivWechatImg;
    this.rlAlipay = rlAlipay;
    this.rlWechatPay = rlWechatPay;
    this.tvLandArea = tvLandArea;
    this.tvLandPrice = tvLandPrice;
    this.tvLandPriceSum = tvLandPriceSum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFarmPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens afterwards only when
   * requested, so the view passed on to bind is the layout root and never the parent.
   */
  public static ActivityFarmPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each of the seven searches, which run in field order. When one returns
   * null, the break skips the constructor call, and the code after the block turns the stored id
   * into its resource name.
   */
  public static ActivityFarmPayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_alipay_img;
      ImageView ivAlipayImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayImg == null) {
        break missingId;
      }

      id = R.id.iv_wechat_img;
      ImageView ivWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatImg == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_land_area;
      MyTextView tvLandArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLandArea == null) {
        break missingId;
      }

      id = R.id.tv_land_price;
      MyTextView tvLandPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLandPrice == null) {
        break missingId;
      }

      id = R.id.tv_land_price_sum;
      MyTextView tvLandPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLandPriceSum == null) {
        break missingId;
      }

      return new ActivityFarmPayBinding((LinearLayout) rootView, ivAlipayImg, ivWechatImg,
          rlAlipay, rlWechatPay, tvLandArea, tvLandPrice, tvLandPriceSum);
    }
    // For example, if rl_alipay is absent while both images exist, id still equals R.id.rl_alipay
    // here and the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
