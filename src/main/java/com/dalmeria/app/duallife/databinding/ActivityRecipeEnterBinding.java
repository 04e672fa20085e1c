/*
 * Holds typed references to the views of the activity_recipe_enter layout. inflate builds the
 * tree, bind checks all eight required children by id in a fixed order and only then calls the
 * private constructor, so a returned binding always has every field set. getRoot returns the
 * RelativeLayout root that bind cast.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityRecipeEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnNext;

  @NonNull
  public final MyEditText ediRepiceName;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final MyTextView tvNewExcute;

  @NonNull
  public final MyTextView tvRecipeListEnter;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Only stores references; validation lives entirely in bind, its only caller.
   */
  private ActivityRecipeEnterBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView btnLeft,
      @NonNull MyTextView btnNext, @NonNull MyEditText ediRepiceName,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout title,
      @NonNull MyTextView tvNewExcute, @NonNull MyTextView tvRecipeListEnter,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnNext = btnNext;
    this.ediRepiceName = ediRepiceName;
    this.llTitle = llTitle;
    this.title = title;
    this.tvNewExcute = tvNewExcute;
    this.tvRecipeListEnter = tvRecipeListEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned root is this layout's own view; a supplied
    // parent only contributes layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_recipe_enter, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the first absent view in
    // this order, from btn_left through tv_title.
    missingId: {
      id = R.id.btn_left;
      MyTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MyTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edi_repice_name;
      MyEditText ediRepiceName = ViewBindings.findChildViewById(rootView, id);
      if (ediRepiceName == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Looks up title as a RelativeLayout, while tv_title later is a separate id bound as a
      // MyTextView.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_new_excute;
      MyTextView tvNewExcute = ViewBindings.findChildViewById(rootView, id);
      if (tvNewExcute == null) {
        break missingId;
      }

      id = R.id.tv_recipe_list_enter;
      MyTextView tvRecipeListEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeListEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the root element to be a
      // RelativeLayout.
      return new ActivityRecipeEnterBinding((RelativeLayout) rootView, btnLeft, btnNext,
          ediRepiceName, llTitle, title, tvNewExcute, tvRecipeListEnter, tvTitle);
    }
    // Only reached after a break; turns the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
