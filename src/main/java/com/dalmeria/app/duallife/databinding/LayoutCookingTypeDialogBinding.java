/*
 * Collects the views of the cooking type dialog layout into one object: ten children typed only as
 * View, twelve MyTextView children, and the LinearLayout root, which is also exposed as llMain.
 * The two inflate overloads inflate that layout and hand the result to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up all twenty-two children in a fixed order and
 * throws on the first that is absent; otherwise it passes them to the private constructor, which
 * stores each in a final field. Nothing is looked up again later, so the fields keep pointing at
 * the views of the root that was bound.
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

public final class LayoutCookingTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The line fields are typed as plain View, so bind accepts any view class under these ids.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View lineBbq;

  @NonNull
  public final View lineDriedFruits;

  @NonNull
  public final View lineFerment;

  @NonNull
  public final View lineHotWind;

  @NonNull
  public final View lineKeepWarm;

  @NonNull
  public final View lineMicrowave;

  @NonNull
  public final View lineOven;

  @NonNull
  public final View lineQuickRoast;

  @NonNull
  public final View lineSteamer;

  @NonNull
  public final View lineThaw;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MyTextView tvCookingBarbecue;

  @NonNull
  public final MyTextView tvCookingCancel;

  @NonNull
  public final MyTextView tvCookingDriedFruits;

  @NonNull
  public final MyTextView tvCookingFerment;

  @NonNull
  public final MyTextView tvCookingHotWind;

  @NonNull
  public final MyTextView tvCookingMerger;

  @NonNull
  public final MyTextView tvCookingMicrowave;

  @NonNull
  public final MyTextView tvCookingOven;

  @NonNull
  public final MyTextView tvCookingSteamer;

  @NonNull
  public final MyTextView tvCookingThaw;

  @NonNull
  public final MyTextView tvKeepWarm;

  @NonNull
  public final MyTextView tvQuickRoast;

  /**
   * Receives the bound root twice, as rootView and as llMain, and stores every argument unchanged.
   * It does no checks of its own, because bind has already rejected any missing view before
   * calling it.
   */
  private LayoutCookingTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull View lineBbq,
      @NonNull View lineDriedFruits, @NonNull View lineFerment, @NonNull View lineHotWind,
      @NonNull View lineKeepWarm, @NonNull View lineMicrowave, @NonNull View lineOven,
      @NonNull View lineQuickRoast, @NonNull View lineSteamer, @NonNull View lineThaw,
      @NonNull LinearLayout llMain, @NonNull MyTextView tvCookingBarbecue,
      @NonNull MyTextView tvCookingCancel, @NonNull MyTextView tvCookingDriedFruits,
      @NonNull MyTextView tvCookingFerment, @NonNull MyTextView tvCookingHotWind,
      @NonNull MyTextView tvCookingMerger, @NonNull MyTextView tvCookingMicrowave,
      @NonNull MyTextView tvCookingOven, @NonNull MyTextView tvCookingSteamer,
      @NonNull MyTextView tvCookingThaw, @NonNull MyTextView tvKeepWarm,
      @NonNull MyTextView tvQuickRoast) {
    this.rootView = rootView;
    this.lineBbq = lineBbq;
    this.lineDriedFruits = lineDriedFruits;
    this.lineFerment = lineFerment;
    this.lineHotWind = lineHotWind;
    this.lineKeepWarm = lineKeepWarm;
    this.lineMicrowave = lineMicrowave;
    this.lineOven = lineOven;
    this.lineQuickRoast = lineQuickRoast;
    this.lineSteamer = lineSteamer;
    this.lineThaw = lineThaw;
    this.llMain = llMain;
    this.tvCookingBarbecue = tvCookingBarbecue;
    this.tvCookingCancel = tvCookingCancel;
    this.tvCookingDriedFruits = tvCookingDriedFruits;
    this.tvCookingFerment = tvCookingFerment;
    this.tvCookingHotWind = tvCookingHotWind;
    this.tvCookingMerger = tvCookingMerger;
    this.tvCookingMicrowave = tvCookingMicrowave;
    this.tvCookingOven = tvCookingOven;
    this.tvCookingSteamer = tvCookingSteamer;
    this.tvCookingThaw = tvCookingThaw;
    this.tvKeepWarm = tvKeepWarm;
    this.tvQuickRoast = tvQuickRoast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is created without layout parameters
   * from a container. Use the three-argument overload when the result will be placed in a parent.
   */
  @NonNull
  public static LayoutCookingTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to build the root's layout parameters, because
   * attaching is refused there. Attaching happens afterwards, and only on request.
   */
  @NonNull
  public static LayoutCookingTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cooking_type_dialog, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a null parent combined with attachToParent true fails
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. With both tv_cooking_oven and
   * tv_quick_roast absent, the block is left at tv_cooking_oven and only that name appears in the
   * message.
   */
  @NonNull
  public static LayoutCookingTypeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.line_bbq;
      View lineBbq = ViewBindings.findChildViewById(rootView, id);
      if (lineBbq == null) {
        break missingId;
      }

      id = R.id.line_dried_fruits;
      View lineDriedFruits = ViewBindings.findChildViewById(rootView, id);
      if (lineDriedFruits == null) {
        break missingId;
      }

      id = R.id.line_ferment;
      View lineFerment = ViewBindings.findChildViewById(rootView, id);
      if (lineFerment == null) {
        break missingId;
      }

      id = R.id.line_hot_wind;
      View lineHotWind = ViewBindings.findChildViewById(rootView, id);
      if (lineHotWind == null) {
        break missingId;
      }

      id = R.id.line_keep_warm;
      View lineKeepWarm = ViewBindings.findChildViewById(rootView, id);
      if (lineKeepWarm == null) {
        break missingId;
      }

      id = R.id.line_microwave;
      View lineMicrowave = ViewBindings.findChildViewById(rootView, id);
      if (lineMicrowave == null) {
        break missingId;
      }

      id = R.id.line_oven;
      View lineOven = ViewBindings.findChildViewById(rootView, id);
      if (lineOven == null) {
        break missingId;
      }

      id = R.id.line_quick_roast;
      View lineQuickRoast = ViewBindings.findChildViewById(rootView, id);
      if (lineQuickRoast == null) {
        break missingId;
      }

      id = R.id.line_steamer;
      View lineSteamer = ViewBindings.findChildViewById(rootView, id);
      if (lineSteamer == null) {
        break missingId;
      }

      id = R.id.line_thaw;
      View lineThaw = ViewBindings.findChildViewById(rootView, id);
      if (lineThaw == null) {
        break missingId;
      }

      // The root is cast here before the text views are looked up. A root that is not a
      // LinearLayout therefore fails with ClassCastException even when some later child is
      // missing.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_cooking_barbecue;
      // The assignment casts the found view to MyTextView. A view of another class under this id
      // fails with ClassCastException rather than with the missing-view exception, and the same
      // holds for each text lookup below.
      MyTextView tvCookingBarbecue = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBarbecue == null) {
        break missingId;
      }

      id = R.id.tv_cooking_cancel;
      MyTextView tvCookingCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingCancel == null) {
        break missingId;
      }

      id = R.id.tv_cooking_dried_fruits;
      MyTextView tvCookingDriedFruits = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingDriedFruits == null) {
        break missingId;
      }

      id = R.id.tv_cooking_ferment;
      MyTextView tvCookingFerment = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingFerment == null) {
        break missingId;
      }

      id = R.id.tv_cooking_hot_wind;
      MyTextView tvCookingHotWind = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingHotWind == null) {
        break missingId;
      }

      id = R.id.tv_cooking_merger;
      MyTextView tvCookingMerger = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingMerger == null) {
        break missingId;
      }

      id = R.id.tv_cooking_microwave;
      MyTextView tvCookingMicrowave = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingMicrowave == null) {
        break missingId;
      }

      id = R.id.tv_cooking_oven;
      MyTextView tvCookingOven = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingOven == null) {
        break missingId;
      }

      id = R.id.tv_cooking_steamer;
      MyTextView tvCookingSteamer = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingSteamer == null) {
        break missingId;
      }

      id = R.id.tv_cooking_thaw;
      MyTextView tvCookingThaw = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingThaw == null) {
        break missingId;
      }

      id = R.id.tv_keep_warm;
      MyTextView tvKeepWarm = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepWarm == null) {
        break missingId;
      }

      id = R.id.tv_quick_roast;
      MyTextView tvQuickRoast = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRoast == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root cast here cannot fail, since
      // the same cast already succeeded for llMain.
      return new LayoutCookingTypeDialogBinding((LinearLayout) rootView, lineBbq, lineDriedFruits,
          lineFerment, lineHotWind, lineKeepWarm, lineMicrowave, lineOven, lineQuickRoast,
          lineSteamer, lineThaw, llMain, tvCookingBarbecue, tvCookingCancel, tvCookingDriedFruits,
          tvCookingFerment, tvCookingHotWind, tvCookingMerger, tvCookingMicrowave, tvCookingOven,
          tvCookingSteamer, tvCookingThaw, tvKeepWarm, tvQuickRoast);
    }
    // getResourceName gives a name of the form package:type/entry, for example one ending in
    // id/line_thaw when that view is absent. It throws Resources.NotFoundException if the id has
    // no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
