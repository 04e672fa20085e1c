/*
 * Exposes the layout_user_address tree: a RelativeLayout root that is also published as
 * rlUserAddress, plus two MyTextView children, tvUserAddress and tvUserNamePhone. Inflation goes
 * through bind, which resolves both children by id and returns a complete binding. If a child is
 * absent, bind instead throws an exception naming the first missing id.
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

public final class LayoutUserAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlUserAddress;

  @NonNull
  public final MyTextView tvUserAddress;

  @NonNull
  public final MyTextView tvUserNamePhone;

  private LayoutUserAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlUserAddress, @NonNull MyTextView tvUserAddress,
      @NonNull MyTextView tvUserNamePhone) {
    this.rootView = rootView;
    this.rlUserAddress = rlUserAddress;
    this.tvUserAddress = tvUserAddress;
    this.tvUserNamePhone = tvUserNamePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only provides layout params; attaching, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root as rlUserAddress needs no id, so id is still unassigned here. Every break
      // below follows an id assignment, so the error path always has a name to report. The cast
      // throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rlUserAddress = (RelativeLayout) rootView;

      id = R.id.tv_user_address;
      MyTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name_phone;
      MyTextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNamePhone == null) {
        break missingId;
      }

      return new LayoutUserAddressBinding((RelativeLayout) rootView, rlUserAddress, tvUserAddress,
          tvUserNamePhone);
    }
    // If tv_user_address was found but tv_user_name_phone was not, id still holds
    // R.id.tv_user_name_phone and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
