/*
 * Builds a one-shot cooking command for the appliance from a mode index passed in the intent, and
 * hands it to WifiCommandManager.sendDataSimpleCook with code 83, either to run at once or as a
 * reservation. initBase reads the mode and the device type, and initUI finds the views and calls
 * byTypeVisivityUI. That method shows only the panels that the mode and device type use, and sets
 * slider ranges and defaults. Slider moves and the step buttons pass through onProgressChanged,
 * which turns slider positions into real values and stores them in the shared mCurrentProgress
 * fields, while the duration lives in mPerformTime. The perform button and the TimeDialog callback
 * read those fields, pick a send helper whose first command byte equals the mode index, and save
 * the duration in seconds through PreferenceUtil.
 */
package com.dalmeria.app.duallife.activity.cooking;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.misparking.htextview_library.HTextView;
import com.example.misparking.htextview_library.HTextViewType;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.SimpleCookingBBQTypeDialog;
import com.dalmeria.app.duallife.dialog.SimpleCookingOilTypeDialog;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.util.PixelUtil;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.lang.ref.WeakReference;

/*
 * 简单烹饪
 */

public class CookingSimpleActivity extends BaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private final String TAG = "CookingSimpleActivity";

    /**
     * Each slider is looked up only by the init method of its own panel, so for a mode that never
     * shows a panel, that slider stays null. The matching step buttons get their click listeners
     * in the same init method, so their onClick cases run only after the slider exists.
     */
    private SeekBar mFireSeekBar, mHotWindSeekBar, mTemperatureSeekBar, mWeightSeekBar, mBBQTopSeekBar, mBBQDownSeekBar;

    /**
     * Value labels beside the sliders: percent for fire power, degrees for temperatures, grams for
     * weight. mFireHotTextView and mHotWindTextView are the slider captions, and some modes change
     * their text.
     */
    private TextView mFireProgress, mFireHotTextView,
            mTVBBQDown, mTVBBQTop,
            mHotWindProgress, mHotWindTextView,
            mTemperatureProgress, mWeightProgress;

    /**
     * mCurrentProgress is shared. In the default slider branch, fire power, plain temperature and
     * weight all write into it, so it holds whichever of them moved last. Mode 3 keeps the oven
     * temperature in mCurrentProgressHotwind. Mode 4 keeps the top and bottom grill temperatures
     * in mCurrentProgressTop and mCurrentProgressButtom, and the hot-air temperature in
     * mCurrentProgressHotwind.
     */
    private int mCurrentProgress, mCurrentProgressTop, mCurrentProgressButtom, mCurrentProgressHotwind;

    /**
     * Minus and plus buttons for each slider. onClick moves the slider by one step and leaves it
     * in place at the ends of its range.
     */
    private ImageView mFireTimeReduce, mFireTimeAdd,
            mHotWindTimeReduce, mHotWindTimeAdd,
            mTemperatureTimeReduce, mTemperatureTimeAdd,
            mBBQTopTimeReduce, mBBQTopWindTimeAdd,
            mBBQDownTimeReduce, mBBQDownWindTimeAdd,
            mWeightTimeReduce, mWeightTimeAdd;

    /**
     * Animated caption that shows strTypeName shortly after the layout is built.
     */
    private HTextView tvCookingName;
    private TextView tvCookingTime, tvChooseOil;
    private View lineBbqTop, lineBbqDow, lineTypePublic;
    private RelativeLayout rlChooseOil, rlCookingHot, rlHotWind, rlTemperature,
            rlWeight, rlTypePublic, rlBbqTop, rlBbqDown, rlChooseBbqType;
    private RelativeLayout rlItemPerform, rlItemOrder, rlItemCancel;
    private TextView tvTemperature, tvCookingTitle, tvChooseType, tvCookingBbqType;

    /**
     * Derived from the weight slider in onProgressChanged. The label shows them as minutes and
     * seconds despite the field names, and mode 1 folds them into mPerformTime as a count of
     * seconds.
     */
    private int weightTimeHour, weightTimeMinute;

    /**
     * Parsed from the "index" extra. It picks the visible panels, the slider limits, the send
     * helper and the first byte of every command built here.
     */
    private int mModeIndex;
    private String strTypeName;

    /**
     * mDeviceType is read once in initBase, and every later device branch uses this cached value.
     * mBBQType is 0, 1 or 2 from the grill dialog, and some modes start it at 2.
     */
    private int mDeviceType, mBBQType;

    /**
     * Each send helper replaces mCmdData with a fresh array before passing it on, so it holds only
     * the most recent command body.
     */
    private byte[] mSendData, mCmdData;
    private WifiCommandManager mWiFiDeviceManager;

    private ProgressDialog mProgressDialog;
    /**
     * The perform path records the work mode for the chosen program in this entity before sending.
     */
    private WiFiDeviceStateEntity deviceStateEntity = new WiFiDeviceStateEntity();
    /**
     * Duration in minutes for most modes, defaulting to 5. Some modes start at 15 or 30, and the
     * TimeDialog replaces it. For mode 1 the perform path sets it to a number of seconds, so it is
     * saved without the ×60 used by the other modes.
     */
    private int mPerformTime = 5;
    /**
     * Index of the chosen oil type, 0 to 11. It starts at 11 until the oil dialog returns a
     * choice.
     */
    private int mOilType = 11;

    private MyHandler handler = new MyHandler(this);
    /**
     * Holds the activity through a WeakReference, so a queued message does not keep a finished
     * activity reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> weakReference;

        MyHandler(final Activity activity) {
            this.weakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final CookingSimpleActivity activity = (CookingSimpleActivity) this.weakReference.get();
        }
    }

    @Override
    protected void initBase() {
        // Sets command status 2 on the shared subject when the screen opens. The perform path
        // later sets 7 and the reservation path sets 8.
        mSubject.setCurrentCmdStatus(2);
        // Both extras are read from the intent. parseInt throws if "index" is missing or is not a
        // decimal integer, and getExtras returning null would fail before that.
        mModeIndex = Integer.parseInt(getIntent().getExtras().getString("index"));
        Log.e("initBase", "mModeIndex-->" + mModeIndex);

        strTypeName = getIntent().getExtras().getString("typeName");

        // Every static PreferenceUtil call in this class comes right after a getIntance call with
        // a context.
        PreferenceUtil.getIntance(this);
        setLeftBtn(0, R.mipmap.back_normal_white);
        if (PreferenceUtil.getDeviceName() != "") {
            setTitleText(PreferenceUtil.getDeviceName());
        } else {
            setTitleText(PreferenceUtil.getDeviceCode());
        }
        // The manager instance is kept for all sends, and the device type it reports is cached for
        // the life of the screen.
        mWiFiDeviceManager = WifiCommandManager.getInstance(this);
        mDeviceType = mWiFiDeviceManager.getDeviceType();
        Log.i("CookingSimpleActivity", "mDeviceType-->" + mDeviceType);
    }

    /**
     * Runs the base handling and then closes the screen once a notification arrives that the
     * command executed.
     */
    @Override
    public void updateExecute() {
        super.updateExecute();
        Log.e("updateExecute", "接收到命令执行的通知");
        finish();
    }

    /**
     * Same as updateExecute, but for the notification that the command was scheduled.
     */
    @Override
    public void updateSchedule() {
        super.updateSchedule();
        Log.e("updateExecute", "接收到命令预约的通知");
        finish();
    }

    @Override
    protected void initUI() {
        // The text animation is posted 200 ms after initUI, so it starts after the view has been
        // laid out. It sets white text, clears the typeface and animates strTypeName with the LINE
        // effect.
        tvCookingName = (HTextView) findViewById(R.id.tv_cooking_name);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCookingName.setTextColor(Color.WHITE);
                tvCookingName.setTypeface(null);
                tvCookingName.setAnimateType(HTextViewType.LINE);
                tvCookingName.animateText(strTypeName);
            }
        }, 200);

        tvTemperature = (TextView) findViewById(R.id.tv_temperature);
        tvCookingTitle = (TextView) findViewById(R.id.tv_cooking_title);
        rlCookingHot = (RelativeLayout) findViewById(R.id.rl_cooking_hot);

        lineBbqTop = findViewById(R.id.line_bbq_top);
        lineBbqDow = findViewById(R.id.line_bbq_down);

        rlHotWind = (RelativeLayout) findViewById(R.id.rl_hot_wind);
        rlTemperature = (RelativeLayout) findViewById(R.id.rl_temperature);
        rlWeight = (RelativeLayout) findViewById(R.id.rl_weight);

        tvCookingTime = (TextView) findViewById(R.id.tv_cooking_time);
        // Shows the starting duration with a minute suffix. byTypeVisivityUI may replace it for
        // modes that use 15 or 30 minutes.
        tvCookingTime.setText(mPerformTime + "分");
        tvCookingBbqType = (TextView) findViewById(R.id.tv_choose_bbq);

        rlChooseBbqType = (RelativeLayout) findViewById(R.id.rl_choose_bbq);
        tvChooseType = (TextView) findViewById(R.id.tv_choose_type);

        // Tapping the time row opens the TimeDialog without hours, to set mPerformTime.
        // initWeightUI removes this listener again in mode 1, where the time comes from the
        // weight.
        findViewById(R.id.rl_cooking_time).setOnClickListener(CookingSimpleActivity.this);

        rlBbqTop = (RelativeLayout) findViewById(R.id.rl_bbq_top);
        rlBbqDown = (RelativeLayout) findViewById(R.id.rl_bbq_down);

        rlTypePublic = (RelativeLayout) findViewById(R.id.rl_cooking_type_public);

        rlChooseOil = (RelativeLayout) findViewById(R.id.rl_choose_oil);
        tvChooseOil = (TextView) findViewById(R.id.tv_choose_oil);
        findViewById(R.id.rl_choose_oil).setOnClickListener(this);

        // The perform, order and cancel rows at the bottom drive the three outcomes handled in
        // onClick.
        rlItemPerform = (RelativeLayout) findViewById(R.id.rl_item_perform);
        rlItemOrder = (RelativeLayout) findViewById(R.id.rl_item_order);
        rlItemCancel = (RelativeLayout) findViewById(R.id.rl_item_cancel);
        rlItemPerform.setOnClickListener(this);
        rlItemOrder.setOnClickListener(this);
        rlItemCancel.setOnClickListener(this);
        findViewById(R.id.rl_choose_bbq).setOnClickListener(this);

        // Must run after all the lookups above, because it changes the visibility of these rows
        // and writes to tvCookingTime.
        byTypeVisivityUI();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_add_hot_time:
                // Uses getMax and 0 as the bounds, so a tap at either end does nothing.
                if (mFireSeekBar.getProgress() != mFireSeekBar.getMax()) {
                    mFireSeekBar.setProgress(mFireSeekBar.getProgress() + 1);
                }
                break;
            case R.id.tv_reduce_hot_time:
                if (mFireSeekBar.getProgress() != 0) {
                    mFireSeekBar.setProgress(mFireSeekBar.getProgress() - 1);
                }
                break;
            case R.id.tv_temperature_reduce_time:
                if (mTemperatureSeekBar.getProgress() != 0) {
                    mTemperatureSeekBar.setProgress(mTemperatureSeekBar.getProgress() - 1);
                }
                break;
            case R.id.tv_temperature_add_time:
                if (mTemperatureSeekBar.getProgress() != mTemperatureSeekBar.getMax()) {
                    mTemperatureSeekBar.setProgress(mTemperatureSeekBar.getProgress() + 1);
                }
                break;
            case R.id.tv_weight_total_time:
                // The weight moves in steps of 10. At 195 the plus button asks for 205, and
                // SeekBar clamps that to its max of 200. At 15 the minus button asks for 5, and
                // onProgressChanged raises anything under 10 back to 10.
                if (mCurrentProgress != 200) {
                    mWeightSeekBar.setProgress(mCurrentProgress + 10);
                }
                break;
            case R.id.tv_weight_current_time:
                if (mCurrentProgress != 10) {
                    mWeightSeekBar.setProgress(mCurrentProgress - 10);
                }
                break;
            case R.id.tv_bbq_total_time:
                if (mBBQTopSeekBar.getProgress() != mBBQTopSeekBar.getMax()) {
                    mBBQTopSeekBar.setProgress(mBBQTopSeekBar.getProgress() + 1);
                }
                break;
            case R.id.tv_bbq_current_time:
                if (mBBQTopSeekBar.getProgress() != 0) {
                    mBBQTopSeekBar.setProgress(mBBQTopSeekBar.getProgress() - 1);
                }
                break;
            case R.id.tv_bbq_down_total_time:
                if (mBBQDownSeekBar.getProgress() != mBBQDownSeekBar.getMax()) {
                    mBBQDownSeekBar.setProgress(mBBQDownSeekBar.getProgress() + 1);
                }
                break;
            case R.id.tv_bbq_down_current_time:
                if (mBBQDownSeekBar.getProgress() != 0) {
                    mBBQDownSeekBar.setProgress(mBBQDownSeekBar.getProgress() - 1);
                }
                break;
            case R.id.tv_hot_wind_total_time:
                // Both branches step the hot-air slider by one within 0 and its max, whatever the
                // mode.
                if (mModeIndex == 3) {
                    if (mHotWindSeekBar.getProgress() != mHotWindSeekBar.getMax()) {
                        mHotWindSeekBar.setProgress(mHotWindSeekBar.getProgress() + 1);
                    }
                } else {
                    if (mHotWindSeekBar.getProgress() != mHotWindSeekBar.getMax()) {
                        mHotWindSeekBar.setProgress(mHotWindSeekBar.getProgress() + 1);
                    }
                }
                break;
            case R.id.tv_hot_wind_current_time:
                if (mModeIndex == 3) {
                    if (mHotWindSeekBar.getProgress() != 0) {
                        mHotWindSeekBar.setProgress(mHotWindSeekBar.getProgress() - 1);
                    }
                } else {
                    if (mHotWindSeekBar.getProgress() != 0) {
                        mHotWindSeekBar.setProgress(mHotWindSeekBar.getProgress() - 1);
                    }
                }
                break;
            // Opens the duration picker only; nothing is sent from this row.
            case R.id.rl_cooking_time:
                showTimeDialog(false);
                break;
            case R.id.rl_item_perform:
                PreferenceUtil.getIntance(this);
                // A stored device status of 0 shows the disconnected toast and returns, before any
                // command is built or any status is set.
                if (PreferenceUtil.getDeviceStatus() == 0) {
                    NoRepeatToast.showToast(CookingSimpleActivity.this, getResources().getString(R.string.message_device_disconnect), 0);
                    return;
                } else {
                    // Each case records a work mode, sends with type and mode bytes of 0 for
                    // immediate execution, and saves the duration in seconds. Modes 0 to 6 record
                    // index+1, mode 9 records 11, mode 10 records 12, and modes 13 and 14 record
                    // their own index.
                    switch (mModeIndex) {
                        case 0:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            sendMicrowaveData(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 1:
                            // Turns the weight-derived minutes and seconds into seconds. For
                            // example, 10 min 10 s gives 610, which is saved as is with no ×60.
                            mPerformTime = weightTimeHour * 60 + weightTimeMinute;
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            // Device 1853 gets the weight in hundreds of grams: slider value 50
                            // (500 g) is sent as 5. Other devices get the value in tens of grams.
                            if (mDeviceType == 1853) {
                                sendDataThaw(0, 0, mCurrentProgress / 10);
                            } else {
                                sendDataThaw(0, 0, mCurrentProgress);
                            }
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime);
                            break;
                        case 2:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            sendSteamData(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 3:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            // The last two arguments depend on the device type. Device 2 sends
                            // fire power and 0. Devices 6, 10 and 11 send oven temperature and
                            // fire power. Device 12 sends the oven temperature twice. All other
                            // devices send the grill type and the oven temperature.
                            switch (mDeviceType) {
                                case 2:
                                    sendDataBake(0, 0, mPerformTime, mOilType, mCurrentProgress, 0);
                                    break;
                                case 6:
                                case 10:
                                case 11:
                                    sendDataBake(0, 0, mPerformTime, mOilType, mCurrentProgressHotwind, mCurrentProgress);
                                    break;
                                case 12:
                                    sendDataBake(0, 0, mPerformTime, mOilType, mCurrentProgressHotwind, mCurrentProgressHotwind);
                                    break;
                                case 3:
                                case 4:
                                case 1853:
                                    sendDataBake(0, 0, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind);
                                    break;
                                default:
                                    sendDataBake(0, 0, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind);
                                    break;
                            }
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 4:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            // Grill type 0 zeroes the bottom temperature and type 1 zeroes the top
                            // one before sending, so only the active element carries a value. Type
                            // 2 keeps both. The zeroed field stays 0 until its slider moves again.
                            switch (mBBQType) {
                                case 0:
                                    mCurrentProgressButtom = 0;
                                    break;
                                case 1:
                                    mCurrentProgressTop = 0;
                                    break;
                            }
                            // Sends the 9-byte layout for most devices and the 7-byte layout for
                            // device 12 (see sendDataBakeBox).
                            sendDataBakeBox(0, 0, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind, mCurrentProgressTop, mCurrentProgressButtom);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 5:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            // Fruit mode has no slider and sends only the duration, which
                            // sendFruitData packs as half-hour units.
                            sendFruitData(0, 0, mPerformTime);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 6:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex + 1);
                            sendDatas(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 9:
                            deviceStateEntity.setDeviceWorkMode(11);
                            // Mode 9 records work mode 11 and uses its own helper, with command
                            // byte 9 and the last slider value.
                            sendSteamerData(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 10:
                            deviceStateEntity.setDeviceWorkMode(12);
                            sendDatas(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 13:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex);
                            sendDatas(0, 0, mPerformTime, mCurrentProgress);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                        case 14:
                            deviceStateEntity.setDeviceWorkMode(mModeIndex);
                            // Uses the five-argument overload: fire power from the fire slider and
                            // the grill type, with command byte 14.
                            sendDataBake(0, 0, mPerformTime, mCurrentProgress, mBBQType);
                            PreferenceUtil.getIntance(this);
                            PreferenceUtil.saveDeviceTime(mPerformTime * 60);
                            break;
                    }
                    // Status 7 is set after the switch, including when a send helper returned
                    // early because the time was 0 or the water state blocked it.
                    mSubject.setCurrentCmdStatus(7);
                }
                break;
            case R.id.rl_item_order:
                PreferenceUtil.getIntance(this);
                // Same disconnected check as perform. The reservation itself is sent from the
                // TimeDialog callback, not here.
                if (PreferenceUtil.getDeviceStatus() == 0) {
                    NoRepeatToast.showToast(CookingSimpleActivity.this, getResources().getString(R.string.message_device_disconnect), 0);
                    return;
                } else {
                    showTimeDialog(true);
                }
                break;
            case R.id.rl_item_cancel:
                finish();
                break;
            case R.id.rl_choose_oil:
                showCookingOilTypeDialog();
                break;
            case R.id.rl_choose_bbq:
                showCookingBbqTypeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles a two-second wait dialog. The first call shows it and posts a dismiss after 2000 ms,
     * and a call while it is showing dismisses it at once.
     */
    private void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(CookingSimpleActivity.this, "", "请稍候...", false, false);
            mProgressDialog.show();
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mProgressDialog != null) {
                        dismissProgressDialog();
                    }
                }
            }, 2000);
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Clearing the field lets the next show create a new dialog, and it makes the delayed dismiss
     * do nothing if the dialog is already gone.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The dialog reports through a Handler callback that acts only when msg.obj is 0. arg1 is
     * treated as hours and arg2 as minutes, as the saved time of arg1·3600 + arg2·60 shows. With
     * hours visible it sends a reservation, and otherwise it only sets the duration.
     */
    private void showTimeDialog(final boolean isHoursVisible) {
        TimeDialog dialog = new TimeDialog(CookingSimpleActivity.this, mModeIndex, mDeviceType, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if ((int) msg.obj == 0) {
                    if (isHoursVisible) {
                        switch (mModeIndex) {
                            case 0:
                                // Reservations put 128 + hours in the type byte and the minutes in
                                // the mode byte, so an immediate command has 0 there and a
                                // reservation has 128 or more. For example, 1 h 30 min sends 129
                                // and 30, and saves 5400 seconds.
                                sendMicrowaveData(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            // Unlike the perform path, mode 1 passes the weight without first
                            // rebuilding mPerformTime from the weight.
                            case 1:
                                if (mDeviceType == 1853) {
                                    sendDataThaw(msg.arg1 + 128, msg.arg2, mCurrentProgress / 10);
                                } else {
                                    sendDataThaw(msg.arg1 + 128, msg.arg2, mCurrentProgress);
                                }
                                break;
                            case 2:
                                sendSteamData(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            case 3:
                                switch (mDeviceType) {
                                    case 2:
                                        sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mCurrentProgress, 0);
                                        break;
                                    case 6:
                                    case 10:
                                    case 11:
                                        sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mCurrentProgressHotwind, mCurrentProgress);
                                        break;
                                    case 12:
                                        sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mCurrentProgressHotwind, mCurrentProgressHotwind);
                                        break;
                                    case 3:
                                    case 4:
                                    case 1853:
                                        sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind);
                                        break;
                                    // As in the execute path, unknown device types send the grill
                                    // type and temperature.
                                    default:
                                        sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind);
                                        break;
                                }
                                break;
                            // Sends the stored top and bottom temperatures as they stand, with no
                            // zeroing by grill type as in the perform path.
                            case 4:
                                sendDataBakeBox(msg.arg1 + 128, msg.arg2, mPerformTime, mOilType, mBBQType, mCurrentProgressHotwind, mCurrentProgressTop, mCurrentProgressButtom);
                                break;
                            case 5:
                                sendFruitData(msg.arg1 + 128, msg.arg2, mPerformTime);
                                break;
                            // Like the execute path, this always sends mCurrentProgress,
                            // whatever the device type.
                            case 6:
                                sendDatas(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            case 9:
                                sendSteamerData(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            case 10:
                                sendDatas(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            case 13:
                                sendDatas(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress);
                                break;
                            case 14:
                                sendDataBake(msg.arg1 + 128, msg.arg2, mPerformTime, mCurrentProgress, mBBQType);
                                break;
                        }
                        // Status 8 marks a reservation, where the perform path sets 7.
                        mSubject.setCurrentCmdStatus(8);
                    } else {
                        // Without hours only the minutes count. For example, arg2 = 20 sets
                        // mPerformTime to 20 and the label to 20 minutes, while arg1 still goes
                        // into the saved seconds below.
                        mPerformTime = msg.arg2;
                        tvCookingTime.setText(msg.arg2 + "分");
                    }
                    PreferenceUtil.getIntance(CookingSimpleActivity.this);
                    // The saved time covers both hours and minutes in seconds, for reservations
                    // and plain duration changes alike.
                    PreferenceUtil.saveDeviceTime(msg.arg1 * 60 * 60 + msg.arg2 * 60);
                }
                return false;
            }
        }), isHoursVisible);
        dialog.show();
    }

    private void showCookingOilTypeDialog() {
        // The dialog returns the oil index in msg.obj. loadSimpleCookingOilType sets the label and
        // stores the index again, while an index outside 0 to 11 keeps the stored index and leaves
        // the label unchanged.
        loadDialogStyle(new SimpleCookingOilTypeDialog(CookingSimpleActivity.this, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mOilType = (int) msg.obj;
                loadSimpleCookingOilType((int) msg.obj);
                return false;
            }
        })));
    }

    private void loadSimpleCookingOilType(int index) {
        // Index i shows the string oil_(i+1), so 0 shows oil_1 and 11 shows oil_12.
        switch (index) {
            case 0:
                setCookingOilTypeText(R.string.oil_1, 0);
                break;
            case 1:
                setCookingOilTypeText(R.string.oil_2, 1);
                break;
            case 2:
                setCookingOilTypeText(R.string.oil_3, 2);
                break;
            case 3:
                setCookingOilTypeText(R.string.oil_4, 3);
                break;
            case 4:
                setCookingOilTypeText(R.string.oil_5, 4);
                break;
            case 5:
                setCookingOilTypeText(R.string.oil_6, 5);
                break;
            case 6:
                setCookingOilTypeText(R.string.oil_7, 6);
                break;
            case 7:
                setCookingOilTypeText(R.string.oil_8, 7);
                break;
            case 8:
                setCookingOilTypeText(R.string.oil_9, 8);
                break;
            case 9:
                setCookingOilTypeText(R.string.oil_10, 9);
                break;
            case 10:
                setCookingOilTypeText(R.string.oil_11, 10);
                break;
            case 11:
                setCookingOilTypeText(R.string.oil_12, 11);
                break;
            default:
                break;
        }
    }

    private void setCookingOilTypeText(int strId, int index) {
        tvChooseOil.setText(strId);
        mOilType = index;
    }

    private void showCookingBbqTypeDialog() {
        // Hides both grill rows first, then shows the label text from the dialog's "text" bundle
        // entry. For choices 0 to 2 it sets mBBQType, and in modes 4 and 14 it replaces the label
        // and, in mode 4, shows the matching rows. Other obj values leave mBBQType unchanged with
        // both rows hidden.
        loadDialogStyle(new SimpleCookingBBQTypeDialog(CookingSimpleActivity.this, mModeIndex, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                initBbqVisivityGone();
                tvCookingBbqType.setText(msg.getData().getString("text"));
                switch ((int) msg.obj) {
                    case 0:
                        setCookingBbqTypeVisitity(0);
                        mBBQType = 0;
                        break;
                    case 1:
                        setCookingBbqTypeVisitity(1);
                        mBBQType = 1;
                        break;
                    case 2:
                        setCookingBbqTypeVisitity(2);
                        mBBQType = 2;
                        break;
                }
                return false;
            }
        })));
    }

    private void setCookingBbqTypeText(int strId) {
        tvCookingBbqType.setText(strId);
    }

    /**
     * Mode 4 shows the top row for 0, the bottom row for 1, and both for 2, each with its label.
     * Mode 14 has no grill sliders and changes only the label. Other modes keep the text taken
     * from the dialog.
     */
    private void setCookingBbqTypeVisitity(int index) {
        if (mModeIndex == 4) {
            switch (index) {
                case 0:
                    setCookingBbqTypeText(R.string.bbq_top);
                    setCookingBbqTopVisitity();
                    break;
                case 1:
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.bbq_down);
                    break;
                case 2:
                    setCookingBbqTopVisitity();
                    setCookingBbqDownVisitity();
                    setCookingBbqTypeText(R.string.bbq_top_down);
                    break;
            }
        } else if (mModeIndex == 14) {
            switch (index) {
                case 0:
                    setCookingBbqTypeText(R.string.microwave_bbq_top);
                    break;
                case 1:
                    setCookingBbqTypeText(R.string.microwave_bbq_down);
                    break;
                case 2:
                    setCookingBbqTypeText(R.string.microwave_bbq_top_down);
                    break;
            }
        }
    }

    private void setCookingBbqTopVisitity() {
        rlBbqTop.setVisibility(View.VISIBLE);
        lineBbqTop.setVisibility(View.VISIBLE);
    }

    private void setCookingBbqDownVisitity() {
        rlBbqDown.setVisibility(View.VISIBLE);
        lineBbqDow.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the dialog first, so its window exists. It then moves the window to the bottom of the
     * screen and sets its width to the full display width.
     */
    private void loadDialogStyle(Dialog dialog) {
        dialog.show();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = d.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Used before applying a new grill choice, so rows from the previous choice do not stay
     * visible.
     */
    private void initBbqVisivityGone() {
        rlBbqTop.setVisibility(View.GONE);
        rlBbqDown.setVisibility(View.GONE);
        lineBbqTop.setVisibility(View.GONE);
        lineBbqDow.setVisibility(View.GONE);
    }

    /**
     * Each mode shows its own rows, runs the init method for the sliders it uses and shows a
     * warning dialog. Mode 3 also branches on the device type. It sets the static
     * CustomApplication.WheelType to 1, and mode 5 changes it to 2.
     */
    private void byTypeVisivityUI() {
        CustomApplication.WheelType = 1;
        switch (mModeIndex) {
            case 0:
                // Modes 0 and 9 use only the fire slider, with range 14 to 100 and default 100.
                rlCookingHot.setVisibility(View.VISIBLE);
                initCookingHotUI();
                showDialogWarn(R.string.hint_cook_metal);
                break;
            case 9:
                rlCookingHot.setVisibility(View.VISIBLE);
                initCookingHotUI();
                showDialogWarn(R.string.hint_cook_metal);
                break;
            case 1:
                // Weight mode. initWeightUI also disconnects the time row, since the time follows
                // the weight.
                rlWeight.setVisibility(View.VISIBLE);
                initWeightUI();
                showDialogWarn(R.string.hint_cook_metal);
                break;
            case 2:
                rlTemperature.setVisibility(View.VISIBLE);
                initTemperatureUI();
                showDialogWarn(R.string.hint_cook_plastic);
                break;
            case 3:
                // Devices 6, 10 and 11 get both fire and oven temperature, and device 12 gets
                // temperature only. Devices 3 and 4, and any other device not listed, get
                // temperature plus the grill-type row starting on top. Device 2 gets only the fire
                // slider.
                switch (mDeviceType) {
                    case 6:
                    case 10:
                    case 11:
                        rlCookingHot.setVisibility(View.VISIBLE);
                        rlHotWind.setVisibility(View.VISIBLE);
                        rlChooseOil.setVisibility(View.VISIBLE);
                        initTemperatureBakeUI(mDeviceType);
                        initCookingHotUI();
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                    case 12:
                        rlHotWind.setVisibility(View.VISIBLE);
                        rlChooseOil.setVisibility(View.VISIBLE);
                        initTemperatureBakeUI(mDeviceType);
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                    case 3:
                    case 4:
                        rlChooseOil.setVisibility(View.VISIBLE);
                        rlChooseBbqType.setVisibility(View.VISIBLE);
                        rlHotWind.setVisibility(View.VISIBLE);
                        initTemperatureBakeUI(mDeviceType);
                        setCookingBbqTypeText(R.string.bbq_top);
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                    case 2:
                        rlCookingHot.setVisibility(View.VISIBLE);
                        initCookingHotUI();
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                    // Device 1853 hides the oil row, defaults to 15 minutes and starts with grill
                    // type 2 (top and bottom) and its matching label.
                    case 1853:
                        rlChooseOil.setVisibility(View.GONE);
                        rlChooseBbqType.setVisibility(View.VISIBLE);
                        rlHotWind.setVisibility(View.VISIBLE);
                        mPerformTime = 15;
                        tvCookingTime.setText(mPerformTime + "分");
                        initTemperatureBakeUI(mDeviceType);
                        mBBQType = 2;
                        setCookingBbqTypeText(R.string.bbq_top_down);
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                    default:
                        rlChooseOil.setVisibility(View.VISIBLE);
                        rlChooseBbqType.setVisibility(View.VISIBLE);
                        rlHotWind.setVisibility(View.VISIBLE);
                        initTemperatureBakeUI(mDeviceType);
                        setCookingBbqTypeText(R.string.bbq_top);
                        showDialogWarn(R.string.hint_cook_plastic);
                        break;
                }
                break;
            case 4:
                // Device 12 gets a single temperature slider in the BBQ range. The others get a
                // hot-air slider plus top and bottom grill sliders, with only the top row shown at
                // first to match the initial bbq_top label.
                if (mDeviceType == 12) {
                    rlHotWind.setVisibility(View.VISIBLE);
                    rlChooseOil.setVisibility(View.VISIBLE);
                    initTemperatureBakeUI(mDeviceType);
                    showDialogWarn(R.string.hint_cook_plastic);
                } else {
                    rlChooseOil.setVisibility(View.VISIBLE);
                    rlHotWind.setVisibility(View.VISIBLE);
                    rlChooseBbqType.setVisibility(View.VISIBLE);
                    initTemperatureBakeUI(mDeviceType);
                    initBakeBoxUI();
                    setCookingBbqTypeText(R.string.bbq_top);
                    setCookingBbqTopVisitity();
                    showDialogWarn(R.string.hint_cook_plastic);
                }
                break;
            // Mode 5 has no slider. It only sets the 30-minute default and WheelType 2.
            case 5:
                mPerformTime = 30;
                tvCookingTime.setText(mPerformTime + "分");
                CustomApplication.WheelType = 2;
                showDialogWarn(R.string.hint_cook_metal);
                break;
            // Mode 6 uses the hot-air slider as a plain temperature, with range 40 to 220 and
            // default 160. Only device 12 shows the oil row, matching the extra oil byte that
            // sendDatas adds for it.
            case 6:
                rlHotWind.setVisibility(View.VISIBLE);
                initTemperatureBakeUI(mDeviceType);
                showDialogWarn(R.string.hint_cook_plastic);
                if (mDeviceType == 12) {
                    rlChooseOil.setVisibility(View.VISIBLE);
                } else {
                    rlChooseOil.setVisibility(View.GONE);
                }
                break;
            case 10:
                // The two branches differ only in the 15-minute default for device 1853.
                if (mDeviceType == 1853) {
                    mPerformTime = 15;
                    tvCookingTime.setText(mPerformTime + "分");
                    rlTemperature.setVisibility(View.VISIBLE);
                    initTemperatureUI();
                    showDialogWarn(R.string.hint_cook_plastic);
                } else {
                    rlTemperature.setVisibility(View.VISIBLE);
                    initTemperatureUI();
                    showDialogWarn(R.string.hint_cook_plastic);
                }
                break;
            case 13:
                // Mode 13 uses the plain temperature slider with range 45 to 80 and default 60,
                // and a 15-minute default.
                mPerformTime = 15;
                tvCookingTime.setText(mPerformTime + "分");
                rlTemperature.setVisibility(View.VISIBLE);
                initTemperatureUI();
                showDialogWarn(R.string.hint_cook_plastic);
                break;
            case 14:
                // Quick-grill mode uses the fire slider, with range 14 to 100 and default 30, plus
                // the grill-type row starting at top and bottom. The caption texts must be set
                // after initCookingHotUI, because mFireHotTextView is assigned there.
                rlCookingHot.setVisibility(View.VISIBLE);
                mPerformTime = 15;
                tvCookingTime.setText(mPerformTime + "分");
                initCookingHotUI();
                rlChooseBbqType.setVisibility(View.VISIBLE);
                rlChooseOil.setVisibility(View.GONE);
                mBBQType = 2;
                setCookingBbqTypeText(R.string.microwave_bbq_top_down);
                showDialogWarn(R.string.hint_cook_quickly);

                mFireHotTextView.setText("快烤火力");
                tvChooseType.setText("选择快烤模式");
                break;
            default:
                break;
        }
    }

    /**
     * Top and bottom grill sliders both use the BBQ range. For a device other than 12 in mode 4,
     * that is 100 to 180 °C, so max progress is 80 and the default progress of 60 shows 160 °C.
     */
    private void initBakeBoxUI() {
        mBBQTopSeekBar = (SeekBar) findViewById(R.id.seekBar_bbq_top);
        mTVBBQTop = (TextView) findViewById(R.id.tv_temperature_bbq_top);
        mBBQTopTimeReduce = (ImageView) findViewById(R.id.tv_bbq_current_time);
        mBBQTopWindTimeAdd = (ImageView) findViewById(R.id.tv_bbq_total_time);

        mBBQTopSeekBar.setOnSeekBarChangeListener(this);
        mBBQTopSeekBar.setMax(getTemperatureMax(true, mDeviceType) - getTemperatureMin(true, mDeviceType));
        mBBQTopSeekBar.setProgress(getTemperatureDefalut(true));

        mBBQDownSeekBar = (SeekBar) findViewById(R.id.seekBar_bbq_down);
        mTVBBQDown = (TextView) findViewById(R.id.tv_temperature_bbq_down);
        mBBQDownTimeReduce = (ImageView) findViewById(R.id.tv_bbq_down_current_time);
        mBBQDownWindTimeAdd = (ImageView) findViewById(R.id.tv_bbq_down_total_time);

        mBBQDownSeekBar.setOnSeekBarChangeListener(this);
        mBBQDownSeekBar.setMax(getTemperatureMax(true, mDeviceType) - getTemperatureMin(true, mDeviceType));
        mBBQDownSeekBar.setProgress(getTemperatureDefalut(true));

        mBBQTopTimeReduce.setOnClickListener(this);
        mBBQTopWindTimeAdd.setOnClickListener(this);
        mBBQDownTimeReduce.setOnClickListener(this);
        mBBQDownWindTimeAdd.setOnClickListener(this);
    }

    private void initTemperatureBakeUI(int type) {
        mHotWindSeekBar = (SeekBar) findViewById(R.id.seekBar_hot_wind);
        mHotWindProgress = (TextView) findViewById(R.id.tv_progress_hotwind);
        mHotWindTimeReduce = (ImageView) findViewById(R.id.tv_hot_wind_current_time);
        mHotWindTimeAdd = (ImageView) findViewById(R.id.tv_hot_wind_total_time);
        mHotWindTextView = (TextView) findViewById(R.id.tv_hot_wind);

        mHotWindSeekBar.setOnSeekBarChangeListener(this);
        // Mode 3 uses the BBQ range, which is 100 to 180 on most devices, 100 to 230 on device
        // 1853 and 40 to 200 on device 12. Mode 4 uses the BBQ range only on device 12, and
        // otherwise the non-BBQ range of 160 to 230 with default 160. Other modes relabel the
        // slider as plain temperature with an icon.
        switch (mModeIndex) {
            case 3:
                mHotWindTextView.setText(R.string.temperature_bake);
                mHotWindSeekBar.setMax(getTemperatureMax(true, mDeviceType) - getTemperatureMin(true, mDeviceType));
                mHotWindSeekBar.setProgress(getTemperatureDefalut(true));
                break;
            case 4:
                switch (type) {
                    case 12:
                        mHotWindTextView.setText(R.string.temperature_bake_box);
                        mHotWindSeekBar.setMax(getTemperatureMax(true, mDeviceType) - getTemperatureMin(true, mDeviceType));
                        mHotWindSeekBar.setProgress(getTemperatureDefalut(true));
                        break;
                    default:
                        mHotWindTextView.setText(R.string.hot_wind);
                        mHotWindSeekBar.setMax(getTemperatureMax(false, mDeviceType) - getTemperatureMin(false, mDeviceType));
                        mHotWindSeekBar.setProgress(getTemperatureDefalut(false));
                        break;
                }
                break;
            default:
                mHotWindTextView.setText(R.string.temperature);
                setDrawableTopStyle(mHotWindTextView, R.mipmap.icon_hot_wind);
                mHotWindSeekBar.setMax(getTemperatureMax(false, mDeviceType) - getTemperatureMin(false, mDeviceType));
                mHotWindSeekBar.setProgress(getTemperatureDefalut(false));
                break;
        }

        mHotWindTimeReduce.setOnClickListener(this);
        mHotWindTimeAdd.setOnClickListener(this);
    }

    private void setDrawableTopStyle(TextView textView, int resId) {
        // Loads the drawable, gives it bounds from its own minimum size, puts it above the caption
        // text, and then adds 6 dp side margins to the caption.
        Drawable drawable = getResources().getDrawable(resId);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
        setMargins(textView, PixelUtil.dp2px(6.0F, this), 0, PixelUtil.dp2px(6.0F, this), 0);
    }

    /**
     * Does nothing if the view's layout params do not carry margins. Otherwise it sets all four
     * margins and requests a new layout.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Slider values are in tens of grams, up to 200 (2000 g). The default of 50 shows 500 g and 10
     * min 10 s.
     */
    private void initWeightUI() {
        mWeightSeekBar = (SeekBar) findViewById(R.id.seekBar_weight);
        mWeightProgress = (TextView) findViewById(R.id.tv_progress_weight);
        mWeightTimeReduce = (ImageView) findViewById(R.id.tv_weight_current_time);
        mWeightTimeAdd = (ImageView) findViewById(R.id.tv_weight_total_time);

        mWeightSeekBar.setOnSeekBarChangeListener(this);
        mWeightSeekBar.setMax(200);
        mWeightSeekBar.setProgress(50);

        mWeightTimeReduce.setOnClickListener(this);
        mWeightTimeAdd.setOnClickListener(this);

        // Removes the time-row listener, so in weight mode the duration can only change through
        // the weight slider.
        findViewById(R.id.rl_cooking_time).setOnClickListener(null);
    }

    /**
     * Plain temperature slider. For example, mode 2 uses 60 to 100 °C, giving max progress 40 and
     * default progress 40 (100 °C), and mode 10 uses 40 to 60 with default progress 5 (45 °C).
     */
    private void initTemperatureUI() {
        mTemperatureSeekBar = (SeekBar) findViewById(R.id.seekBar_temperature);
        mTemperatureProgress = (TextView) findViewById(R.id.tv_progress_temperature);
        mTemperatureTimeReduce = (ImageView) findViewById(R.id.tv_temperature_reduce_time);
        mTemperatureTimeAdd = (ImageView) findViewById(R.id.tv_temperature_add_time);

        mTemperatureSeekBar.setOnSeekBarChangeListener(this);
        mTemperatureSeekBar.setMax(getTemperatureMax(false, mDeviceType) - getTemperatureMin(false, mDeviceType));
        mTemperatureSeekBar.setProgress(getTemperatureDefalut(false));

        mTemperatureTimeReduce.setOnClickListener(this);
        mTemperatureTimeAdd.setOnClickListener(this);
    }

    /**
     * The slider covers 0 to (100 − min), and the value sent is progress + min, so fire power ends
     * at 100%. With min 14, the default progress of 86 in modes 0 and 9 gives 100%.
     */
    private void initCookingHotUI() {
        mFireSeekBar = (SeekBar) findViewById(R.id.seekBar_cooking_hot);
        mFireProgress = (TextView) findViewById(R.id.tv_progress_hot);
        mFireTimeReduce = (ImageView) findViewById(R.id.tv_reduce_hot_time);
        mFireTimeAdd = (ImageView) findViewById(R.id.tv_add_hot_time);
        mFireHotTextView = (TextView) findViewById(R.id.tv_cooking_hot);

        mFireSeekBar.setOnSeekBarChangeListener(this);
        mFireSeekBar.setMax(100 - getCookingHotMin(mDeviceType));
        mFireSeekBar.setProgress(getCookingHotDefault());

        if (mModeIndex == 3) {
            mFireHotTextView.setText(R.string.cooking_hot_new);
        }

        mFireTimeReduce.setOnClickListener(this);
        mFireTimeAdd.setOnClickListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i("CookingSimpleActivity", "进度：" + progress);
        switch (mModeIndex) {
            case 3:
                switch (seekBar.getId()) {
                    case R.id.seekBar_cooking_hot:
                        mCurrentProgress = getSendCookHot(progress);
                        mFireProgress.setText(mCurrentProgress + "%");
                        break;
                    case R.id.seekBar_hot_wind:
                        // In mode 3 the oven slider uses the BBQ limits, matching
                        // initTemperatureBakeUI for that mode.
                        mCurrentProgressHotwind = getSendTemperature(true, progress);
                        mHotWindProgress.setText(mCurrentProgressHotwind + "℃");
                        break;
                }
                break;
            case 4:
                switch (seekBar.getId()) {
                    case R.id.seekBar_bbq_top:
                        mCurrentProgressTop = getSendTemperature(true, progress);
                        mTVBBQTop.setText(mCurrentProgressTop + "℃");
                        break;
                    case R.id.seekBar_bbq_down:
                        mCurrentProgressButtom = getSendTemperature(true, progress);
                        mTVBBQDown.setText(mCurrentProgressButtom + "℃");
                        break;
                    case R.id.seekBar_hot_wind:
                        // In mode 4 the hot-air slider uses the non-BBQ limits. This holds on
                        // every device, including device 12, whose slider was set up with the BBQ
                        // range. On device 12 the minimum is 40 either way.
                        mCurrentProgressHotwind = getSendTemperature(false, progress);
                        mHotWindProgress.setText(mCurrentProgressHotwind + "℃");
                        break;
                }
                break;
            default:
                switch (seekBar.getId()) {
                    case R.id.seekBar_cooking_hot:
                        mCurrentProgress = getSendCookHot(progress);
                        mFireProgress.setText(mCurrentProgress + "%");
                        break;
                    case R.id.seekBar_hot_wind:
                        mCurrentProgress = getSendTemperature(false, progress);
                        mHotWindProgress.setText(mCurrentProgress + "℃");
                        break;
                    case R.id.seekBar_temperature:
                        mCurrentProgress = getSendTemperature(false, progress);
                        mTemperatureProgress.setText(mCurrentProgress + "℃");
                        break;
                    case R.id.seekBar_weight:
                        mCurrentProgress = progress;
                        // Raises values under 10 to 10. Calling setProgress here runs this method
                        // again with 10.
                        if (progress < 10) {
                            mCurrentProgress = 10;
                            mWeightSeekBar.setProgress(10);
                        }
                        mWeightProgress.setText(mCurrentProgress * 10 + "g");

                        // Time = 150 s + 11.5 s for every 10 g over 100 g. At 50: 11.5·40 + 150 =
                        // 610 s, which gives 10 and 10. At 200: 11.5·190 + 150 = 2335 s, which
                        // gives 38 and 55.
                        weightTimeHour = (int) ((11.5 * (mCurrentProgress - 10) + 150) / 60);
                        weightTimeMinute = (int) ((11.5 * (mCurrentProgress - 10) + 150) % 60);
                        tvCookingTime.setText(weightTimeHour + "分" + weightTimeMinute + "秒");
                        break;
                }
                break;
        }
    }

    /**
     * Adds the mode's minimum to the slider position. For example, progress 60 with a minimum of
     * 100 gives 160 °C.
     */
    private int getSendTemperature(boolean isBBQTemperature, int progress) {
        return progress + getTemperatureMin(isBBQTemperature, mDeviceType);
    }

    private int getSendCookHot(int progress) {
        return progress + getCookingHotMin(mDeviceType);
    }

    /**
     * Minimum fire power is 14 for modes 0, 9 and 14. Other modes use 1 on device 2 and 14 on the
     * rest.
     */
    private int getCookingHotMin(int type) {
        switch (mModeIndex) {
            case 0:
                return 14;
            case 9:
                return 14;
            case 14:
                return 14;
            default:
                if (mDeviceType == 2) {
                    return 1;
                } else {
                    return 14;
                }
        }
    }

    /**
     * Returns a slider position, not a percent. Modes 0 and 9 give 86, which is 100%. Otherwise
     * device 2 aims at 85% and the rest at 30%. For example, with min 14: 30 − 14 = 16.
     */
    private int getCookingHotDefault() {
        int defaultcook = 0;
        switch (mModeIndex) {
            case 0:
                defaultcook = 86;
                break;
            case 9:
                defaultcook = 86;
                break;
            default:
                if (mDeviceType == 2) {
                    defaultcook = 85 - getCookingHotMin(mDeviceType);
                } else {
                    defaultcook = 30 - getCookingHotMin(mDeviceType);
                }
                break;
        }
        return defaultcook;
    }

    /**
     * Returns the default as a slider position: the target temperature minus the minimum for the
     * same mode. The targets are 100 for mode 2, 160 or 150 on device 12 in modes 6 or 3, 180 on
     * device 1853 in mode 3, and 160, 60 and 45 for modes 14, 13 and 10, with 160 otherwise.
     */
    private int getTemperatureDefalut(boolean isBBQTemperature) {
        if (mModeIndex == 2) {
            return 100 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mDeviceType == 12 && mModeIndex == 6) {
            return 160 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mDeviceType == 12 && mModeIndex == 3) {
            return 150 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mDeviceType == 1853 && mModeIndex == 3) {
            return 180 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mModeIndex == 14) {
            return 160 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mModeIndex == 13) {
            return 60 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else if (mModeIndex == 10) {
            return 45 - getTemperatureMin(isBBQTemperature, mDeviceType);
        } else {
            return 160 - getTemperatureMin(isBBQTemperature, mDeviceType);
        }
    }

    /**
     * The checks are ordered, so the first match wins: mode 2 gives 60, then device 12 or mode 6
     * gives 40, then modes 14, 13 and 10. Only the remaining cases look at isBBQTemperature,
     * giving 100 for the BBQ range and 160 otherwise.
     */
    private int getTemperatureMin(boolean isBBQTemperature, int mType) {
        if (mModeIndex == 2) {
            return 60;
        } else if (mType == 12 || mModeIndex == 6) {
            return 40;
        } else if (mModeIndex == 14) {
            return 100;
        } else if (mModeIndex == 13) {
            return 45;
        } else if (mModeIndex == 10) {
            return 40;
        } else {
            if (isBBQTemperature) {
                return 100;
            } else {
                return 160;
            }
        }
    }

    /**
     * Also ordered. Mode 2 gives 100, device 12 gives 200 in mode 3 and 220 otherwise, and modes
     * 6, 14, 13 and 10 give 220, 230, 80 and 60. Device 1853 in mode 3 gives 230. Other cases give
     * 180 for the BBQ range and 230 otherwise.
     */
    private int getTemperatureMax(boolean isBBQTemperature, int mType) {
        if (mModeIndex == 2) {
            return 100;
        } else if (mType == 12) {
            if (mModeIndex == 3) {
                return 200;
            } else {
                return 220;
            }
        } else if (mModeIndex == 6) {
            return 220;
        } else if (mModeIndex == 14) {
            return 230;
        } else if (mModeIndex == 13) {
            return 80;
        } else if (mModeIndex == 10) {
            return 60;
        } else if (mType == 1853 && mModeIndex == 3) {
            return 230;
        } else {
            if (isBBQTemperature) {
                return 180;
            } else {
                return 230;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cooking_simple;
    }

    //水果解冻烹饪指令集
    private void sendFruitData(int cookType, int cookMode, int performTime) {
        // A duration of 0 stops with a toast, and nothing is sent.
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        Log.d(TAG, "-->" + performTime);
        // Packs the duration as whole half-hour units, so 30 minutes is sent as 1 and 90 as 3, and
        // anything under 30 becomes 0. The body is [5, type, mode, units].
        int temTime1 = performTime / 30;
        Log.d(TAG, "-->" + temTime1);
        byte temTime = (byte) temTime1;
        Log.d(TAG, "-->" + temTime);
        mCmdData = new byte[]{5, (byte) cookType, (byte) cookMode, temTime};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //蒸烤箱烹饪指令集
    private void sendDataBakeBox(int cookType, int cookMode, int performTime, int oilType, int bbqType, int hotWind, int timeUp, int timeDown) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        // Device 12 gets 7 bytes: [4, type, mode, time, oil, temp, temp], with the single
        // temperature repeated. Other devices get 9 bytes: [4, type, mode, time, oil, grill type,
        // hot air, top, bottom].
        if (mDeviceType == 12) {
            mCmdData = new byte[7];
            mCmdData[0] = 4;
            mCmdData[1] = (byte) cookType;
            mCmdData[2] = (byte) cookMode;
            mCmdData[3] = (byte) performTime;
            mCmdData[4] = (byte) oilType;
            mCmdData[5] = (byte) hotWind;
            mCmdData[6] = mCmdData[5];
        } else {
            mCmdData = new byte[]{4, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) oilType, (byte) bbqType, (byte) hotWind, (byte) timeUp, (byte) timeDown};
        }
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //烤箱烹饪指令集
    private void sendDataBake(int cookType, int cookMode, int performTime, int oilType, int bbqType, int hotWind) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        // Body is [3, type, mode, time, oil, a, b], where a and b are the pair chosen per device
        // in the callers. Casting a value above 127 to byte keeps its low eight bits, so 230 is
        // stored as −26, and a reservation type such as 129 keeps its bit pattern too.
        mCmdData = new byte[]{3, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) oilType, (byte) bbqType, (byte) hotWind};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    /**
     * Quick-grill body [14, type, mode, time, fire power, grill type], used by mode 14 for both
     * perform and reservation. A duration of 0 shows a toast and sends nothing.
     */
    private void sendDataBake(int cookType, int cookMode, int performTime, int bbqTurnOnOff, int bbqType) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        mCmdData = new byte[]{14, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) bbqTurnOnOff, (byte) bbqType};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //微波炉解冻烹饪指令集
    private void sendDataThaw(int cookType, int cookMode, int performTime) {
        // Unlike the other helpers, this one has no zero check. Its third value is the weight, not
        // a time, giving the body [1, type, mode, weight].
        mCmdData = new byte[]{1, (byte) cookType, (byte) cookMode, (byte) performTime};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //蒸箱烹饪指令集
    private void sendSteamData(int cookType, int cookMode, int performTime, int temperature) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }

        // When the subject's device state reports water state 1 or 2, a warning dialog is shown
        // and nothing is sent. If the state entity is null, the check is skipped.
        if (mSubject.getWiFiDeviceStateEntity() != null && mSubject.getWiFiDeviceStateEntity().getDeviceWaterState() == 1) {
            showDialogWarn(R.string.fault_device_water_lack);
            return;
        } else if (mSubject.getWiFiDeviceStateEntity() != null && mSubject.getWiFiDeviceStateEntity().getDeviceWaterState() == 2) {
            showDialogWarn(R.string.fault_device_water_full);
            return;
        }

        // Body is [2, type, mode, time, temperature].
        mCmdData = new byte[]{2, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) temperature};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //微波炉烹饪指令集
    private void sendMicrowaveData(int cookType, int cookMode, int performTime, int hot) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        // Body is [0, type, mode, time, fire power].
        mCmdData = new byte[]{0, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) hot};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    //蒸箱Plus烹饪指令集
    private void sendSteamerData(int cookType, int cookMode, int performTime, int temperature) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }
        // Body is [9, type, mode, time, value], with no water check, unlike the steam helper.
        mCmdData = new byte[]{9, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) temperature};
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    /**
     * Shared by modes 6, 10 and 13, using the same zero-time and water-state checks as
     * sendSteamData. The first byte is the mode index.
     */
    private void sendDatas(int cookType, int cookMode, int performTime, int temperature) {
        if (performTime == 0) {
            NoRepeatToast.showToast(this, "请选择执行时间！", 0);
            return;
        }

        if (mSubject.getWiFiDeviceStateEntity() != null && mSubject.getWiFiDeviceStateEntity().getDeviceWaterState() == 1) {
            showDialogWarn(R.string.fault_device_water_lack);
            return;
        } else if (mSubject.getWiFiDeviceStateEntity() != null && mSubject.getWiFiDeviceStateEntity().getDeviceWaterState() == 2) {
            showDialogWarn(R.string.fault_device_water_full);
            return;
        }

        // Mode 14 sends a fixed 40 in the last byte instead of the chosen temperature.
        // Device 12 in mode 6 adds the oil type before the temperature.
        switch (mModeIndex) {
            case 6:
                if (mDeviceType != 12) {
                    mCmdData = new byte[]{6, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) temperature};
                } else {
                    mCmdData = new byte[]{6, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) mOilType, (byte) temperature};
                }
                break;
            case 10:
                mCmdData = new byte[]{10, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) temperature};
                break;
            case 13:
                mCmdData = new byte[]{13, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) temperature};
                break;
            case 14:
                //快烤
                mCmdData = new byte[]{14, (byte) cookType, (byte) cookMode, (byte) performTime, (byte) 40};
                break;
        }
        // Sends whatever mCmdData holds once the switch has run.
        mWiFiDeviceManager.sendDataSimpleCook((byte) 83, mCmdData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("CookingSimpleActivity", "onDestroy()!!!");
        // Dismisses any wait dialog still open, then calls deleteach on mSubject with this
        // activity.
        dismissProgressDialog();
        mSubject.deleteach(this);
    }
}
