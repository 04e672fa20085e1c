/*
 * Holds typed references to the views of layout R.layout.activity_cooking. Callers get an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind directly on a hierarchy that is already inflated. bind looks up each required child
 * id in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id. Only when every lookup succeeds does it call the private constructor, so
 * every field of an existing instance is set. getRoot returns the outer ScrollView that the
 * lookups search under.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. The fields
 * are public and final, so once built, a binding keeps the same view in each field for the life of
 * the object.
 */
public final class ActivityCookingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to ScrollView, so a
   * root of any other type fails with a ClassCastException, and only after all child lookups have
   * already succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five ImageView fields come from ids prefixed iv_. Like every field here, each is found by
   * id under the root rather than created, so if the view behind that id is not an ImageView, bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ImageView ivBbqType;

  @NonNull
  public final ImageView ivChooseOil;

  @NonNull
  public final ImageView ivCookingTime;

  @NonNull
  public final ImageView ivCookingType;

  @NonNull
  public final ImageView ivMergerType;

  /**
   * The fields for the line_ ids are typed as plain View, so any widget class may sit behind those
   * ids without breaking the typed lookup in bind.
   */
  @NonNull
  public final View lineBbqDown;

  @NonNull
  public final View lineBbqTop;

  @NonNull
  public final View lineBbqType;

  @NonNull
  public final View lineChooseOil;

  @NonNull
  public final View lineCookingHot;

  @NonNull
  public final View lineMergerType;

  @NonNull
  public final View lineTypePublic;

  /**
   * The RelativeLayout fields match the rl_ ids. bind looks each one up from the root on its own,
   * not through any other field.
   */
  @NonNull
  public final RelativeLayout rlBbqDown;

  @NonNull
  public final RelativeLayout rlBbqTop;

  @NonNull
  public final RelativeLayout rlBbqType;

  @NonNull
  public final RelativeLayout rlChooseOil;

  @NonNull
  public final RelativeLayout rlCookingHot;

  @NonNull
  public final RelativeLayout rlCookingTime;

  @NonNull
  public final RelativeLayout rlCookingType;

  @NonNull
  public final RelativeLayout rlCookingTypePublic;

  @NonNull
  public final RelativeLayout rlMergerType;

  /**
   * The four SeekBar fields hold the widgets found in the inflated hierarchy, so listeners and
   * progress values set through them act on those live views.
   */
  @NonNull
  public final SeekBar seekBarBbqDown;

  @NonNull
  public final SeekBar seekBarBbqTop;

  @NonNull
  public final SeekBar seekBarCookingHot;

  @NonNull
  public final SeekBar seekBarTypePublic;

  /**
   * Most text fields are typed MyTextView. The view behind each of these ids must be a MyTextView
   * or a subclass of it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MyTextView tvBbqDown;

  @NonNull
  public final MyTextView tvBbqTop;

  /**
   * tvChooseOil is the only text field typed as plain TextView rather than MyTextView. It
   * therefore exposes only TextView's members.
   */
  @NonNull
  public final TextView tvChooseOil;

  @NonNull
  public final MyTextView tvCookingBbqDownAdd;

  @NonNull
  public final MyTextView tvCookingBbqDownLess;

  @NonNull
  public final MyTextView tvCookingBbqTopAdd;

  @NonNull
  public final MyTextView tvCookingBbqTopLess;

  @NonNull
  public final MyTextView tvCookingBbqType;

  @NonNull
  public final MyTextView tvCookingHot;

  @NonNull
  public final MyTextView tvCookingHotAdd;

  @NonNull
  public final MyTextView tvCookingHotLess;

  @NonNull
  public final MyTextView tvCookingMergerType;

  @NonNull
  public final MyTextView tvCookingPublicAdd;

  @NonNull
  public final MyTextView tvCookingPublicLess;

  @NonNull
  public final MyTextView tvCookingTime;

  @NonNull
  public final MyTextView tvCookingType;

  @NonNull
  public final MyTextView tvCookingTypePublic;

  @NonNull
  public final MyTextView tvProgressBbqDown;

  @NonNull
  public final MyTextView tvProgressBbqTop;

  @NonNull
  public final MyTextView tvProgressHot;

  @NonNull
  public final MyTextView tvProgressPublic;

  /**
   * Private, so bind is the only way to build an instance. It takes the root plus one argument per
   * field, in the same order bind passes them. Swapping two arguments of the same type would
   * compile yet bind the wrong views.
   */
  private ActivityCookingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBbqType,
      @NonNull ImageView ivChooseOil, @NonNull ImageView ivCookingTime,
      @NonNull ImageView ivCookingType, @NonNull ImageView ivMergerType,
      @NonNull View lineBbqDown, @NonNull View lineBbqTop, @NonNull View lineBbqType,
      @NonNull View lineChooseOil, @NonNull View lineCookingHot, @NonNull View lineMergerType,
      @NonNull View lineTypePublic, @NonNull RelativeLayout rlBbqDown,
      @NonNull RelativeLayout rlBbqTop, @NonNull RelativeLayout rlBbqType,
      @NonNull RelativeLayout rlChooseOil, @NonNull RelativeLayout rlCookingHot,
      @NonNull RelativeLayout rlCookingTime, @NonNull RelativeLayout rlCookingType,
      @NonNull RelativeLayout rlCookingTypePublic, @NonNull RelativeLayout rlMergerType,
      @NonNull SeekBar seekBarBbqDown, @NonNull SeekBar seekBarBbqTop,
      @NonNull SeekBar seekBarCookingHot, @NonNull SeekBar seekBarTypePublic,
      @NonNull MyTextView tvBbqDown, @NonNull MyTextView tvBbqTop, @NonNull TextView tvChooseOil,
      @NonNull MyTextView tvCookingBbqDownAdd, @NonNull MyTextView tvCookingBbqDownLess,
      @NonNull MyTextView tvCookingBbqTopAdd, @NonNull MyTextView tvCookingBbqTopLess,
      @NonNull MyTextView tvCookingBbqType, @NonNull MyTextView tvCookingHot,
      @NonNull MyTextView tvCookingHotAdd, @NonNull MyTextView tvCookingHotLess,
      @NonNull MyTextView tvCookingMergerType, @NonNull MyTextView tvCookingPublicAdd,
      @NonNull MyTextView tvCookingPublicLess, @NonNull MyTextView tvCookingTime,
      @NonNull MyTextView tvCookingType, @NonNull MyTextView tvCookingTypePublic,
      @NonNull MyTextView tvProgressBbqDown, @NonNull MyTextView tvProgressBbqTop,
      @NonNull MyTextView tvProgressHot, @NonNull MyTextView tvProgressPublic) {
    // These are plain assignments with no checks; the fields are non-null only because bind has
    // already rejected every null lookup.
    this.rootView = rootView;
    this.ivBbqType = ivBbqType;
    this.ivChooseOil = ivChooseOil;
    this.ivCookingTime = ivCookingTime;
    this.ivCookingType = ivCookingType;
    this.ivMergerType = ivMergerType;
    this.lineBbqDown = lineBbqDown;
    this.lineBbqTop = lineBbqTop;
    this.lineBbqType = lineBbqType;
    this.lineChooseOil = lineChooseOil;
    this.lineCookingHot = lineCookingHot;
    this.lineMergerType = lineMergerType;
    this.lineTypePublic = lineTypePublic;
    this.rlBbqDown = rlBbqDown;
    this.rlBbqTop = rlBbqTop;
    this.rlBbqType = rlBbqType;
    this.rlChooseOil = rlChooseOil;
    this.rlCookingHot = rlCookingHot;
    this.rlCookingTime = rlCookingTime;
    this.rlCookingType = rlCookingType;
    this.rlCookingTypePublic = rlCookingTypePublic;
    this.rlMergerType = rlMergerType;
    this.seekBarBbqDown = seekBarBbqDown;
    this.seekBarBbqTop = seekBarBbqTop;
    this.seekBarCookingHot = seekBarCookingHot;
    this.seekBarTypePublic = seekBarTypePublic;
    this.tvBbqDown = tvBbqDown;
    this.tvBbqTop = tvBbqTop;
    this.tvChooseOil = tvChooseOil;
    this.tvCookingBbqDownAdd = tvCookingBbqDownAdd;
    this.tvCookingBbqDownLess = tvCookingBbqDownLess;
    this.tvCookingBbqTopAdd = tvCookingBbqTopAdd;
    this.tvCookingBbqTopLess = tvCookingBbqTopLess;
    this.tvCookingBbqType = tvCookingBbqType;
    this.tvCookingHot = tvCookingHot;
    this.tvCookingHotAdd = tvCookingHotAdd;
    this.tvCookingHotLess = tvCookingHotLess;
    this.tvCookingMergerType = tvCookingMergerType;
    this.tvCookingPublicAdd = tvCookingPublicAdd;
    this.tvCookingPublicLess = tvCookingPublicLess;
    this.tvCookingTime = tvCookingTime;
    this.tvCookingType = tvCookingType;
    this.tvCookingTypePublic = tvCookingTypePublic;
    this.tvProgressBbqDown = tvProgressBbqDown;
    this.tvProgressBbqTop = tvProgressBbqTop;
    this.tvProgressHot = tvProgressHot;
    this.tvProgressPublic = tvProgressPublic;
  }

  /**
   * Returns the ScrollView passed to bind, narrowing ViewBinding's View return type so callers can
   * use ScrollView members without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater builds no LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityCookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * attaching calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. parent still supplies
    // LayoutParams, and the returned view is the layout root rather than parent, which is the view
    // bind must search from.
    View root = inflater.inflate(R.layout.activity_cooking, parent, false);
    // Attaching after inflation adds the root as the last child of parent, using the LayoutParams
    // the inflater already set.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id shows up here as the NullPointerException from bind, and by then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy. It checks 46 ids in the order of the constructor's parameters
   * and either returns a full binding or throws before creating one.
   */
  @NonNull
  public static ActivityCookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break, instead
    // of repeating the throw 46 times. Control leaves the block only through a break, because the
    // block ends in a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if iv_bbq_type is found but iv_choose_oil is not, id is R.id.iv_choose_oil when
      // control reaches the throw.
      id = R.id.iv_bbq_type;
      // findChildViewById is generic, and its result is cast to the declared local type. A view of
      // the wrong class therefore fails here with a ClassCastException rather than reaching the
      // null check.
      ImageView ivBbqType = ViewBindings.findChildViewById(rootView, id);
      if (ivBbqType == null) {
        // After the first miss no later id is checked, so a layout missing several views reports
        // only the earliest one in this order.
        break missingId;
      }

      id = R.id.iv_choose_oil;
      ImageView ivChooseOil = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseOil == null) {
        break missingId;
      }

      id = R.id.iv_cooking_time;
      ImageView ivCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCookingTime == null) {
        break missingId;
      }

      id = R.id.iv_cooking_type;
      ImageView ivCookingType = ViewBindings.findChildViewById(rootView, id);
      if (ivCookingType == null) {
        break missingId;
      }

      id = R.id.iv_merger_type;
      ImageView ivMergerType = ViewBindings.findChildViewById(rootView, id);
      if (ivMergerType == null) {
        break missingId;
      }

      id = R.id.line_bbq_down;
      View lineBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (lineBbqDown == null) {
        break missingId;
      }

      id = R.id.line_bbq_top;
      View lineBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (lineBbqTop == null) {
        break missingId;
      }

      id = R.id.line_bbq_type;
      View lineBbqType = ViewBindings.findChildViewById(rootView, id);
      if (lineBbqType == null) {
        break missingId;
      }

      id = R.id.line_choose_oil;
      View lineChooseOil = ViewBindings.findChildViewById(rootView, id);
      if (lineChooseOil == null) {
        break missingId;
      }

      id = R.id.line_cooking_hot;
      View lineCookingHot = ViewBindings.findChildViewById(rootView, id);
      if (lineCookingHot == null) {
        break missingId;
      }

      id = R.id.line_merger_type;
      View lineMergerType = ViewBindings.findChildViewById(rootView, id);
      if (lineMergerType == null) {
        break missingId;
      }

      id = R.id.line_type_public;
      View lineTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (lineTypePublic == null) {
        break missingId;
      }

      id = R.id.rl_bbq_down;
      RelativeLayout rlBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (rlBbqDown == null) {
        break missingId;
      }

      id = R.id.rl_bbq_top;
      RelativeLayout rlBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBbqTop == null) {
        break missingId;
      }

      id = R.id.rl_bbq_type;
      RelativeLayout rlBbqType = ViewBindings.findChildViewById(rootView, id);
      if (rlBbqType == null) {
        break missingId;
      }

      id = R.id.rl_choose_oil;
      RelativeLayout rlChooseOil = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseOil == null) {
        break missingId;
      }

      id = R.id.rl_cooking_hot;
      RelativeLayout rlCookingHot = ViewBindings.findChildViewById(rootView, id);
      if (rlCookingHot == null) {
        break missingId;
      }

      id = R.id.rl_cooking_time;
      RelativeLayout rlCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCookingTime == null) {
        break missingId;
      }

      id = R.id.rl_cooking_type;
      RelativeLayout rlCookingType = ViewBindings.findChildViewById(rootView, id);
      if (rlCookingType == null) {
        break missingId;
      }

      id = R.id.rl_cooking_type_public;
      RelativeLayout rlCookingTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (rlCookingTypePublic == null) {
        break missingId;
      }

      id = R.id.rl_merger_type;
      RelativeLayout rlMergerType = ViewBindings.findChildViewById(rootView, id);
      if (rlMergerType == null) {
        break missingId;
      }

      id = R.id.seekBar_bbq_down;
      SeekBar seekBarBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBbqDown == null) {
        break missingId;
      }

      id = R.id.seekBar_bbq_top;
      SeekBar seekBarBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBbqTop == null) {
        break missingId;
      }

      id = R.id.seekBar_cooking_hot;
      SeekBar seekBarCookingHot = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCookingHot == null) {
        break missingId;
      }

      id = R.id.seekBar_type_public;
      SeekBar seekBarTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTypePublic == null) {
        break missingId;
      }

      id = R.id.tv_bbq_down;
      MyTextView tvBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBbqDown == null) {
        break missingId;
      }

      id = R.id.tv_bbq_top;
      MyTextView tvBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBbqTop == null) {
        break missingId;
      }

      id = R.id.tv_choose_oil;
      // Assigned to a TextView local, so any TextView subclass behind tv_choose_oil passes, unlike
      // the MyTextView lookups around it.
      TextView tvChooseOil = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOil == null) {
        break missingId;
      }

      id = R.id.tv_cooking_bbq_down_add;
      MyTextView tvCookingBbqDownAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBbqDownAdd == null) {
        break missingId;
      }

      id = R.id.tv_cooking_bbq_down_less;
      MyTextView tvCookingBbqDownLess = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBbqDownLess == null) {
        break missingId;
      }

      id = R.id.tv_cooking_bbq_top_add;
      MyTextView tvCookingBbqTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBbqTopAdd == null) {
        break missingId;
      }

      id = R.id.tv_cooking_bbq_top_less;
      MyTextView tvCookingBbqTopLess = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBbqTopLess == null) {
        break missingId;
      }

      id = R.id.tv_cooking_bbq_type;
      MyTextView tvCookingBbqType = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingBbqType == null) {
        break missingId;
      }

      id = R.id.tv_cooking_hot;
      MyTextView tvCookingHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingHot == null) {
        break missingId;
      }

      id = R.id.tv_cooking_hot_add;
      MyTextView tvCookingHotAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingHotAdd == null) {
        break missingId;
      }

      id = R.id.tv_cooking_hot_less;
      MyTextView tvCookingHotLess = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingHotLess == null) {
        break missingId;
      }

      id = R.id.tv_cooking_merger_type;
      MyTextView tvCookingMergerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingMergerType == null) {
        break missingId;
      }

      id = R.id.tv_cooking_public_add;
      MyTextView tvCookingPublicAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingPublicAdd == null) {
        break missingId;
      }

      id = R.id.tv_cooking_public_less;
      MyTextView tvCookingPublicLess = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingPublicLess == null) {
        break missingId;
      }

      id = R.id.tv_cooking_time;
      MyTextView tvCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTime == null) {
        break missingId;
      }

      id = R.id.tv_cooking_type;
      MyTextView tvCookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingType == null) {
        break missingId;
      }

      id = R.id.tv_cooking_type_public;
      MyTextView tvCookingTypePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTypePublic == null) {
        break missingId;
      }

      id = R.id.tv_progress_bbq_down;
      MyTextView tvProgressBbqDown = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBbqDown == null) {
        break missingId;
      }

      id = R.id.tv_progress_bbq_top;
      MyTextView tvProgressBbqTop = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBbqTop == null) {
        break missingId;
      }

      id = R.id.tv_progress_hot;
      MyTextView tvProgressHot = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHot == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 46 lookups found a view.
      id = R.id.tv_progress_public;
      MyTextView tvProgressPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPublic == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all children are found. A wrong root type with a
      // full set of ids throws a ClassCastException, not the missing-view error.
      return new ActivityCookingBinding((ScrollView) rootView, ivBbqType, ivChooseOil,
          ivCookingTime, ivCookingType, ivMergerType, lineBbqDown, lineBbqTop, lineBbqType,
          lineChooseOil, lineCookingHot, lineMergerType, lineTypePublic, rlBbqDown, rlBbqTop,
          rlBbqType, rlChooseOil, rlCookingHot, rlCookingTime, rlCookingType, rlCookingTypePublic,
          rlMergerType, seekBarBbqDown, seekBarBbqTop, seekBarCookingHot, seekBarTypePublic,
          tvBbqDown, tvBbqTop, tvChooseOil, tvCookingBbqDownAdd, tvCookingBbqDownLess,
          tvCookingBbqTopAdd, tvCookingBbqTopLess, tvCookingBbqType, tvCookingHot,
          tvCookingHotAdd, tvCookingHotLess, tvCookingMergerType, tvCookingPublicAdd,
          tvCookingPublicLess, tvCookingTime, tvCookingType, tvCookingTypePublic,
          tvProgressBbqDown, tvProgressBbqTop, tvProgressHot, tvProgressPublic);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view as it is known in resources. If the id cannot be resolved, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and bind returns no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
