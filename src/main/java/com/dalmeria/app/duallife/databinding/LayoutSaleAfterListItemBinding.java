/*
 * Binds the twelve child views of a list item layout: a RelativeLayout at the top and eleven text
 * views, five of which are named as tips of a matching view. bind looks them up one after another
 * by id, in the order of the constructor parameters, and builds the holder only if every lookup
 * succeeds. The first absent id ends the search and is named in the thrown exception. The inflate
 * overloads create the tree from layout_sale_after_list_item and pass its root to bind.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutSaleAfterListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested RelativeLayout found by lookup beneath the root, so it is never the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MyTextView tvSaleAfterAddress;

  @NonNull
  public final MyTextView tvSaleAfterAddressTip;

  @NonNull
  public final MyTextView tvSaleAfterCode;

  @NonNull
  public final MyTextView tvSaleAfterCodeTip;

  @NonNull
  public final MyTextView tvSaleAfterContact;

  @NonNull
  public final MyTextView tvSaleAfterContactTip;

  @NonNull
  public final MyTextView tvSaleAfterDeviceCode;

  @NonNull
  public final MyTextView tvSaleAfterDeviceCodeTip;

  @NonNull
  public final MyTextView tvSaleAfterStatu;

  @NonNull
  public final MyTextView tvSaleAfterTime;

  @NonNull
  public final MyTextView tvSaleAfterTimeTip;

  /**
   * Private, so a holder can only come from bind, which makes sure every argument is non-null.
   */
  private LayoutSaleAfterListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull MyTextView tvSaleAfterAddress,
      @NonNull MyTextView tvSaleAfterAddressTip, @NonNull MyTextView tvSaleAfterCode,
      @NonNull MyTextView tvSaleAfterCodeTip, @NonNull MyTextView tvSaleAfterContact,
      @NonNull MyTextView tvSaleAfterContactTip, @NonNull MyTextView tvSaleAfterDeviceCode,
      @NonNull MyTextView tvSaleAfterDeviceCodeTip, @NonNull MyTextView tvSaleAfterStatu,
      @NonNull MyTextView tvSaleAfterTime, @NonNull MyTextView tvSaleAfterTimeTip) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvSaleAfterAddress = tvSaleAfterAddress;
    this.tvSaleAfterAddressTip = tvSaleAfterAddressTip;
    this.tvSaleAfterCode = tvSaleAfterCode;
    this.tvSaleAfterCodeTip = tvSaleAfterCodeTip;
    this.tvSaleAfterContact = tvSaleAfterContact;
    this.tvSaleAfterContactTip = tvSaleAfterContactTip;
    this.tvSaleAfterDeviceCode = tvSaleAfterDeviceCode;
    this.tvSaleAfterDeviceCodeTip = tvSaleAfterDeviceCodeTip;
    this.tvSaleAfterStatu = tvSaleAfterStatu;
    this.tvSaleAfterTime = tvSaleAfterTime;
    this.tvSaleAfterTimeTip = tvSaleAfterTimeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaleAfterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaleAfterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root, which bind needs. A
    // parent, when given, only supplies layout parameters until the addView below.
    View root = inflater.inflate(R.layout.layout_sale_after_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaleAfterListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Lookups run from rl_top to tv_sale_after_time_tip. If the first eight succeed and
    // tv_sale_after_device_code_tip is missing, id holds that id when the block breaks, and the
    // status and time views are never searched.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_address;
      MyTextView tvSaleAfterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterAddress == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_address_tip;
      MyTextView tvSaleAfterAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_code;
      MyTextView tvSaleAfterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterCode == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_code_tip;
      MyTextView tvSaleAfterCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_contact;
      MyTextView tvSaleAfterContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterContact == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_contact_tip;
      MyTextView tvSaleAfterContactTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterContactTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_device_code;
      MyTextView tvSaleAfterDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_device_code_tip;
      MyTextView tvSaleAfterDeviceCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterDeviceCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_statu;
      MyTextView tvSaleAfterStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterStatu == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_time;
      MyTextView tvSaleAfterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterTime == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_time_tip;
      MyTextView tvSaleAfterTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterTimeTip == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; a different ViewGroup can pass every lookup and then
      // fail here with ClassCastException.
      return new LayoutSaleAfterListItemBinding((RelativeLayout) rootView, rlTop, tvSaleAfterAddress,
          tvSaleAfterAddressTip, tvSaleAfterCode, tvSaleAfterCodeTip, tvSaleAfterContact,
          tvSaleAfterContactTip, tvSaleAfterDeviceCode, tvSaleAfterDeviceCodeTip, tvSaleAfterStatu,
          tvSaleAfterTime, tvSaleAfterTimeTip);
    }
    // getResourceName gives the package-qualified name of the failed id, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
