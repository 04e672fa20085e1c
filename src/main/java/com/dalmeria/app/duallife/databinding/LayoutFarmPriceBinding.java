/*
 * Holds the four child views of the farm price layout, an ImageView, a RadioButton and two
 * MyTextView children, together with its LinearLayout root. inflate creates the layout and calls
 * bind, which looks up the four children in order and throws, naming the first missing one.
 * Otherwise bind builds the instance with final fields.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutFarmPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOneYear;

  @NonNull
  public final RadioButton rabOneYear;

  @NonNull
  public final MyTextView tvFarmPrices;

  @NonNull
  public final MyTextView tvFarmYear;

  private LayoutFarmPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOneYear,
      @NonNull RadioButton rabOneYear, @NonNull MyTextView tvFarmPrices,
      @NonNull MyTextView tvFarmYear) {
    this.rootView = rootView;
    this.ivOneYear = ivOneYear;
    this.rabOneYear = rabOneYear;
    this.tvFarmPrices = tvFarmPrices;
    this.tvFarmYear = tvFarmYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFarmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only supplies layout parameters for the root. The
   * manual addView below runs only when attachToParent is true and then requires a non-null
   * parent.
   */
  @NonNull
  public static LayoutFarmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_farm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_one_year is present but rab_one_year is absent, id holds rab_one_year at
   * the break and the message ends in id/rab_one_year. In that case tv_farm_prices and
   * tv_farm_year are never looked up.
   */
  @NonNull
  public static LayoutFarmPriceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_one_year;
      ImageView ivOneYear = ViewBindings.findChildViewById(rootView, id);
      if (ivOneYear == null) {
        break missingId;
      }

      id = R.id.rab_one_year;
      RadioButton rabOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rabOneYear == null) {
        break missingId;
      }

      id = R.id.tv_farm_prices;
      MyTextView tvFarmPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmPrices == null) {
        break missingId;
      }

      id = R.id.tv_farm_year;
      MyTextView tvFarmYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmYear == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all four lookups succeed.
      return new LayoutFarmPriceBinding((LinearLayout) rootView, ivOneYear, rabOneYear,
          tvFarmPrices, tvFarmYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
