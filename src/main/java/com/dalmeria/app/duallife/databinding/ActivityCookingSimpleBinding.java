/*
 * Holds typed references to the views of the activity_cooking_simple layout, so callers can reach
 * each view without their own findViewById calls and casts. A caller either calls one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind directly on a
 * view tree that was inflated elsewhere. bind looks up each required child ID in a fixed order,
 * casts each view to its declared type, and only when every lookup succeeds passes them all, with
 * the root, to the private constructor. If any ID is not found, bind stops at that ID and throws a
 * NullPointerException naming it, so no instance is ever built with a null field. After
 * construction nothing changes: every field is final and is set once by the constructor.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.misparking.htextview_library.HTextView;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

/**
 * Binding for the activity_cooking_simple layout that implements ViewBinding, so getRoot can be
 * given to code that accepts any binding. The class is final and its constructor private, so the
 * static inflate and bind methods are the only ways to get an instance, and both inflate methods
 * end in bind, which means every instance has passed bind's null checks.
 */
public final class ActivityCookingSimpleBinding implements ViewBinding {
    /**
     * First of the public view fields, found under R.id.btn_left and cast to ImageView. The fields
     * run in alphabetical order of their names, and the constructor parameters, the assignments
     * and bind's lookups all follow that same order, so adding a view means adding a field, a
     * parameter, an assignment and a lookup at matching positions.
     */
    public final ImageView btnLeft;
    /**
     * Found under R.id.iv_choose_bbq as an ImageView; the iv-prefixed fields and the tv-prefixed
     * fields with the same stem are separate views with separate IDs, and bind requires all of
     * them.
     */
    public final ImageView ivChooseBbq;
    public final ImageView ivChooseOil;
    /**
     * Found under R.id.iv_cooking_time; like every public field here it is never null on a built
     * instance, because bind refuses to construct one when any lookup returns null.
     */
    public final ImageView ivCookingTime;
    /**
     * Declared as plain View, so bind stores whatever view class the layout places under
     * R.id.line_bbq_down, with no cast, and only View methods are available on it without a
     * further cast.
     */
    public final View lineBbqDown;
    public final View lineBbqTop;
    /**
     * The name and the ID both keep the spelling discoverry; R.id constants must match the
     * resource name exactly, so the layout's android:id has to read ll_discoverry_enter for bind
     * to find this LinearLayout.
     */
    public final LinearLayout llDiscoverryEnter;
    /**
     * A LinearLayout under R.id.ll_title; it is a different view and a different ID from the
     * RelativeLayout field title, and bind needs both.
     */
    public final LinearLayout llTitle;
    /**
     * First of the RelativeLayout fields found by an rl_ ID; together with title and the root,
     * many constructor parameters share this type, so swapping two of them in bind's final call
     * would still compile and would quietly bind the wrong container.
     */
    public final RelativeLayout rlBbqDown;
    public final RelativeLayout rlBbqTop;
    public final RelativeLayout rlChooseBbq;
    public final RelativeLayout rlChooseOil;
    public final RelativeLayout rlCookingHot;
    public final RelativeLayout rlCookingTime;
    public final RelativeLayout rlHotWind;
    /**
     * rlItemCancel, rlItemOrder and rlItemPerform each share a stem with a TextView field of the
     * tv_item_ family; the two sets are looked up far apart because bind follows alphabetical
     * field order, not the nesting in the layout.
     */
    public final RelativeLayout rlItemCancel;
    public final RelativeLayout rlItemOrder;
    public final RelativeLayout rlItemPerform;
    public final RelativeLayout rlTemperature;
    public final RelativeLayout rlWeight;
    /**
     * The only private field; it is reachable solely through getRoot and is the same object that
     * was passed to bind.
     */
    private final RelativeLayout rootView;
    /**
     * The only ScrollView field, found under R.id.scrollview_cooking_simple; views nested inside
     * it are still found by bind, because each lookup searches the whole subtree under the root's
     * children.
     */
    public final ScrollView scrollviewCookingSimple;
    /**
     * First of six SeekBar fields; bind only finds and stores them and sets no range, progress or
     * listener, so each starts with whatever values inflation of the layout gave it.
     */
    public final SeekBar seekBarBbqDown;
    public final SeekBar seekBarBbqTop;
    public final SeekBar seekBarCookingHot;
    public final SeekBar seekBarHotWind;
    public final SeekBar seekBarTemperature;
    public final SeekBar seekBarWeight;
    /**
     * A RelativeLayout found under the app's own R.id.title, the R imported from
     * com.dalmeria.app.duallife, not android.R.id.title.
     */
    public final RelativeLayout title;
    /**
     * Declared as ImageView despite the tv prefix, so TextView methods such as setText are not
     * available on it; bind casts the view under R.id.tv_add_hot_time to ImageView.
     */
    public final ImageView tvAddHotTime;
    /**
     * Another ImageView with a tv prefix; a maintainer changing it to a text view in the layout
     * must change this field type and bind's cast together, or bind throws ClassCastException.
     */
    public final ImageView tvBbqCurrentTime;
    /**
     * Declared as the app's MyTextView; bind casts to that class, so a plain TextView placed under
     * R.id.tv_bbq_down would fail the cast with ClassCastException rather than the missing-view
     * exception.
     */
    public final MyTextView tvBbqDown;
    public final ImageView tvBbqDownCurrentTime;
    public final ImageView tvBbqDownTotalTime;
    /**
     * Also typed MyTextView, the second of the two fields of that type; tvBbqDown and tvBbqTop are
     * the only ones, and both are cast to it in bind.
     */
    public final MyTextView tvBbqTop;
    public final ImageView tvBbqTotalTime;
    public final TextView tvChooseBbq;
    public final TextView tvChooseOil;
    public final TextView tvChooseType;
    public final TextView tvCookingHot;
    /**
     * The only field typed HTextView, from the imported htextview_library package; bind casts the
     * view under R.id.tv_cooking_name to that class.
     */
    public final HTextView tvCookingName;
    /**
     * A separate view under its own ID, tv_cooking_name1, declared as plain TextView; it is not an
     * alias of tvCookingName, and bind requires both IDs to be present.
     */
    public final TextView tvCookingName1;
    public final TextView tvCookingTime;
    public final TextView tvCookingTitle;
    public final TextView tvHotWind;
    /**
     * tvHotWindCurrentTime and tvHotWindTotalTime are ImageViews despite their prefix, found under
     * tv_hot_wind_current_time and tv_hot_wind_total_time.
     */
    public final ImageView tvHotWindCurrentTime;
    public final ImageView tvHotWindTotalTime;
    public final TextView tvItemCancel;
    public final TextView tvItemOrder;
    public final TextView tvItemPerform;
    /**
     * First of four tvProgress TextViews; this class sets up no link between them and the
     * SeekBars, it only stores references to each.
     */
    public final TextView tvProgressHot;
    public final TextView tvProgressHotwind;
    public final TextView tvProgressTemperature;
    public final TextView tvProgressWeight;
    /**
     * ImageView under R.id.tv_reduce_hot_time; like tvAddHotTime it is typed ImageView although
     * its name starts with tv.
     */
    public final ImageView tvReduceHotTime;
    public final TextView tvTemperature;
    /**
     * tvTemperatureAddTime and tvTemperatureReduceTime are ImageViews, while tvTemperature,
     * tvTemperatureBbqDown and tvTemperatureBbqTop between them are TextViews, so the declared
     * type has to be checked field by field rather than read from the prefix.
     */
    public final ImageView tvTemperatureAddTime;
    public final TextView tvTemperatureBbqDown;
    public final TextView tvTemperatureBbqTop;
    public final ImageView tvTemperatureReduceTime;
    public final TextView tvWeight;
    public final ImageView tvWeightCurrentTime;
    /**
     * Last field and the last ID bind checks; if every other view exists but this one, the
     * exception message names tv_weight_total_time.
     */
    public final ImageView tvWeightTotalTime;

    /**
     * Only bind calls this, after it has checked every argument for null, so the constructor
     * itself validates nothing; its parameter list mirrors the field order with the root first,
     * and bind's final call must pass arguments in exactly that order.
     */
    private ActivityCookingSimpleBinding(RelativeLayout rootView, ImageView btnLeft, ImageView ivChooseBbq, ImageView ivChooseOil, ImageView ivCookingTime, View lineBbqDown, View lineBbqTop, LinearLayout llDiscoverryEnter, LinearLayout llTitle, RelativeLayout rlBbqDown, RelativeLayout rlBbqTop, RelativeLayout rlChooseBbq, RelativeLayout rlChooseOil, RelativeLayout rlCookingHot, RelativeLayout rlCookingTime, RelativeLayout rlHotWind, RelativeLayout rlItemCancel, RelativeLayout rlItemOrder, RelativeLayout rlItemPerform, RelativeLayout rlTemperature, RelativeLayout rlWeight, ScrollView scrollviewCookingSimple, SeekBar seekBarBbqDown, SeekBar seekBarBbqTop, SeekBar seekBarCookingHot, SeekBar seekBarHotWind, SeekBar seekBarTemperature, SeekBar seekBarWeight, RelativeLayout title, ImageView tvAddHotTime, ImageView tvBbqCurrentTime, MyTextView tvBbqDown, ImageView tvBbqDownCurrentTime, ImageView tvBbqDownTotalTime, MyTextView tvBbqTop, ImageView tvBbqTotalTime, TextView tvChooseBbq, TextView tvChooseOil, TextView tvChooseType, TextView tvCookingHot, HTextView tvCookingName, TextView tvCookingName1, TextView tvCookingTime, TextView tvCookingTitle, TextView tvHotWind, ImageView tvHotWindCurrentTime, ImageView tvHotWindTotalTime, TextView tvItemCancel, TextView tvItemOrder, TextView tvItemPerform, TextView tvProgressHot, TextView tvProgressHotwind, TextView tvProgressTemperature, TextView tvProgressWeight, ImageView tvReduceHotTime, TextView tvTemperature, ImageView tvTemperatureAddTime, TextView tvTemperatureBbqDown, TextView tvTemperatureBbqTop, ImageView tvTemperatureReduceTime, TextView tvWeight, ImageView tvWeightCurrentTime, ImageView tvWeightTotalTime) {
        // Assignments only store references and read nothing, so their order has no effect; each
        // stores the very view object bind found, not a copy.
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
        this.tvChooseType = tvChooseType;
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
        // Last assignment; every field is final, so a field added without an assignment here fails
        // to compile because Java requires each final field to be assigned in the constructor.
        this.tvWeightTotalTime = tvWeightTotalTime;
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower return type RelativeLayout, which Java
     * allows for an overriding method, so callers get the root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the exact view object that was passed to bind, cast to RelativeLayout once when
        // the instance was built, so it is the same instance a caller passed in or the one inflate
        // created.
        return this.rootView;
    }

    /**
     * Convenience form for inflating without any parent; it delegates to the three-argument
     * inflate and so also ends in bind and its checks.
     */
    public static ActivityCookingSimpleBinding inflate(LayoutInflater inflater) {
        // Passing null with false means no parent is consulted and nothing is attached; with a
        // null parent LayoutInflater creates no LayoutParams for the root from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the new root to parent, then binds it; any exception
     * from bind reaches the caller unchanged.
     */
    public static ActivityCookingSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true, because with true
        // LayoutInflater.inflate returns the parent instead of the new root, and bind needs the
        // inflated root. A non-null parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_cooking_simple, parent, false);
        // Attaching happens only on request and only after inflation; calling with attachToParent
        // true and a null parent throws a NullPointerException at addView, so a caller that asks
        // to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a required view is missing the exception
        // is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the layout's IDs, whether produced by inflate or
     * inflated elsewhere. Each lookup sits inside the previous one's non-null check, so control
     * reaches the constructor only when all of them succeed; otherwise it falls out of the nesting
     * to the error code at the end.
     */
    public static ActivityCookingSimpleBinding bind(View rootView) {
        // id is set before each lookup and read only on the error path; starting it at btn_left
        // covers a failure of the very first lookup, and the assignment also meets Java's
        // definite-assignment rule for the read at the end.
        int id = R.id.btn_left;
        // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
        // root itself, and returns null when the root is not a ViewGroup; in that case this first
        // lookup fails and the error names btn_left.
        ImageView btnLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_left);
        // Casting null is legal in Java, so a missing view gets past the cast and is caught here;
        // a view of another class under this ID instead throws ClassCastException at the cast,
        // before any null check is reached.
        if (btnLeft != null) {
            // Every step from here repeats the pattern of recording the next ID, looking it up and
            // going deeper only if it was found; for example a layout missing only iv_choose_bbq
            // leaves id equal to R.id.iv_choose_bbq when control falls out.
            id = R.id.iv_choose_bbq;
            ImageView ivChooseBbq = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_choose_bbq);
            if (ivChooseBbq != null) {
                id = R.id.iv_choose_oil;
                ImageView ivChooseOil = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_choose_oil);
                if (ivChooseOil != null) {
                    id = R.id.iv_cooking_time;
                    // The checks follow field order, so when several IDs are absent only the
                    // earliest one in this order is reported; a layout missing both
                    // iv_cooking_time and tv_weight reports iv_cooking_time.
                    ImageView ivCookingTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cooking_time);
                    if (ivCookingTime != null) {
                        id = R.id.line_bbq_down;
                        // No cast here because the field is plain View; any view class stored
                        // under line_bbq_down is accepted, so this step can fail only by the ID
                        // being absent.
                        View lineBbqDown = ViewBindings.findChildViewById(rootView, R.id.line_bbq_down);
                        if (lineBbqDown != null) {
                            id = R.id.line_bbq_top;
                            // Same as the previous step: uncast, so only an absent line_bbq_top
                            // can stop bind here.
                            View lineBbqTop = ViewBindings.findChildViewById(rootView, R.id.line_bbq_top);
                            if (lineBbqTop != null) {
                                id = R.id.ll_discoverry_enter;
                                // The ID constant must match the layout's spelling
                                // ll_discoverry_enter exactly; a layout spelled otherwise makes
                                // this lookup return null and the error names ll_discoverry_enter.
                                LinearLayout llDiscoverryEnter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_discoverry_enter);
                                if (llDiscoverryEnter != null) {
                                    id = R.id.ll_title;
                                    // ll_title and the later title are separate IDs with different
                                    // declared types, LinearLayout here and RelativeLayout later,
                                    // and both are required.
                                    LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_title);
                                    if (llTitle != null) {
                                        id = R.id.rl_bbq_down;
                                        // A view under rl_bbq_down that is not a RelativeLayout,
                                        // such as a LinearLayout, fails this cast with
                                        // ClassCastException rather than the missing-view
                                        // exception, so changing the container type in the layout
                                        // requires changing the field type and this cast too.
                                        RelativeLayout rlBbqDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_bbq_down);
                                        if (rlBbqDown != null) {
                                            id = R.id.rl_bbq_top;
                                            RelativeLayout rlBbqTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_bbq_top);
                                            if (rlBbqTop != null) {
                                                id = R.id.rl_choose_bbq;
                                                RelativeLayout rlChooseBbq = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_choose_bbq);
                                                if (rlChooseBbq != null) {
                                                    id = R.id.rl_choose_oil;
                                                    RelativeLayout rlChooseOil = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_choose_oil);
                                                    if (rlChooseOil != null) {
                                                        id = R.id.rl_cooking_hot;
                                                        RelativeLayout rlCookingHot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_cooking_hot);
                                                        if (rlCookingHot != null) {
                                                            id = R.id.rl_cooking_time;
                                                            RelativeLayout rlCookingTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_cooking_time);
                                                            if (rlCookingTime != null) {
                                                                id = R.id.rl_hot_wind;
                                                                RelativeLayout rlHotWind = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_hot_wind);
                                                                if (rlHotWind != null) {
                                                                    id = R.id.rl_item_cancel;
                                                                    // rl_item_cancel, rl_item_order and rl_item_perform
                                                                    // are checked one after another here, while their
                                                                    // tv_item_ namesakes come much later, because
                                                                    // lookups follow alphabetical field order, not
                                                                    // layout structure.
                                                                    RelativeLayout rlItemCancel = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_item_cancel);
                                                                    if (rlItemCancel != null) {
                                                                        id = R.id.rl_item_order;
                                                                        RelativeLayout rlItemOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_item_order);
                                                                        if (rlItemOrder != null) {
                                                                            id = R.id.rl_item_perform;
                                                                            RelativeLayout rlItemPerform = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_item_perform);
                                                                            if (rlItemPerform != null) {
                                                                                id = R.id.rl_temperature;
                                                                                RelativeLayout rlTemperature = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_temperature);
                                                                                if (rlTemperature != null) {
                                                                                    id = R.id.rl_weight;
                                                                                    // Reaching this step means the previous nineteen
                                                                                    // lookups all succeeded; rl_weight is the last of
                                                                                    // the rl_ IDs before the scroll view.
                                                                                    RelativeLayout rlWeight = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_weight);
                                                                                    if (rlWeight != null) {
                                                                                        id = R.id.scrollview_cooking_simple;
                                                                                        // The scroll view may sit anywhere under the root;
                                                                                        // the lookups after it also reach views nested
                                                                                        // inside it, because each child's subtree is
                                                                                        // searched.
                                                                                        ScrollView scrollviewCookingSimple = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollview_cooking_simple);
                                                                                        if (scrollviewCookingSimple != null) {
                                                                                            // The seekBar_ IDs use a capital B; R.id constants
                                                                                            // are Java identifiers and so case sensitive, which
                                                                                            // means the layout must use exactly
                                                                                            // seekBar_bbq_down.
                                                                                            id = R.id.seekBar_bbq_down;
                                                                                            SeekBar seekBarBbqDown = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_bbq_down);
                                                                                            if (seekBarBbqDown != null) {
                                                                                                id = R.id.seekBar_bbq_top;
                                                                                                SeekBar seekBarBbqTop = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_bbq_top);
                                                                                                if (seekBarBbqTop != null) {
                                                                                                    id = R.id.seekBar_cooking_hot;
                                                                                                    SeekBar seekBarCookingHot = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_cooking_hot);
                                                                                                    if (seekBarCookingHot != null) {
                                                                                                        id = R.id.seekBar_hot_wind;
                                                                                                        SeekBar seekBarHotWind = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_hot_wind);
                                                                                                        if (seekBarHotWind != null) {
                                                                                                            id = R.id.seekBar_temperature;
                                                                                                            SeekBar seekBarTemperature = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_temperature);
                                                                                                            if (seekBarTemperature != null) {
                                                                                                                id = R.id.seekBar_weight;
                                                                                                                // Last of the six SeekBar lookups; each is stored
                                                                                                                // with its max and progress untouched.
                                                                                                                SeekBar seekBarWeight = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar_weight);
                                                                                                                if (seekBarWeight != null) {
                                                                                                                    id = R.id.title;
                                                                                                                    // R.id.title here is the app's resource ID from the
                                                                                                                    // imported R, so a view tagged with
                                                                                                                    // android.R.id.title would not satisfy this lookup.
                                                                                                                    RelativeLayout title = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                                    if (title != null) {
                                                                                                                        id = R.id.tv_add_hot_time;
                                                                                                                        // The cast is to ImageView even though the ID starts
                                                                                                                        // with tv_, so the layout must put an ImageView or a
                                                                                                                        // subclass of it under tv_add_hot_time.
                                                                                                                        ImageView tvAddHotTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_add_hot_time);
                                                                                                                        if (tvAddHotTime != null) {
                                                                                                                            id = R.id.tv_bbq_current_time;
                                                                                                                            ImageView tvBbqCurrentTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_current_time);
                                                                                                                            if (tvBbqCurrentTime != null) {
                                                                                                                                id = R.id.tv_bbq_down;
                                                                                                                                // Cast to MyTextView; a view of another class under
                                                                                                                                // tv_bbq_down throws ClassCastException here instead
                                                                                                                                // of reaching the missing-view path.
                                                                                                                                MyTextView tvBbqDown = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_down);
                                                                                                                                if (tvBbqDown != null) {
                                                                                                                                    id = R.id.tv_bbq_down_current_time;
                                                                                                                                    ImageView tvBbqDownCurrentTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_down_current_time);
                                                                                                                                    if (tvBbqDownCurrentTime != null) {
                                                                                                                                        id = R.id.tv_bbq_down_total_time;
                                                                                                                                        ImageView tvBbqDownTotalTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_down_total_time);
                                                                                                                                        if (tvBbqDownTotalTime != null) {
                                                                                                                                            id = R.id.tv_bbq_top;
                                                                                                                                            // Second MyTextView cast; the same rule applies, so
                                                                                                                                            // both tv_bbq_down and tv_bbq_top must be that class
                                                                                                                                            // or a subclass in the layout.
                                                                                                                                            MyTextView tvBbqTop = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_top);
                                                                                                                                            if (tvBbqTop != null) {
                                                                                                                                                id = R.id.tv_bbq_total_time;
                                                                                                                                                ImageView tvBbqTotalTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_bbq_total_time);
                                                                                                                                                if (tvBbqTotalTime != null) {
                                                                                                                                                    id = R.id.tv_choose_bbq;
                                                                                                                                                    TextView tvChooseBbq = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose_bbq);
                                                                                                                                                    if (tvChooseBbq != null) {
                                                                                                                                                        id = R.id.tv_choose_oil;
                                                                                                                                                        TextView tvChooseOil = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose_oil);
                                                                                                                                                        if (tvChooseOil != null) {
                                                                                                                                                            id = R.id.tv_choose_type;
                                                                                                                                                            TextView tvChooseType = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose_type);
                                                                                                                                                            if (tvChooseType != null) {
                                                                                                                                                                id = R.id.tv_cooking_hot;
                                                                                                                                                                TextView tvCookingHot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cooking_hot);
                                                                                                                                                                if (tvCookingHot != null) {
                                                                                                                                                                    id = R.id.tv_cooking_name;
                                                                                                                                                                    // Cast to HTextView; this is the one lookup whose
                                                                                                                                                                    // target type comes from the htextview_library
                                                                                                                                                                    // package rather than the platform or the app.
                                                                                                                                                                    HTextView tvCookingName = (HTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cooking_name);
                                                                                                                                                                    if (tvCookingName != null) {
                                                                                                                                                                        id = R.id.tv_cooking_name1;
                                                                                                                                                                        // tv_cooking_name1 is looked up right after
                                                                                                                                                                        // tv_cooking_name; if only this one is missing, the
                                                                                                                                                                        // message names tv_cooking_name1, which tells the
                                                                                                                                                                        // two apart.
                                                                                                                                                                        TextView tvCookingName1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cooking_name1);
                                                                                                                                                                        if (tvCookingName1 != null) {
                                                                                                                                                                            id = R.id.tv_cooking_time;
                                                                                                                                                                            TextView tvCookingTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cooking_time);
                                                                                                                                                                            if (tvCookingTime != null) {
                                                                                                                                                                                id = R.id.tv_cooking_title;
                                                                                                                                                                                TextView tvCookingTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cooking_title);
                                                                                                                                                                                if (tvCookingTitle != null) {
                                                                                                                                                                                    id = R.id.tv_hot_wind;
                                                                                                                                                                                    TextView tvHotWind = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_wind);
                                                                                                                                                                                    if (tvHotWind != null) {
                                                                                                                                                                                        id = R.id.tv_hot_wind_current_time;
                                                                                                                                                                                        ImageView tvHotWindCurrentTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_wind_current_time);
                                                                                                                                                                                        if (tvHotWindCurrentTime != null) {
                                                                                                                                                                                            id = R.id.tv_hot_wind_total_time;
                                                                                                                                                                                            ImageView tvHotWindTotalTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_hot_wind_total_time);
                                                                                                                                                                                            if (tvHotWindTotalTime != null) {
                                                                                                                                                                                                id = R.id.tv_item_cancel;
                                                                                                                                                                                                TextView tvItemCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_cancel);
                                                                                                                                                                                                if (tvItemCancel != null) {
                                                                                                                                                                                                    id = R.id.tv_item_order;
                                                                                                                                                                                                    TextView tvItemOrder = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_order);
                                                                                                                                                                                                    if (tvItemOrder != null) {
                                                                                                                                                                                                        id = R.id.tv_item_perform;
                                                                                                                                                                                                        TextView tvItemPerform = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_item_perform);
                                                                                                                                                                                                        if (tvItemPerform != null) {
                                                                                                                                                                                                            id = R.id.tv_progress_hot;
                                                                                                                                                                                                            // First of four tv_progress_ lookups, all cast to
                                                                                                                                                                                                            // TextView; tv_progress_hotwind, spelled with
                                                                                                                                                                                                            // hotwind as one word, must match its ID exactly.
                                                                                                                                                                                                            TextView tvProgressHot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress_hot);
                                                                                                                                                                                                            if (tvProgressHot != null) {
                                                                                                                                                                                                                id = R.id.tv_progress_hotwind;
                                                                                                                                                                                                                TextView tvProgressHotwind = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress_hotwind);
                                                                                                                                                                                                                if (tvProgressHotwind != null) {
                                                                                                                                                                                                                    id = R.id.tv_progress_temperature;
                                                                                                                                                                                                                    TextView tvProgressTemperature = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress_temperature);
                                                                                                                                                                                                                    if (tvProgressTemperature != null) {
                                                                                                                                                                                                                        id = R.id.tv_progress_weight;
                                                                                                                                                                                                                        TextView tvProgressWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress_weight);
                                                                                                                                                                                                                        if (tvProgressWeight != null) {
                                                                                                                                                                                                                            id = R.id.tv_reduce_hot_time;
                                                                                                                                                                                                                            // ImageView cast for tv_reduce_hot_time, despite its
                                                                                                                                                                                                                            // tv_ prefix.
                                                                                                                                                                                                                            ImageView tvReduceHotTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_reduce_hot_time);
                                                                                                                                                                                                                            if (tvReduceHotTime != null) {
                                                                                                                                                                                                                                id = R.id.tv_temperature;
                                                                                                                                                                                                                                TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_temperature);
                                                                                                                                                                                                                                if (tvTemperature != null) {
                                                                                                                                                                                                                                    id = R.id.tv_temperature_add_time;
                                                                                                                                                                                                                                    // tv_temperature_add_time and
                                                                                                                                                                                                                                    // tv_temperature_reduce_time are cast to ImageView,
                                                                                                                                                                                                                                    // while the tv_temperature_bbq_ IDs between them are
                                                                                                                                                                                                                                    // cast to TextView, so each ID's expected class has
                                                                                                                                                                                                                                    // to be checked on its own.
                                                                                                                                                                                                                                    ImageView tvTemperatureAddTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_temperature_add_time);
                                                                                                                                                                                                                                    if (tvTemperatureAddTime != null) {
                                                                                                                                                                                                                                        id = R.id.tv_temperature_bbq_down;
                                                                                                                                                                                                                                        TextView tvTemperatureBbqDown = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_temperature_bbq_down);
                                                                                                                                                                                                                                        if (tvTemperatureBbqDown != null) {
                                                                                                                                                                                                                                            id = R.id.tv_temperature_bbq_top;
                                                                                                                                                                                                                                            TextView tvTemperatureBbqTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_temperature_bbq_top);
                                                                                                                                                                                                                                            if (tvTemperatureBbqTop != null) {
                                                                                                                                                                                                                                                id = R.id.tv_temperature_reduce_time;
                                                                                                                                                                                                                                                ImageView tvTemperatureReduceTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_temperature_reduce_time);
                                                                                                                                                                                                                                                if (tvTemperatureReduceTime != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_weight;
                                                                                                                                                                                                                                                    TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_weight);
                                                                                                                                                                                                                                                    if (tvWeight != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_weight_current_time;
                                                                                                                                                                                                                                                        ImageView tvWeightCurrentTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_weight_current_time);
                                                                                                                                                                                                                                                        if (tvWeightCurrentTime != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_weight_total_time;
                                                                                                                                                                                                                                                            // The last lookup; by this point sixty-one views
                                                                                                                                                                                                                                                            // have been found and cast.
                                                                                                                                                                                                                                                            ImageView tvWeightTotalTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tv_weight_total_time);
                                                                                                                                                                                                                                                            // The innermost check; only inside it are all
                                                                                                                                                                                                                                                            // sixty-two child views known to be non-null.
                                                                                                                                                                                                                                                            if (tvWeightTotalTime != null) {
                                                                                                                                                                                                                                                                // The root is cast to RelativeLayout only here,
                                                                                                                                                                                                                                                                // after every child lookup, so a root of another
                                                                                                                                                                                                                                                                // class fails with ClassCastException after all the
                                                                                                                                                                                                                                                                // children were found. The arguments must stay in
                                                                                                                                                                                                                                                                // the constructor's parameter order; many share a
                                                                                                                                                                                                                                                                // type, so a swap would compile.
                                                                                                                                                                                                                                                                return new ActivityCookingSimpleBinding((RelativeLayout) rootView, btnLeft, ivChooseBbq, ivChooseOil, ivCookingTime, lineBbqDown, lineBbqTop, llDiscoverryEnter, llTitle, rlBbqDown, rlBbqTop, rlChooseBbq, rlChooseOil, rlCookingHot, rlCookingTime, rlHotWind, rlItemCancel, rlItemOrder, rlItemPerform, rlTemperature, rlWeight, scrollviewCookingSimple, seekBarBbqDown, seekBarBbqTop, seekBarCookingHot, seekBarHotWind, seekBarTemperature, seekBarWeight, title, tvAddHotTime, tvBbqCurrentTime, tvBbqDown, tvBbqDownCurrentTime, tvBbqDownTotalTime, tvBbqTop, tvBbqTotalTime, tvChooseBbq, tvChooseOil, tvChooseType, tvCookingHot, tvCookingName, tvCookingName1, tvCookingTime, tvCookingTitle, tvHotWind, tvHotWindCurrentTime, tvHotWindTotalTime, tvItemCancel, tvItemOrder, tvItemPerform, tvProgressHot, tvProgressHotwind, tvProgressTemperature, tvProgressWeight, tvReduceHotTime, tvTemperature, tvTemperatureAddTime, tvTemperatureBbqDown, tvTemperatureBbqTop, tvTemperatureReduceTime, tvWeight, tvWeightCurrentTime, tvWeightTotalTime);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the ID set just before that
        // lookup, so getResourceName turns it into the full resource name in package:type/entry
        // form, for example the entry tv_cooking_name when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always ends in this NullPointerException, whose
        // message is the fixed prefix followed by the resource name from the previous step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
