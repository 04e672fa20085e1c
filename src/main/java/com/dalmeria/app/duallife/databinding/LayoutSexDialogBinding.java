/*
 * Binds the layout_sex_dialog layout, a RelativeLayout root holding a divider view, a RadioGroup,
 * two RadioButtons and a MyTextView, and exposes each as a final field so callers skip
 * findViewById. An instance comes either from inflate, which builds the tree from the layout and
 * passes it to bind, or from bind on a tree the caller already has. bind finds every child before
 * the private constructor runs, so a returned binding never holds a null field.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutSexDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RadioButton rabMale;

  @NonNull
  public final RadioButton rabRemale;

  @NonNull
  public final RadioGroup ragSex;

  @NonNull
  public final MyTextView tvDialogSex;

  private LayoutSexDialogBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout llMain, @NonNull RadioButton rabMale,
      @NonNull RadioButton rabRemale, @NonNull RadioGroup ragSex,
      @NonNull MyTextView tvDialogSex) {
    this.rootView = rootView;
    this.line = line;
    this.llMain = llMain;
    this.rabMale = rabMale;
    this.rabRemale = rabRemale;
    this.ragSex = ragSex;
    this.tvDialogSex = tvDialogSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the layout's own root rather than
    // parent, while parent can still supply layout parameters. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSexDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root itself, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rab_male;
      RadioButton rabMale = ViewBindings.findChildViewById(rootView, id);
      if (rabMale == null) {
        break missingId;
      }

      id = R.id.rab_remale;
      RadioButton rabRemale = ViewBindings.findChildViewById(rootView, id);
      if (rabRemale == null) {
        break missingId;
      }

      id = R.id.rag_sex;
      RadioGroup ragSex = ViewBindings.findChildViewById(rootView, id);
      if (ragSex == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sex;
      MyTextView tvDialogSex = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSex == null) {
        break missingId;
      }

      return new LayoutSexDialogBinding((RelativeLayout) rootView, line, llMain, rabMale, rabRemale,
          ragSex, tvDialogSex);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order. For example, if rab_male and rag_sex are both absent, only rab_male is reported.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
