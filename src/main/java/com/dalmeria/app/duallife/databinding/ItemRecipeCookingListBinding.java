/*
 * Binds the recipe-cooking list item, whose LinearLayout root holds seven MyTextView children
 * named first through seven. inflate produces the root and passes it to bind, which looks up each
 * child by id and fails on the first one absent. Unlike the other fields, rlCommendTop is not
 * looked up: it is the root view itself, so getRoot() and rlCommendTop return the same object.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ItemRecipeCookingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlCommendTop;

  @NonNull
  public final MyTextView tvFirst;

  @NonNull
  public final MyTextView tvFive;

  @NonNull
  public final MyTextView tvFour;

  @NonNull
  public final MyTextView tvSecond;

  @NonNull
  public final MyTextView tvSeven;

  @NonNull
  public final MyTextView tvSix;

  @NonNull
  public final MyTextView tvThird;

  private ItemRecipeCookingListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlCommendTop, @NonNull MyTextView tvFirst, @NonNull MyTextView tvFive,
      @NonNull MyTextView tvFour, @NonNull MyTextView tvSecond, @NonNull MyTextView tvSeven,
      @NonNull MyTextView tvSix, @NonNull MyTextView tvThird) {
    this.rootView = rootView;
    this.rlCommendTop = rlCommendTop;
    this.tvFirst = tvFirst;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvSecond = tvSecond;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeCookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the item root, which bind expects, while
    // the parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_recipe_cooking_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCookingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits through the return when all seven lookups succeed; any break skips that
    // return and falls through to the throw with id still holding the failed lookup.
    missingId: {
      // The root is used as rlCommendTop directly because findChildViewById searches only the
      // root's children, never the root itself, so a lookup by the root's own id would come back
      // null.
      LinearLayout rlCommendTop = (LinearLayout) rootView;

      // Lookups run in the order first, five, four, second, seven, six, third; if both tv_four and
      // tv_six are absent, the error names tv_four.
      id = R.id.tv_first;
      MyTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_five;
      MyTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      MyTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_second;
      MyTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      MyTextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      MyTextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_third;
      MyTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as rlCommendTop; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRecipeCookingListBinding((LinearLayout) rootView, rlCommendTop, tvFirst,
          tvFive, tvFour, tvSecond, tvSeven, tvSix, tvThird);
    }
    // id holds the failed lookup here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
