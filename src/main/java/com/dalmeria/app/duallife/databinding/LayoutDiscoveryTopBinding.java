/*
 * Binds the views of the discovery top layout, whose root is a RelativeLayout, into final fields.
 * Those fields are three MyButton children, a DrawableCenterTextView, two RelativeLayout children,
 * a LinearLayout and a TextView. inflate creates the layout and calls bind; bind finds each child
 * under the root and throws, naming the first absent id. Otherwise it constructs the instance, and
 * the fields then stay fixed to that root's views.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.util.DrawableCenterTextView;
import com.dalmeria.app.duallife.view.MyButton;

public final class LayoutDiscoveryTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyButton btnActivitiesTrailer;

  @NonNull
  public final MyButton btnMyQuestion;

  @NonNull
  public final MyButton btnNewcomerArea;

  @NonNull
  public final DrawableCenterTextView etKeyword;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final LinearLayout llDiscoverryEnter;

  /**
   * Obtained by an id lookup under the root in bind, not taken from rootView, which is what
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView shareRecipe;

  private LayoutDiscoveryTopBinding(@NonNull RelativeLayout rootView,
      @NonNull MyButton btnActivitiesTrailer, @NonNull MyButton btnMyQuestion,
      @NonNull MyButton btnNewcomerArea, @NonNull DrawableCenterTextView etKeyword,
      @NonNull RelativeLayout line, @NonNull LinearLayout llDiscoverryEnter,
      @NonNull RelativeLayout rlRoot, @NonNull TextView shareRecipe) {
    this.rootView = rootView;
    this.btnActivitiesTrailer = btnActivitiesTrailer;
    this.btnMyQuestion = btnMyQuestion;
    this.btnNewcomerArea = btnNewcomerArea;
    this.etKeyword = etKeyword;
    this.line = line;
    this.llDiscoverryEnter = llDiscoverryEnter;
    this.rlRoot = rlRoot;
    this.shareRecipe = shareRecipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for the root's layout parameters, since attaching is
   * refused there. With attachToParent true, parent must be non-null because addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutDiscoveryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discovery_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order and stop at the first absent view. If et_keyword and share_recipe
   * were both absent, the block is left at et_keyword, and that is the only id the message names.
   */
  @NonNull
  public static LayoutDiscoveryTopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.btn_activities_trailer;
      MyButton btnActivitiesTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnActivitiesTrailer == null) {
        break missingId;
      }

      id = R.id.btn_my_question;
      MyButton btnMyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnMyQuestion == null) {
        break missingId;
      }

      id = R.id.btn_newcomer_area;
      MyButton btnNewcomerArea = ViewBindings.findChildViewById(rootView, id);
      if (btnNewcomerArea == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      // The assignment casts to DrawableCenterTextView, so a view of another class under
      // et_keyword fails with ClassCastException, not with the missing-view exception.
      DrawableCenterTextView etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_discoverry_enter;
      LinearLayout llDiscoverryEnter = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverryEnter == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.share_recipe;
      TextView shareRecipe = ViewBindings.findChildViewById(rootView, id);
      if (shareRecipe == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups pass. A root of
      // another class is therefore reported as ClassCastException only once every child is
      // present.
      return new LayoutDiscoveryTopBinding((RelativeLayout) rootView, btnActivitiesTrailer,
          btnMyQuestion, btnNewcomerArea, etKeyword, line, llDiscoverryEnter, rlRoot, shareRecipe);
    }
    // getResourceName yields a name of the form package:type/entry, such as one ending in
    // id/btn_my_question. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
