/*
 * Binds the activity_farm_add_address layout. inflate builds the tree, and bind looks up three
 * EditText fields and one MyTextView by ID, returning a binding only when all four exist under a
 * RelativeLayout root.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityFarmAddAddressBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final EditText ediUserAddress;

  public final EditText ediUserName;

  public final EditText ediUserPhone;

  public final MyTextView tvFinish;

  private ActivityFarmAddAddressBinding(RelativeLayout rootView, EditText ediUserAddress,
      EditText ediUserName, EditText ediUserPhone, MyTextView tvFinish) {
    this.rootView = rootView;
    this.ediUserAddress = ediUserAddress;
    this.ediUserName = ediUserName;
    this.ediUserPhone = ediUserPhone;
    this.tvFinish = tvFinish;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFarmAddAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only consulted for layout parameters unless attachToParent is true; in that case
   * parent must be non-null, because the root is added to it after inflation.
   */
  public static ActivityFarmAddAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farm_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same lookup scheme as the other bindings: id is set before each search, so a missing view
   * exits the labeled block with id naming it. Lookups run in the order address, name, phone,
   * finish, which decides which ID is reported when several are missing.
   */
  public static ActivityFarmAddAddressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edi_user_address;
      EditText ediUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (ediUserAddress == null) {
        break missingId;
      }

      id = R.id.edi_user_name;
      EditText ediUserName = ViewBindings.findChildViewById(rootView, id);
      if (ediUserName == null) {
        break missingId;
      }

      id = R.id.edi_user_phone;
      EditText ediUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ediUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      MyTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityFarmAddAddressBinding((RelativeLayout) rootView, ediUserAddress,
          ediUserName, ediUserPhone, tvFinish);
    }
    // id here is the first ID that was not found, turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
