/*
 * Holds typed references to the views of the activity_recipe_add layout so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves every required child by id in a fixed order and only then calls the private
 * constructor, so an instance never exists with a missing view. The two sections layoutPlay and
 * layoutRecord are found as plain views and wrapped in nested binding objects. getRoot returns the
 * RelativeLayout that bind received.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityRecipeAddBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as RelativeLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ediFoodName;

  @NonNull
  public final MyEditText ediRecipeDesc;

  @NonNull
  public final MyEditText ediTipDesc;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final MyTextView ivFoodAddTip;

  /**
   * A nested binding built from the view with id layout_play, so that section's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final UnitVoicePlayBinding layoutPlay;

  /**
   * Same arrangement as layoutPlay, built from the view with id layout_record.
   */
  @NonNull
  public final UnitVoiceRecordBinding layoutRecord;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final RelativeLayout rlIngredientsOnclickLayout;

  @NonNull
  public final RelativeLayout rlIntentPhoto;

  @NonNull
  public final RelativeLayout rlSetpOnclickLayout;

  @NonNull
  public final MyTextView tvDeviceTip;

  @NonNull
  public final MyTextView tvFoodNameIcon;

  @NonNull
  public final MyTextView tvFoodNameTip;

  @NonNull
  public final MyTextView tvFoodTip;

  @NonNull
  public final MyTextView tvIngredients;

  @NonNull
  public final MyTextView tvIngredientsTip;

  @NonNull
  public final MyTextView tvModelCode;

  @NonNull
  public final MyTextView tvSteps;

  @NonNull
  public final MyTextView tvStepsTip;

  @NonNull
  public final MyTextView tvTipsTip;

  /**
   * Only stores the references; every check happens in bind, which is the sole caller.
   */
  private ActivityRecipeAddBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ediFoodName, @NonNull MyEditText ediRecipeDesc,
      @NonNull MyEditText ediTipDesc, @NonNull ImageView ivFood,
      @NonNull MyTextView ivFoodAddTip, @NonNull UnitVoicePlayBinding layoutPlay,
      @NonNull UnitVoiceRecordBinding layoutRecord, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerIngredients, @NonNull RelativeLayout rlIngredientsOnclickLayout,
      @NonNull RelativeLayout rlIntentPhoto, @NonNull RelativeLayout rlSetpOnclickLayout,
      @NonNull MyTextView tvDeviceTip, @NonNull MyTextView tvFoodNameIcon,
      @NonNull MyTextView tvFoodNameTip, @NonNull MyTextView tvFoodTip,
      @NonNull MyTextView tvIngredients, @NonNull MyTextView tvIngredientsTip,
      @NonNull MyTextView tvModelCode, @NonNull MyTextView tvSteps, @NonNull MyTextView tvStepsTip,
      @NonNull MyTextView tvTipsTip) {
    this.rootView = rootView;
    this.ediFoodName = ediFoodName;
    this.ediRecipeDesc = ediRecipeDesc;
    this.ediTipDesc = ediTipDesc;
    this.ivFood = ivFood;
    this.ivFoodAddTip = ivFoodAddTip;
    this.layoutPlay = layoutPlay;
    this.layoutRecord = layoutRecord;
    this.recycler = recycler;
    this.recyclerIngredients = recyclerIngredients;
    this.rlIngredientsOnclickLayout = rlIngredientsOnclickLayout;
    this.rlIntentPhoto = rlIntentPhoto;
    this.rlSetpOnclickLayout = rlSetpOnclickLayout;
    this.tvDeviceTip = tvDeviceTip;
    this.tvFoodNameIcon = tvFoodNameIcon;
    this.tvFoodNameTip = tvFoodNameTip;
    this.tvFoodTip = tvFoodTip;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsTip = tvIngredientsTip;
    this.tvModelCode = tvModelCode;
    this.tvSteps = tvSteps;
    this.tvStepsTip = tvStepsTip;
    this.tvTipsTip = tvTipsTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent still supplies layout params
    // for the root, yet the view returned is this layout's own root rather than the parent;
    // attachment is then done by hand below.
    View root = inflater.inflate(R.layout.activity_recipe_add, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, so callers
    // wanting attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after any break out of this labeled block
    // id still names the view that was not found; the first absence in this order is the one
    // reported, e.g. with both iv_food and recycler absent the message names iv_food.
    missingId: {
      id = R.id.edi_food_name;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
      MyEditText ediFoodName = ViewBindings.findChildViewById(rootView, id);
      if (ediFoodName == null) {
        break missingId;
      }

      id = R.id.edi_recipe_desc;
      MyEditText ediRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ediRecipeDesc == null) {
        break missingId;
      }

      id = R.id.edi_tip_desc;
      MyEditText ediTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (ediTipDesc == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_food_add_tip;
      MyTextView ivFoodAddTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodAddTip == null) {
        break missingId;
      }

      id = R.id.layout_play;
      View layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before layout_record and later ids are checked.
      UnitVoicePlayBinding binding_layoutPlay = UnitVoicePlayBinding.bind(layoutPlay);

      id = R.id.layout_record;
      View layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }
      UnitVoiceRecordBinding binding_layoutRecord = UnitVoiceRecordBinding.bind(layoutRecord);

      id = R.id.recycler;
      // The id recycler is also used by the command layout; each binding searches only its own
      // root, so the two never collide.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_ingredients;
      RecyclerView recyclerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIngredients == null) {
        break missingId;
      }

      id = R.id.rl_ingredients_onclick_layout;
      RelativeLayout rlIngredientsOnclickLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlIngredientsOnclickLayout == null) {
        break missingId;
      }

      id = R.id.rl_intent_photo;
      RelativeLayout rlIntentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlIntentPhoto == null) {
        break missingId;
      }

      id = R.id.rl_setp_onclick_layout;
      RelativeLayout rlSetpOnclickLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSetpOnclickLayout == null) {
        break missingId;
      }

      id = R.id.tv_device_tip;
      MyTextView tvDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTip == null) {
        break missingId;
      }

      id = R.id.tv_food_name_icon;
      MyTextView tvFoodNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_food_name_tip;
      MyTextView tvFoodNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodNameTip == null) {
        break missingId;
      }

      id = R.id.tv_food_tip;
      MyTextView tvFoodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTip == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      MyTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_tip;
      MyTextView tvIngredientsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTip == null) {
        break missingId;
      }

      id = R.id.tv_model_code;
      MyTextView tvModelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModelCode == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      MyTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_tip;
      MyTextView tvStepsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTip == null) {
        break missingId;
      }

      id = R.id.tv_tips_tip;
      MyTextView tvTipsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a RelativeLayout.
      return new ActivityRecipeAddBinding((RelativeLayout) rootView, ediFoodName, ediRecipeDesc,
          ediTipDesc, ivFood, ivFoodAddTip, binding_layoutPlay, binding_layoutRecord, recycler,
          recyclerIngredients, rlIngredientsOnclickLayout, rlIntentPhoto, rlSetpOnclickLayout,
          tvDeviceTip, tvFoodNameIcon, tvFoodNameTip, tvFoodTip, tvIngredients, tvIngredientsTip,
          tvModelCode, tvSteps, tvStepsTip, tvTipsTip);
    }
    // Runs only after a break, since the success path returns inside the block; getResourceName
    // turns the numeric id into its package:type/entry form so the message names the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends in this same exception type, told apart only by the
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
