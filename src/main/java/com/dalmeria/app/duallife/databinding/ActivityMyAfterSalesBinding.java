/*
 * Binds activity_my_after_sales to a RelativeLayout root plus two required children, a
 * RecyclerView and a MyTextView. Both inflate overloads funnel into bind, which throws on the
 * first absent id instead of returning a partial binding.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityMyAfterSalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTextView tvSaleAfterTip;

  private ActivityMyAfterSalesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull MyTextView tvSaleAfterTip) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvSaleAfterTip = tvSaleAfterTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to the inflater. A true value adds the root manually and needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityMyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAfterSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. If both views are missing, only recycler is
    // named, because the first null breaks out before the second lookup runs.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_sale_after_tip;
      MyTextView tvSaleAfterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAfterTip == null) {
        break missingId;
      }

      // Both children are non-null here. The cast fails if the inflated root is not a
      // RelativeLayout.
      return new ActivityMyAfterSalesBinding((RelativeLayout) rootView, recycler, tvSaleAfterTip);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
