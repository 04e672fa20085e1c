/*
 * Wraps an inflated recipe-info layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate path builds the view tree and hands the root to
 * bind. Bind looks up every required child by id, wraps the two included sub-layouts in their own
 * bindings, and passes all results to the private constructor. Bind stops at the first id it
 * cannot find and throws, so a returned object has every field set. Nothing is changed after
 * construction; the instance only holds references into the view tree it was built from.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

/**
 * Holds one reference per required view of the layout; instances come only from bind, directly or
 * through inflate.
 */
public final class ActivityRecipeInfoBinding implements ViewBinding {
  /**
   * Root of the tree every other field was found in; getRoot exposes it with the narrower
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView btnLeftInfo;

  @NonNull
  public final MyTextView btnRightInfo;

  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final ImageView ivFoodImg;

  /**
   * Binding for an included sub-layout rather than a plain view; its own root and children are
   * reached through it.
   */
  @NonNull
  public final UnitVoiceRecordBinding layoutRecord;

  /**
   * Like layoutRecord, a nested binding whose fields were checked by its own bind call.
   */
  @NonNull
  public final LayoutUserInfoBinding layoutUserInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View lineUserInfo;

  @NonNull
  public final LinearLayout llAddRecipe;

  @NonNull
  public final LinearLayout llEnter;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final RelativeLayout rlCommont;

  /**
   * Typed as LinearLayout, and bind assigns the looked-up view to that type, so a layout that
   * declares another widget class under this id fails with a cast error rather than a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout rlEnter;

  @NonNull
  public final RelativeLayout rlIngredients;

  @NonNull
  public final RelativeLayout rlItemPerform;

  @NonNull
  public final RelativeLayout rlItemProgramEdit;

  @NonNull
  public final RelativeLayout rlRecipeDesc;

  @NonNull
  public final RelativeLayout rlRecipeFoot;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlUpdateRecipe;

  @NonNull
  public final MyTextView tvAddRecipe;

  @NonNull
  public final MyTextView tvCommentAll;

  @NonNull
  public final MyTextView tvCommentTip;

  @NonNull
  public final MyTextView tvFoodName;

  @NonNull
  public final MyTextView tvIngredientsTip;

  @NonNull
  public final MyTextView tvItemPerform;

  @NonNull
  public final MyTextView tvItemProgramEdit;

  @NonNull
  public final MyTextView tvItemUpdateRecipe;

  @NonNull
  public final MyTextView tvModeCode;

  @NonNull
  public final MyTextView tvRecipeDesc;

  @NonNull
  public final MyTextView tvTipsDesc;

  @NonNull
  public final MyTextView tvTipsTip;

  @NonNull
  public final MyTextView tvUpdateTime;

  /**
   * Private, so the checks in bind are the only way in; it just stores each argument in the field
   * of the same name.
   */
  private ActivityRecipeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView btnLeftInfo, @NonNull MyTextView btnRightInfo,
      @NonNull RelativeLayout commonTitleLayout, @NonNull ImageView ivFoodImg,
      @NonNull UnitVoiceRecordBinding layoutRecord, @NonNull LayoutUserInfoBinding layoutUserInfo,
      @NonNull View line, @NonNull View lineUserInfo, @NonNull LinearLayout llAddRecipe,
      @NonNull LinearLayout llEnter, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerIngredients,
      @NonNull RelativeLayout rlCommont, @NonNull LinearLayout rlEnter,
      @NonNull RelativeLayout rlIngredients, @NonNull RelativeLayout rlItemPerform,
      @NonNull RelativeLayout rlItemProgramEdit, @NonNull RelativeLayout rlRecipeDesc,
      @NonNull RelativeLayout rlRecipeFoot, @NonNull RelativeLayout rlTips,
      @NonNull RelativeLayout rlUpdateRecipe, @NonNull MyTextView tvAddRecipe,
      @NonNull MyTextView tvCommentAll, @NonNull MyTextView tvCommentTip,
      @NonNull MyTextView tvFoodName, @NonNull MyTextView tvIngredientsTip,
      @NonNull MyTextView tvItemPerform, @NonNull MyTextView tvItemProgramEdit,
      @NonNull MyTextView tvItemUpdateRecipe, @NonNull MyTextView tvModeCode,
      @NonNull MyTextView tvRecipeDesc, @NonNull MyTextView tvTipsDesc,
      @NonNull MyTextView tvTipsTip, @NonNull MyTextView tvUpdateTime) {
    this.rootView = rootView;
    this.btnLeftInfo = btnLeftInfo;
    this.btnRightInfo = btnRightInfo;
    this.commonTitleLayout = commonTitleLayout;
    this.ivFoodImg = ivFoodImg;
    this.layoutRecord = layoutRecord;
    this.layoutUserInfo = layoutUserInfo;
    this.line = line;
    this.lineUserInfo = lineUserInfo;
    this.llAddRecipe = llAddRecipe;
    this.llEnter = llEnter;
    this.recycler = recycler;
    this.recyclerComment = recyclerComment;
    this.recyclerIngredients = recyclerIngredients;
    this.rlCommont = rlCommont;
    this.rlEnter = rlEnter;
    this.rlIngredients = rlIngredients;
    this.rlItemPerform = rlItemPerform;
    this.rlItemProgramEdit = rlItemProgramEdit;
    this.rlRecipeDesc = rlRecipeDesc;
    this.rlRecipeFoot = rlRecipeFoot;
    this.rlTips = rlTips;
    this.rlUpdateRecipe = rlUpdateRecipe;
    this.tvAddRecipe = tvAddRecipe;
    this.tvCommentAll = tvCommentAll;
    this.tvCommentTip = tvCommentTip;
    this.tvFoodName = tvFoodName;
    this.tvIngredientsTip = tvIngredientsTip;
    this.tvItemPerform = tvItemPerform;
    this.tvItemProgramEdit = tvItemProgramEdit;
    this.tvItemUpdateRecipe = tvItemUpdateRecipe;
    this.tvModeCode = tvModeCode;
    this.tvRecipeDesc = tvRecipeDesc;
    this.tvTipsDesc = tvTipsDesc;
    this.tvTipsTip = tvTipsTip;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the RelativeLayout the binding was built on, usable wherever ViewBinding's getRoot is
   * called.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityRecipeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRecipeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
    // instead of the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_recipe_info, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, so bind receives the layout
      // root and not the parent.
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  /**
   * Lookups run in the order written, each recording its id before searching, so when several
   * views are absent the error names the first one checked: if both btn_left_info and
   * tv_update_time are missing, only btn_left_info is reported.
   */
  @NonNull
  public static ActivityRecipeInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is then reported.
    int id;
    // Every successful path ends in the return inside this block; the code after it is reached
    // only through a break.
    missingId: {
      // btn_left_info is the first id tried, so it is the one reported when rootView holds none of
      // the required views, such as an unrelated layout.
      id = R.id.btn_left_info;
      // The lookup is typed by the variable it is assigned to, so a view with the right id but an
      // incompatible class throws ClassCastException here, not the missing-view error.
      MyTextView btnLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftInfo == null) {
        break missingId;
      }

      id = R.id.btn_right_info;
      MyTextView btnRightInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRightInfo == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      RelativeLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_food_img;
      ImageView ivFoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodImg == null) {
        break missingId;
      }

      id = R.id.layout_record;
      // Found as a plain View because only its presence is checked here; the nested binding does
      // the typed lookups.
      View layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups and can throw for a view missing inside
      // the included layout, ending this bind with that error.
      UnitVoiceRecordBinding binding_layoutRecord = UnitVoiceRecordBinding.bind(layoutRecord);

      id = R.id.layout_user_info;
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      // Same as layoutRecord: a failure inside the included user-info layout propagates out of
      // this bind.
      LayoutUserInfoBinding binding_layoutUserInfo = LayoutUserInfoBinding.bind(layoutUserInfo);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_user_info;
      View lineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_add_recipe;
      LinearLayout llAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llAddRecipe == null) {
        break missingId;
      }

      id = R.id.ll_enter;
      LinearLayout llEnter = ViewBindings.findChildViewById(rootView, id);
      if (llEnter == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_ingredients;
      RecyclerView recyclerIngredients = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIngredients == null) {
        break missingId;
      }

      id = R.id.rl_commont;
      RelativeLayout rlCommont = ViewBindings.findChildViewById(rootView, id);
      if (rlCommont == null) {
        break missingId;
      }

      id = R.id.rl_enter;
      LinearLayout rlEnter = ViewBindings.findChildViewById(rootView, id);
      if (rlEnter == null) {
        break missingId;
      }

      id = R.id.rl_ingredients;
      RelativeLayout rlIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rlIngredients == null) {
        break missingId;
      }

      id = R.id.rl_item_perform;
      RelativeLayout rlItemPerform = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPerform == null) {
        break missingId;
      }

      id = R.id.rl_item_program_edit;
      RelativeLayout rlItemProgramEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlItemProgramEdit == null) {
        break missingId;
      }

      id = R.id.rl_recipe_desc;
      RelativeLayout rlRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeDesc == null) {
        break missingId;
      }

      id = R.id.rl_recipe_foot;
      RelativeLayout rlRecipeFoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeFoot == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.rl_update_recipe;
      RelativeLayout rlUpdateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_add_recipe;
      MyTextView tvAddRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecipe == null) {
        break missingId;
      }

      id = R.id.tv_comment_all;
      MyTextView tvCommentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAll == null) {
        break missingId;
      }

      id = R.id.tv_comment_tip;
      MyTextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      MyTextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_tip;
      MyTextView tvIngredientsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsTip == null) {
        break missingId;
      }

      id = R.id.tv_item_perform;
      MyTextView tvItemPerform = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPerform == null) {
        break missingId;
      }

      id = R.id.tv_item_program_edit;
      MyTextView tvItemProgramEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProgramEdit == null) {
        break missingId;
      }

      id = R.id.tv_item_update_recipe;
      MyTextView tvItemUpdateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUpdateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_mode_code;
      MyTextView tvModeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCode == null) {
        break missingId;
      }

      id = R.id.tv_recipe_desc;
      MyTextView tvRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      MyTextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips_tip;
      MyTextView tvTipsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTip == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      MyTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root itself is cast, so passing a view that is not a RelativeLayout throws
      // ClassCastException after all lookups have passed.
      return new ActivityRecipeInfoBinding((RelativeLayout) rootView, btnLeftInfo, btnRightInfo,
          commonTitleLayout, ivFoodImg, binding_layoutRecord, binding_layoutUserInfo, line,
          lineUserInfo, llAddRecipe, llEnter, recycler, recyclerComment, recyclerIngredients,
          rlCommont, rlEnter, rlIngredients, rlItemPerform, rlItemProgramEdit, rlRecipeDesc,
          rlRecipeFoot, rlTips, rlUpdateRecipe, tvAddRecipe, tvCommentAll, tvCommentTip, tvFoodName,
          tvIngredientsTip, tvItemPerform, tvItemProgramEdit, tvItemUpdateRecipe, tvModeCode,
          tvRecipeDesc, tvTipsDesc, tvTipsTip, tvUpdateTime);
    }
    // Resolves the numeric id recorded at the failed step into its full resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name from the line above; callers
    // catching NullPointerException will also catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
