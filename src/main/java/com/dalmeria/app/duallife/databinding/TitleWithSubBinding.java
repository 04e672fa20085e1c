/*
 * Binds the title_with_sub layout, a RelativeLayout root with two required MyTextView descendants.
 * inflate builds the tree and calls bind, which finds tv_sub_title and then tv_title. bind throws
 * if either is absent, naming whichever it tried first.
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

public final class TitleWithSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvSubTitle;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Private; bind is the only caller and has checked both text views first.
   */
  private TitleWithSubBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView tvSubTitle,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.title_with_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithSubBinding bind(@NonNull View rootView) {
    int id;
    // If tv_sub_title is missing, the block exits before tv_title is tried, so the message always
    // names the first gap in lookup order.
    missingId: {
      id = R.id.tv_sub_title;
      MyTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleWithSubBinding((RelativeLayout) rootView, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int ID into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
