/*
 * Binds activity_my_after_sales_new to its RelativeLayout root and one required ImageView. The
 * inflate overloads build the tree and call bind, which throws a NullPointerException naming
 * iv_phone_aftersale if that view is absent.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityMyAfterSalesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoneAftersale;

  private ActivityMyAfterSalesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoneAftersale) {
    this.rootView = rootView;
    this.ivPhoneAftersale = ivPhoneAftersale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAfterSalesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attaching happens afterwards
   * through addView, which requires a non-null parent when the flag is true.
   */
  @NonNull
  public static ActivityMyAfterSalesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_after_sales_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAfterSalesNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the only id this block can report is iv_phone_aftersale. id is
    // assigned before the lookup so the error path can name it.
    missingId: {
      id = R.id.iv_phone_aftersale;
      ImageView ivPhoneAftersale = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAftersale == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityMyAfterSalesNewBinding((RelativeLayout) rootView, ivPhoneAftersale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
