/*
 * Binds the fragment_my_dual layout to typed fields, including one nested binding for an included
 * title section. Either inflate method builds the tree and calls bind, which finds four plain
 * views by id and then locates title_with_top, handing it to TitileWithTopBinding.bind. Any absent
 * id stops the search and throws a NullPointerException naming that resource; otherwise the root
 * is cast to RelativeLayout and all five parts are stored.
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

public final class FragmentMyDualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView myAfterSales;

  @NonNull
  public final MyTextView myNomalQuestion;

  @NonNull
  public final RelativeLayout rlAfterSales;

  @NonNull
  public final RelativeLayout rlNomalQuestion;

  /**
   * Holds a binding object rather than a View, so the title's own children are reached through
   * this field.
   */
  @NonNull
  public final TitileWithTopBinding titleWithTop;

  private FragmentMyDualBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView myAfterSales,
      @NonNull MyTextView myNomalQuestion, @NonNull RelativeLayout rlAfterSales,
      @NonNull RelativeLayout rlNomalQuestion, @NonNull TitileWithTopBinding titleWithTop) {
    this.rootView = rootView;
    this.myAfterSales = myAfterSales;
    this.myNomalQuestion = myNomalQuestion;
    this.rlAfterSales = rlAfterSales;
    this.rlNomalQuestion = rlNomalQuestion;
    this.titleWithTop = titleWithTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view to it is done in the next step.
    View root = inflater.inflate(R.layout.fragment_my_dual, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDualBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first missing id is reported; for example, a layout lacking rl_after_sales produces a
      // message naming rl_after_sales even if later ids are missing too.
      id = R.id.my_after_sales;
      MyTextView myAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (myAfterSales == null) {
        break missingId;
      }

      id = R.id.my_nomal_question;
      MyTextView myNomalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (myNomalQuestion == null) {
        break missingId;
      }

      id = R.id.rl_after_sales;
      RelativeLayout rlAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSales == null) {
        break missingId;
      }

      id = R.id.rl_nomal_question;
      RelativeLayout rlNomalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlNomalQuestion == null) {
        break missingId;
      }

      id = R.id.title_with_top;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved on the next step.
      View titleWithTop = ViewBindings.findChildViewById(rootView, id);
      if (titleWithTop == null) {
        break missingId;
      }
      // The raw view is not kept; only the nested binding goes into the new instance.
      TitileWithTopBinding binding_titleWithTop = TitileWithTopBinding.bind(titleWithTop);

      return new FragmentMyDualBinding((RelativeLayout) rootView, myAfterSales, myNomalQuestion,
          rlAfterSales, rlNomalQuestion, binding_titleWithTop);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
