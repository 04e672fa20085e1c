/*
 * Holds typed references to the views of the activity_recipe_command layout, built the same way as
 * the recipe-add binding: inflate builds the tree, bind looks up each required child by id and the
 * private constructor stores them. No included sections appear, so every field is a direct view.
 * line is typed only as View, so bind accepts any view class under that id. getRoot returns the
 * root that the cast at the end of bind checked.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityRecipeCommandBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeft;

  @NonNull
  public final MyTextView btnPreview;

  @NonNull
  public final MyEditText ediRepiceName;

  /**
   * Typed as plain View, so unlike the other fields no class mismatch under this id can fail the
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommandLayout;

  @NonNull
  public final LinearLayout llSaveLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlItemOrder;

  @NonNull
  public final RelativeLayout rlItemSave;

  @NonNull
  public final RelativeLayout rlItemStartUp;

  @NonNull
  public final RelativeLayout rlItemUpdateSave;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final MyTextView tvCommandStep;

  @NonNull
  public final MyTextView tvItemOrder;

  @NonNull
  public final MyTextView tvItemPerform;

  @NonNull
  public final MyTextView tvItemSave;

  @NonNull
  public final MyTextView tvTitle;

  /**
   * Only stores references; bind is the sole caller and has already checked every one.
   */
  private ActivityRecipeCommandBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeft, @NonNull MyTextView btnPreview,
      @NonNull MyEditText ediRepiceName, @NonNull View line,
      @NonNull LinearLayout llCommandLayout, @NonNull LinearLayout llSaveLayout,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlItemOrder, @NonNull RelativeLayout rlItemSave,
      @NonNull RelativeLayout rlItemStartUp, @NonNull RelativeLayout rlItemUpdateSave,
      @NonNull RelativeLayout title, @NonNull MyTextView tvCommandStep,
      @NonNull MyTextView tvItemOrder, @NonNull MyTextView tvItemPerform,
      @NonNull MyTextView tvItemSave, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnPreview = btnPreview;
    this.ediRepiceName = ediRepiceName;
    this.line = line;
    this.llCommandLayout = llCommandLayout;
    this.llSaveLayout = llSaveLayout;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.rlItemOrder = rlItemOrder;
    this.rlItemSave = rlItemSave;
    this.rlItemStartUp = rlItemStartUp;
    this.rlItemUpdateSave = rlItemUpdateSave;
    this.title = title;
    this.tvCommandStep = tvCommandStep;
    this.tvItemOrder = tvItemOrder;
    this.tvItemPerform = tvItemPerform;
    this.tvItemSave = tvItemSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always this layout's
    // root even when a parent is supplied for its layout params.
    View root = inflater.inflate(R.layout.activity_recipe_command, parent, false);
    // A null parent with attachToParent true throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCommandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, which lets the code after this block name
    // whichever view broke out first; btn_left is checked first, tv_title last.
    missingId: {
      id = R.id.btn_left;
      // Returns null when no descendant of rootView has this id; a view of a different class under
      // the id fails the cast with ClassCastException.
      MyTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      MyTextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.edi_repice_name;
      MyEditText ediRepiceName = ViewBindings.findChildViewById(rootView, id);
      if (ediRepiceName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_command_layout;
      LinearLayout llCommandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommandLayout == null) {
        break missingId;
      }

      id = R.id.ll_save_layout;
      LinearLayout llSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSaveLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_item_order;
      RelativeLayout rlItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlItemOrder == null) {
        break missingId;
      }

      id = R.id.rl_item_save;
      RelativeLayout rlItemSave = ViewBindings.findChildViewById(rootView, id);
      if (rlItemSave == null) {
        break missingId;
      }

      id = R.id.rl_item_start_up;
      RelativeLayout rlItemStartUp = ViewBindings.findChildViewById(rootView, id);
      if (rlItemStartUp == null) {
        break missingId;
      }

      id = R.id.rl_item_update_save;
      RelativeLayout rlItemUpdateSave = ViewBindings.findChildViewById(rootView, id);
      if (rlItemUpdateSave == null) {
        break missingId;
      }

      // The ids title and tv_title are distinct entries, looked up separately and stored in
      // separate fields.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_command_step;
      MyTextView tvCommandStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandStep == null) {
        break missingId;
      }

      id = R.id.tv_item_order;
      MyTextView tvItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_perform;
      MyTextView tvItemPerform = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPerform == null) {
        break missingId;
      }

      id = R.id.tv_item_save;
      MyTextView tvItemSave = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityRecipeCommandBinding((RelativeLayout) rootView, btnLeft, btnPreview,
          ediRepiceName, line, llCommandLayout, llSaveLayout, llTitle, recycler, rlItemOrder,
          rlItemSave, rlItemStartUp, rlItemUpdateSave, title, tvCommandStep, tvItemOrder,
          tvItemPerform, tvItemSave, tvTitle);
    }
    // Only reached through a break; the resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends in this same exception type, told apart only by the name in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
