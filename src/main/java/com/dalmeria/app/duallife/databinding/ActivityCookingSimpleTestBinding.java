/*
 * Binds the views of the activity_cooking_simple_test layout to typed, final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order and throws with the resource name of the
 * first one that is absent. Only when every id is found does it call the private constructor,
 * which stores each view. getRoot then returns the RelativeLayout that must sit at the top of the
 * layout.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.misparking.htextview_library.HTextView;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.view.TextSeekBar;

/**
 * Holds one reference per required view plus the root. Instances come only from bind, since the
 * constructor is private, so any binding that exists has every field set to a found view.
 */
public final class ActivityCookingSimpleTestBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the root
     * already typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is final and assigned once in the constructor, so a
     * binding never changes which view it points at; a fresh inflation needs a fresh binding.
     */
    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final ImageView ivChooseBbq;

    @NonNull
    public final ImageView ivChooseOil;

    @NonNull
    public final ImageView ivCookingTime;

    /**
     * lineBbqDown and lineBbqTop are held as plain View, so the layout may use any view class for
     * these two ids without bind's lookup failing on a cast.
     */
    @NonNull
    public final View lineBbqDown;

    @NonNull
    public final View lineBbqTop;

    /**
     * Found under the id ll_discoverry_enter; the field type, the id and the lookup in bind must
     * stay in step.
     */
    @NonNull
    public final LinearLayout llDiscoverryEnter;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RelativeLayout rlBbqDown;

    @NonNull
    public final RelativeLayout rlBbqTop;

    @NonNull
    public final RelativeLayout rlChooseBbq;

    @NonNull
    public final RelativeLayout rlChooseOil;

    @NonNull
    public final RelativeLayout rlCookingHot;

    @NonNull
    public final RelativeLayout rlCookingTime;

    @NonNull
    public final RelativeLayout rlHotWind;

    @NonNull
    public final RelativeLayout rlItemCancel;

    @NonNull
    public final RelativeLayout rlItemOrder;

    @NonNull
    public final RelativeLayout rlItemPerform;

    @NonNull
    public final RelativeLayout rlTemperature;

    @NonNull
    public final RelativeLayout rlWeight;

    /**
     * bind only requires that a ScrollView with this id exists somewhere under the root; it is not
     * the root itself, which must be a RelativeLayout.
     */
    @NonNull
    public final ScrollView scrollviewCookingSimple;

    /**
     * The six TextSeekBar fields from here to seekBarWeight are each cast to TextSeekBar when
     * looked up, so a different bar class at one of these ids makes bind throw ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public final TextSeekBar seekBarBbqDown;

    @NonNull
    public final TextSeekBar seekBarBbqTop;

    @NonNull
    public final TextSeekBar seekBarCookingHot;

    @NonNull
    public final TextSeekBar seekBarHotWind;

    @NonNull
    public final TextSeekBar seekBarTemperature;

    @NonNull
    public final TextSeekBar seekBarWeight;

    /**
     * Bound to the id title, which is separate from ll_title and tv_cooking_title; all three must
     * be present.
     */
    @NonNull
    public final RelativeLayout title;

    /**
     * Held as an ImageView despite the tv prefix, as are the other add, reduce, current-time and
     * total-time fields typed ImageView below; text methods are not reachable on them without a
     * cast.
     */
    @NonNull
    public final ImageView tvAddHotTime;

    @NonNull
    public final ImageView tvBbqCurrentTime;

    /**
     * tvBbqDown and tvBbqTop are MyTextView, a narrower type than TextView, so bind throws if the
     * layout puts a view of another class at these ids.
     */
    @NonNull
    public final MyTextView tvBbqDown;

    @NonNull
    public final ImageView tvBbqDownCurrentTime;

    @NonNull
    public final ImageView tvBbqDownTotalTime;

    @NonNull
    public final MyTextView tvBbqTop;

    @NonNull
    public final ImageView tvBbqTotalTime;

    @NonNull
    public final TextView tvChooseBbq;

    @NonNull
    public final TextView tvChooseOil;

    @NonNull
    public final TextView tvCookingHot;

    /**
     * tvCookingName is an HTextView while tvCookingName1 is a plain TextView; both ids are
     * required and neither stands in for the other.
     */
    @NonNull
    public final HTextView tvCookingName;

    @NonNull
    public final TextView tvCookingName1;

    @NonNull
    public final TextView tvCookingTime;

    @NonNull
    public final TextView tvCookingTitle;

    @NonNull
    public final TextView tvHotWind;

    @NonNull
    public final ImageView tvHotWindCurrentTime;

    @NonNull
    public final ImageView tvHotWindTotalTime;

    @NonNull
    public final TextView tvItemCancel;

    @NonNull
    public final TextView tvItemOrder;

    @NonNull
    public final TextView tvItemPerform;

    /**
     * The four tvProgress fields are TextViews found by their own ids, separate from the seek
     * bars; nothing in this class links a bar's progress to any of them.
     */
    @NonNull
    public final TextView tvProgressHot;

    @NonNull
    public final TextView tvProgressHotwind;

    @NonNull
    public final TextView tvProgressTemperature;

    @NonNull
    public final TextView tvProgressWeight;

    @NonNull
    public final ImageView tvReduceHotTime;

    /**
     * tvTemperature and tvWeight are TextViews while their neighbouring add, reduce, current and
     * total time fields are ImageViews; the layout must keep these types or bind fails at that
     * lookup.
     */
    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final ImageView tvTemperatureAddTime;

    @NonNull
    public final TextView tvTemperatureBbqDown;

    @NonNull
    public final TextView tvTemperatureBbqTop;

    @NonNull
    public final ImageView tvTemperatureReduceTime;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final ImageView tvWeightCurrentTime;

    /**
     * Last field in the order bind checks; it is also the last argument passed to the constructor.
     */
    @NonNull
    public final ImageView tvWeightTotalTime;

    /**
     * Private so a binding can only be built through bind, which has already checked every view.
     * The parameter order must match the argument order in bind's final call, because many
     * neighbouring parameters share a type and a swap would still compile.
     */
    private ActivityCookingSimpleTestBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnLeft, @NonNull ImageView ivChooseBbq,
            @NonNull ImageView ivChooseOil, @NonNull ImageView ivCookingTime,
            @NonNull View lineBbqDown, @NonNull View lineBbqTop,
            @NonNull LinearLayout llDiscoverryEnter, @NonNull LinearLayout llTitle,
            @NonNull RelativeLayout rlBbqDown, @NonNull RelativeLayout rlBbqTop,
            @NonNull RelativeLayout rlChooseBbq, @NonNull RelativeLayout rlChooseOil,
            @NonNull RelativeLayout rlCookingHot, @NonNull RelativeLayout rlCookingTime,
            @NonNull RelativeLayout rlHotWind, @NonNull RelativeLayout rlItemCancel,
            @NonNull RelativeLayout rlItemOrder, @NonNull RelativeLayout rlItemPerform,
            @NonNull RelativeLayout rlTemperature, @NonNull RelativeLayout rlWeight,
            @NonNull ScrollView scrollviewCookingSimple, @NonNull TextSeekBar seekBarBbqDown,
            @NonNull TextSeekBar seekBarBbqTop, @NonNull TextSeekBar seekBarCookingHot,
            @NonNull TextSeekBar seekBarHotWind, @NonNull TextSeekBar seekBarTemperature,
            @NonNull TextSeekBar seekBarWeight, @NonNull RelativeLayout title,
            @NonNull ImageView tvAddHotTime, @NonNull ImageView tvBbqCurrentTime,
            @NonNull MyTextView tvBbqDown, @NonNull ImageView tvBbqDownCurrentTime,
            @NonNull ImageView tvBbqDownTotalTime, @NonNull MyTextView tvBbqTop,
            @NonNull ImageView tvBbqTotalTime, @NonNull TextView tvChooseBbq,
            @NonNull TextView tvChooseOil, @NonNull TextView tvCookingHot,
            @NonNull HTextView tvCookingName, @NonNull TextView tvCookingName1,
            @NonNull TextView tvCookingTime, @NonNull TextView tvCookingTitle,
            @NonNull TextView tvHotWind, @NonNull ImageView tvHotWindCurrentTime,
            @NonNull ImageView tvHotWindTotalTime, @NonNull TextView tvItemCancel,
            @NonNull TextView tvItemOrder, @NonNull TextView tvItemPerform,
            @NonNull TextView tvProgressHot, @NonNull TextView tvProgressHotwind,
            @NonNull TextView tvProgressTemperature, @NonNull TextView tvProgressWeight,
            @NonNull ImageView tvReduceHotTime, @NonNull TextView tvTemperature,
            @NonNull ImageView tvTemperatureAddTime, @NonNull TextView tvTemperatureBbqDown,
            @NonNull TextView tvTemperatureBbqTop, @NonNull ImageView tvTemperatureReduceTime,
            @NonNull TextView tvWeight, @NonNull ImageView tvWeightCurrentTime,
            @NonNull ImageView tvWeightTotalTime) {
        // Plain assignments with no null checks of their own; non-null values are guaranteed by
        // the only caller, bind.
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.ivChooseBbq = ivChooseBbq;
        this.ivChooseOil = ivChooseOil;
        this.ivCookingTime = ivCookingTime;
        this.lineBbqDown = lineBbqDown;
        this.lineBbqTop = lineBbqTop;
        this.llDiscoverryEnter = llDiscoverryEnter;
        this.llTitle = llTitle;
        this.rlBbqDown = rlBbqDown;
        this.rlBbqTop = rlBbqTop;
        this.rlChooseBbq = rlChooseBbq;
        this.rlChooseOil = rlChooseOil;
        this.rlCookingHot = rlCookingHot;
        this.rlCookingTime = rlCookingTime;
        this.rlHotWind = rlHotWind;
        this.rlItemCancel = rlItemCancel;
        this.rlItemOrder = rlItemOrder;
        this.rlItemPerform = rlItemPerform;
        this.rlTemperature = rlTemperature;
        this.rlWeight = rlWeight;
        this.scrollviewCookingSimple = scrollviewCookingSimple;
        this.seekBarBbqDown = seekBarBbqDown;
        this.seekBarBbqTop = seekBarBbqTop;
        this.seekBarCookingHot = seekBarCookingHot;
        this.seekBarHotWind = seekBarHotWind;
        this.seekBarTemperature = seekBarTemperature;
        this.seekBarWeight = seekBarWeight;
        this.title = title;
        this.tvAddHotTime = tvAddHotTime;
        this.tvBbqCurrentTime = tvBbqCurrentTime;
        this.tvBbqDown = tvBbqDown;
        this.tvBbqDownCurrentTime = tvBbqDownCurrentTime;
        this.tvBbqDownTotalTime = tvBbqDownTotalTime;
        this.tvBbqTop = tvBbqTop;
        this.tvBbqTotalTime = tvBbqTotalTime;
        this.tvChooseBbq = tvChooseBbq;
        this.tvChooseOil = tvChooseOil;
        this.tvCookingHot = tvCookingHot;
        this.tvCookingName = tvCookingName;
        this.tvCookingName1 = tvCookingName1;
        this.tvCookingTime = tvCookingTime;
        this.tvCookingTitle = tvCookingTitle;
        this.tvHotWind = tvHotWind;
        this.tvHotWindCurrentTime = tvHotWindCurrentTime;
        this.tvHotWindTotalTime = tvHotWindTotalTime;
        this.tvItemCancel = tvItemCancel;
        this.tvItemOrder = tvItemOrder;
        this.tvItemPerform = tvItemPerform;
        this.tvProgressHot = tvProgressHot;
        this.tvProgressHotwind = tvProgressHotwind;
        this.tvProgressTemperature = tvProgressTemperature;
        this.tvProgressWeight = tvProgressWeight;
        this.tvReduceHotTime = tvReduceHotTime;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureAddTime = tvTemperatureAddTime;
        this.tvTemperatureBbqDown = tvTemperatureBbqDown;
        this.tvTemperatureBbqTop = tvTemperatureBbqTop;
        this.tvTemperatureReduceTime = tvTemperatureReduceTime;
        this.tvWeight = tvWeight;
        this.tvWeightCurrentTime = tvWeightCurrentTime;
        this.tvWeightTotalTime = tvWeightTotalTime;
    }

    /**
     * Returns the root stored at construction, the same view that was passed to bind, narrowed to
     * RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the layout file are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityCookingSimpleTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with a null parent and attachToParent false, a path
        // that never touches parent.
        return inflate(inflater, null, false);
    }

    /**
     * Lets the inflater use parent for layout parameters but attaches by hand afterwards, so bind
     * always receives the layout's own root rather than parent.
     */
    @NonNull
    public static ActivityCookingSimpleTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's root; with true it would return parent, and
        // bind would then search and cast parent instead.
        View root = inflater.inflate(R.layout.activity_cooking_simple_test, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere. It must be a RelativeLayout, or the cast in the final
     * return throws ClassCastException, and every required id must resolve beneath it.
     */
    @NonNull
    public static ActivityCookingSimpleTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup writes its id into id before searching, so whichever break fires, the
        // variable holds the id that failed. Lookups run top to bottom; if both btn_left and
        // tv_weight are absent, the message names btn_left because it is checked first and the
        // block is left at once.
        missingId: {
            id = R.id.btn_left;
            // The generic lookup result is cast to the declared local type, so a view of the wrong
            // class throws ClassCastException on assignment rather than yielding null.
            ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.iv_choose_bbq;
            ImageView ivChooseBbq = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseBbq == null) {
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

            id = R.id.line_bbq_down;
            // Declared as View, so any class found under line_bbq_down is accepted; only its
            // absence stops binding.
            View lineBbqDown = ViewBindings.findChildViewById(rootView, id);
            if (lineBbqDown == null) {
                break missingId;
            }

            id = R.id.line_bbq_top;
            View lineBbqTop = ViewBindings.findChildViewById(rootView, id);
            if (lineBbqTop == null) {
                break missingId;
            }

            id = R.id.ll_discoverry_enter;
            LinearLayout llDiscoverryEnter = ViewBindings.findChildViewById(rootView, id);
            if (llDiscoverryEnter == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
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

            id = R.id.rl_choose_bbq;
            RelativeLayout rlChooseBbq = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseBbq == null) {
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

            id = R.id.rl_hot_wind;
            RelativeLayout rlHotWind = ViewBindings.findChildViewById(rootView, id);
            if (rlHotWind == null) {
                break missingId;
            }

            id = R.id.rl_item_cancel;
            RelativeLayout rlItemCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlItemCancel == null) {
                break missingId;
            }

            id = R.id.rl_item_order;
            RelativeLayout rlItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlItemOrder == null) {
                break missingId;
            }

            id = R.id.rl_item_perform;
            RelativeLayout rlItemPerform = ViewBindings.findChildViewById(rootView, id);
            if (rlItemPerform == null) {
                break missingId;
            }

            id = R.id.rl_temperature;
            RelativeLayout rlTemperature = ViewBindings.findChildViewById(rootView, id);
            if (rlTemperature == null) {
                break missingId;
            }

            id = R.id.rl_weight;
            RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
            if (rlWeight == null) {
                break missingId;
            }

            id = R.id.scrollview_cooking_simple;
            ScrollView scrollviewCookingSimple = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewCookingSimple == null) {
                break missingId;
            }

            id = R.id.seekBar_bbq_down;
            // The cast here is to TextSeekBar, so the layout must use that class, not just any
            // SeekBar, for seekBar_bbq_down.
            TextSeekBar seekBarBbqDown = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBbqDown == null) {
                break missingId;
            }

            id = R.id.seekBar_bbq_top;
            TextSeekBar seekBarBbqTop = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBbqTop == null) {
                break missingId;
            }

            id = R.id.seekBar_cooking_hot;
            TextSeekBar seekBarCookingHot = ViewBindings.findChildViewById(rootView, id);
            if (seekBarCookingHot == null) {
                break missingId;
            }

            id = R.id.seekBar_hot_wind;
            TextSeekBar seekBarHotWind = ViewBindings.findChildViewById(rootView, id);
            if (seekBarHotWind == null) {
                break missingId;
            }

            id = R.id.seekBar_temperature;
            TextSeekBar seekBarTemperature = ViewBindings.findChildViewById(rootView, id);
            if (seekBarTemperature == null) {
                break missingId;
            }

            id = R.id.seekBar_weight;
            TextSeekBar seekBarWeight = ViewBindings.findChildViewById(rootView, id);
            if (seekBarWeight == null) {
                break missingId;
            }

            id = R.id.title;
            // The id is simply title; a view matching ll_title or tv_cooking_title does not
            // satisfy this lookup.
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_add_hot_time;
            ImageView tvAddHotTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAddHotTime == null) {
                break missingId;
            }

            id = R.id.tv_bbq_current_time;
            ImageView tvBbqCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_bbq_down;
            MyTextView tvBbqDown = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqDown == null) {
                break missingId;
            }

            id = R.id.tv_bbq_down_current_time;
            ImageView tvBbqDownCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqDownCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_bbq_down_total_time;
            ImageView tvBbqDownTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqDownTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_bbq_top;
            MyTextView tvBbqTop = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqTop == null) {
                break missingId;
            }

            id = R.id.tv_bbq_total_time;
            ImageView tvBbqTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBbqTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_choose_bbq;
            TextView tvChooseBbq = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseBbq == null) {
                break missingId;
            }

            id = R.id.tv_choose_oil;
            TextView tvChooseOil = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseOil == null) {
                break missingId;
            }

            id = R.id.tv_cooking_hot;
            TextView tvCookingHot = ViewBindings.findChildViewById(rootView, id);
            if (tvCookingHot == null) {
                break missingId;
            }

            id = R.id.tv_cooking_name;
            // Must be an HTextView at tv_cooking_name; a plain TextView there would fail the cast
            // even though tv_cooking_name1 accepts one.
            HTextView tvCookingName = ViewBindings.findChildViewById(rootView, id);
            if (tvCookingName == null) {
                break missingId;
            }

            id = R.id.tv_cooking_name1;
            TextView tvCookingName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCookingName1 == null) {
                break missingId;
            }

            id = R.id.tv_cooking_time;
            TextView tvCookingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCookingTime == null) {
                break missingId;
            }

            id = R.id.tv_cooking_title;
            TextView tvCookingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCookingTitle == null) {
                break missingId;
            }

            id = R.id.tv_hot_wind;
            TextView tvHotWind = ViewBindings.findChildViewById(rootView, id);
            if (tvHotWind == null) {
                break missingId;
            }

            id = R.id.tv_hot_wind_current_time;
            ImageView tvHotWindCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHotWindCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_hot_wind_total_time;
            ImageView tvHotWindTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHotWindTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_item_cancel;
            TextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvItemCancel == null) {
                break missingId;
            }

            id = R.id.tv_item_order;
            TextView tvItemOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOrder == null) {
                break missingId;
            }

            id = R.id.tv_item_perform;
            TextView tvItemPerform = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPerform == null) {
                break missingId;
            }

            id = R.id.tv_progress_hot;
            TextView tvProgressHot = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressHot == null) {
                break missingId;
            }

            id = R.id.tv_progress_hotwind;
            TextView tvProgressHotwind = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressHotwind == null) {
                break missingId;
            }

            id = R.id.tv_progress_temperature;
            TextView tvProgressTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTemperature == null) {
                break missingId;
            }

            id = R.id.tv_progress_weight;
            TextView tvProgressWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressWeight == null) {
                break missingId;
            }

            id = R.id.tv_reduce_hot_time;
            ImageView tvReduceHotTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReduceHotTime == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_temperature_add_time;
            ImageView tvTemperatureAddTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureAddTime == null) {
                break missingId;
            }

            id = R.id.tv_temperature_bbq_down;
            TextView tvTemperatureBbqDown = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureBbqDown == null) {
                break missingId;
            }

            id = R.id.tv_temperature_bbq_top;
            TextView tvTemperatureBbqTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureBbqTop == null) {
                break missingId;
            }

            id = R.id.tv_temperature_reduce_time;
            ImageView tvTemperatureReduceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureReduceTime == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = R.id.tv_weight_current_time;
            ImageView tvWeightCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightCurrentTime == null) {
                break missingId;
            }

            // Final lookup; once it passes, every local declared in the block is non-null and the
            // constructor call below runs.
            id = R.id.tv_weight_total_time;
            ImageView tvWeightTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightTotalTime == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root's type is not checked before this
            // point, so a root of the wrong class passes every lookup and fails only at this cast.
            return new ActivityCookingSimpleTestBinding((RelativeLayout) rootView, btnLeft,
                    ivChooseBbq, ivChooseOil, ivCookingTime, lineBbqDown, lineBbqTop,
                    llDiscoverryEnter, llTitle, rlBbqDown, rlBbqTop, rlChooseBbq, rlChooseOil,
                    rlCookingHot, rlCookingTime, rlHotWind, rlItemCancel, rlItemOrder,
                    rlItemPerform, rlTemperature, rlWeight, scrollviewCookingSimple, seekBarBbqDown,
                    seekBarBbqTop, seekBarCookingHot, seekBarHotWind, seekBarTemperature,
                    seekBarWeight, title, tvAddHotTime, tvBbqCurrentTime, tvBbqDown,
                    tvBbqDownCurrentTime, tvBbqDownTotalTime, tvBbqTop, tvBbqTotalTime, tvChooseBbq,
                    tvChooseOil, tvCookingHot, tvCookingName, tvCookingName1, tvCookingTime,
                    tvCookingTitle, tvHotWind, tvHotWindCurrentTime, tvHotWindTotalTime, tvItemCancel,
                    tvItemOrder, tvItemPerform, tvProgressHot, tvProgressHotwind,
                    tvProgressTemperature, tvProgressWeight, tvReduceHotTime, tvTemperature,
                    tvTemperatureAddTime, tvTemperatureBbqDown, tvTemperatureBbqTop,
                    tvTemperatureReduceTime, tvWeight, tvWeightCurrentTime, tvWeightTotalTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:type/entry, so the message ends in something like id/tv_weight instead
        // of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate and bind need no throws clause, and no
        // partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
