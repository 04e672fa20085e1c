/*
 * Runs the appliance control screen. It builds a grid of cooking functions from the model code and
 * opens a TCP link through WifiCommandManager. Every frame the device sends is turned into fields
 * of one shared WiFiDeviceStateEntity. Frames reach onCmdChanged either as JSON (cmd 501 or 601)
 * or as raw bytes, which fliterCommand unwraps and the 0x5F branch or parseCommand decode; each
 * path then redraws through refreshTopLayoutNew and hands the entity to mSubject.setExecute. Two
 * handler loops keep the view current: mWorkHandler polls with command 91 while the saved device
 * status is 2, and otherwise mTimerHandler counts the remaining seconds down locally. initUI
 * relies on the manager and dikType that initBase sets, so initBase has to run first, and button
 * taps send their commands back through the same manager.
 */
package com.dalmeria.app.duallife.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.cooking.AutoWaterActivity;
import com.dalmeria.app.duallife.activity.cooking.CleanActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingSimpleActivity;
import com.dalmeria.app.duallife.activity.found.SearchActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeListActivity;
import com.dalmeria.app.duallife.activity.wifi.UpdateDeviceActivity;
import com.dalmeria.app.duallife.adapter.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.entity.devWorkStatus;
import com.dalmeria.app.duallife.entity.deviceStatus;
import com.dalmeria.app.duallife.entity.hardStatus;
import com.dalmeria.app.duallife.entity.modeStatus;
import com.dalmeria.app.duallife.logUtil.MyLogManager;
import com.dalmeria.app.duallife.util.DensityUtils;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.view.SpaceItemDecoration;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;
import com.dalmeria.library.wifi.dual.encrypt.WifiConstants;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.library.wifi.dual.wifiUtil.WifiResponse;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Relies on the inherited mSubject, showDialogWarn, showNomalDialog and the
 * initBase/initUI/getContentLayoutId hooks; everything else it needs lives in this class.
 */
public class StandbyActivity extends BaseActivity {

    /**
     * The what value uiHandler receives on each onDisConnect callback; MyHandler counts these
     * messages to decide when to report the device as lost.
     */
    private static final int MESSAGE_DISCONNECT = 1;
    private RecyclerView simpleCookingRecycleview;
    private SimpleRecycleAdapter simpleRecycleAdapter;
    /**
     * Menu labels for the grid, filled by loadDikTypeImgNameData; cookingName[i] pairs with
     * cookingImg[i], and click handling matches on the label text, so both arrays must keep the
     * same length and order.
     */
    private  String[] cookingName;
    private int[] cookingImg;
    private  ImageView tvLeft;
    /**
     * mCurrentCmdStatus is the status text beside the title; the decode paths and
     * refreshTopLayoutNew set it to the lock, standby or sleep label.
     */
    private TextView mTitle, mCurrentCmdStatus;
    private LinearLayout mDeviceLayoutInfo;
    private RelativeLayout mDeviceLayoutState;
    /**
     * Consecutive disconnect callbacks since the last received frame; onCmdChanged clears it on
     * any frame, and MyHandler reports the device lost after the seventh.
     */
    private int countDisConnenct;
    /**
     * Payload left after fliterCommand strips the envelope from the latest binary frame; byte 1
     * selects the handler and the later bytes carry its data.
     */
    private byte[] commandBytes;
    /**
     * Set when handler receives message 0 from the stop confirmation, cleared again in onResume.
     */
    private boolean isStop;
    private WifiCommandManager mWifiCommandManager;
    private ProgressDialog mProgressDialog;
    private DeviceNew device;
    private String mTempDeviceCode;
    private TextView mPause;//暂停
    private TextView mStop;//停止
    private TextView mProlong;//加时延长
    private TextView mCookingSimpleName;
    private TextView mExecuteTime;
    private ImageView mImageViewLock;
    /**
     * Main temperature line in refreshOrder, which can also carry the bake side or the BBQ
     * temperatures; mTextViewHotWind shows the hot-wind value beside other readings in modes 5 and
     * 7 and for device types 10 and 11.
     */
    private TextView mTextViewTemperature;//热风温度
    private TextView mTextViewFire;//火力
    private TextView mTextViewWeight;//重量
    private TextView mTextViewHotWind;//热风温度
    private TextView mTextViewTemperatureStove;//炉温
    private String mCurrentSimpleName;
    /**
     * Model code string; its substrings choose the menu list, and containing "1853" turns off the
     * progress dialog and, after the first visit, the delayed refresh in onResume.
     */
    private String dikType;
    /**
     * True once a status reply (JSON 501 or byte 92) has arrived or the clock has been pushed; it
     * stops refreshTime from sending the time again and lets onResume refresh without a delay.
     */
    private boolean isSyncTime;
    private TextView tvVersion;
    /**
     * Label for the heating side chosen in refreshOrder; when the bake type is outside 0–2 no case
     * assigns it, so it keeps the previous text.
     */
    private String mTempBakeType;
    private String mTempBakeTypeValue;
    /**
     * The only listener this screen registers with the command manager; initUI installs it and
     * onResume installs it again.
     */
    private OnDeviceCmdListener onDeviceCmdListener = new OnDeviceCmdListener() {
        // Runs for every frame. It first clears the disconnect count, then tries to read the bytes
        // as a JSON WifiResponse. A response with a payload goes to the 501/601 JSON branches; a
        // parse failure, or a response without a payload, goes to the binary branch at the end.
        @Override
        public void onCmdChanged(byte[] commandBytes) {

            countDisConnenct = 0;
            Log.d("当前状态", "状态-->" + mSubject.getCurrentCmdStatus());
            // While mSubject is in state 7 or 8, the time field is rewritten from the value the
            // 601 branch last saved with saveDeviceTime, before any decoding, and mSubject is told
            // which of the two states applies.
            switch (mSubject.getCurrentCmdStatus()) {
                case 7:
                    Log.d("当前状态", "执行！");
                    mExecuteTime.setText(getTimerFormat(PreferenceUtil.getDeviceTime()));
                    mSubject.setExecute();
                    break;
                case 8:
                    Log.d("当前状态", "预约！！");
                    mExecuteTime.setText(getTimerFormat(PreferenceUtil.getDeviceTime()));
                    mSubject.setSchedule();
                    break;
            }
            WifiResponse response = null;
            try {
                // new String uses the platform default charset; any exception leaves response
                // null, so the frame falls through to the binary branch.
                response = new Gson().fromJson(new String(commandBytes), WifiResponse.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // An OTA report opens UpdateDeviceActivity with the device from the starting intent,
            // which is null when the screen was opened without one; this check does not depend on
            // the payload and runs for each such frame.
            if (response != null && StringUtils.equals(response.getOtaStatus(), "OTA_EXECUTING")) {
                Intent intent = new Intent(StandbyActivity.this, UpdateDeviceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("device", device);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            if (response != null && response.getPayloadObject() != null) {
                // Any JSON payload ends the sync wait, so the progress dialog is closed before
                // decoding starts.
                dismissProgressDialog();
                LogUtils.i(response.toString());
                LogUtils.i(response.getPayloadObject());
                // Cmd 501 carries one flat status object. Only the setting values are updated,
                // keyed on the device's 0-based mode; the entity's work state and work mode stay
                // as the last 601 or byte frame set them.
                if (response.getCmd() == 501) {
                    isSyncTime = true;
                    deviceStatus status = GsonUtils.fromJson(JSON.toJSONString(response.getPayloadObject()), deviceStatus.class);

                    if (status.getDoorStatus() != 0) {
                        status.getDoorStatus();
                    }

                    // The version line is rewritten by every 501 reply but only becomes visible
                    // after a long press on the title.
                    tvVersion.setText("DIK_v" + status.getVersionCode());
                    // These mode numbers come before the +1 that the 601 branch applies, so case 0
                    // here matches work mode 1, whose fire value refreshOrder shows.
                    switch (status.getMode()) {
                        case 0:
                        case 9:
                            deviceStateEntity.setDeviceFireVaule(status.getValue2());
                            break;
                        case 1:
                            // Weight arrives in hundreds of grams: a value2 of 3 is stored as 300,
                            // which refreshOrder shows as "300g".
                            deviceStateEntity.setDeviceWeightValue(status.getValue2() * 100);
                            break;
                        case 2:
                        case 10:
                        case 13:
                            deviceStateEntity.setDeviceHotWindValue(status.getValue2());
                            break;
                        case 3:
                            deviceStateEntity.setDeviceOilsValue(status.getValue2());
                            // For mode 3 the meaning of value3 and value4 depends on the device
                            // type set in initBase; types not listed get only the value2 field.
                            switch (mWifiCommandManager.getDeviceType()) {
                                case 2:
                                    deviceStateEntity.setDeviceFireVaule(status.getValue3());
                                    break;
                                case 3:
                                case 4:
                                case 1853:
                                    deviceStateEntity.setDeviceBakeType(status.getValue3());
                                    deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                                    break;
                                case 10:
                                case 11:
                                    deviceStateEntity.setDeviceHotWindValue(status.getValue3());
                                    deviceStateEntity.setDeviceFireVaule(status.getValue4());
                                    break;
                                case 12:
                                    deviceStateEntity.setDeviceHotWindValue(status.getValue3());
                                    break;
                            }
                            break;
                        case 4:
                            deviceStateEntity.setDeviceOilsValue(status.getValue2());
                            // Device type 12 takes only the hot-wind value from value4; every
                            // other type also takes the bake side and the two BBQ temperatures.
                            if (mWifiCommandManager.getDeviceType() != 12) {
                                deviceStateEntity.setDeviceBakeType(status.getValue3());
                                deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                                deviceStateEntity.setDeviceBBQTempratureFirst(status.getValue5());
                                deviceStateEntity.setDeviceBBQTempratureSecond(status.getValue6());
                            } else {
                                deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                            }
                            break;
                        case 5:
                            // Mode 5 carries no setting in value2, only the time in value1.
                            deviceStateEntity.setTimeString(status.getValue1());
                            break;
                        case 8:
                            deviceStateEntity.setDeviceWorkStep(status.getValue2());
                            break;
                        case 6:
                            deviceStateEntity.setDeviceHotWindValue(status.getValue2());
                            break;
                        case 14:
                            deviceStateEntity.setDeviceFireVaule(status.getValue2());
                            deviceStateEntity.setDeviceBakeType(status.getValue3());
                            break;
                    }

                    // Redraw first so the layout shows the new values, then publish the same
                    // entity to mSubject.
                    refreshTopLayoutNew();

                    mSubject.setExecute(deviceStateEntity);
                } else if (response.getCmd() == 601) {
                    modeStatus status = GsonUtils.fromJson(JSON.toJSONString(response.getPayloadObject().get("modeStatus")), modeStatus.class);
                    devWorkStatus workStatus = GsonUtils.fromJson(JSON.toJSONString(response.getPayloadObject().get("devWorkStatus")), devWorkStatus.class);
                    hardStatus hardwareStatus = GsonUtils.fromJson(JSON.toJSONString(response.getPayloadObject().get("hardStatus")), hardStatus.class);
                    LogUtils.i(status);
                    LogUtils.i(workStatus);
                    LogUtils.i(hardwareStatus);

                    if (hardwareStatus != null) {
                        // Lock values 0 and 1 set the entity flag, the status text and the lock
                        // icon together; any other value leaves all three unchanged.
                        if (hardwareStatus.getChildLock() == 0) {
                            deviceStateEntity.setChildIsLock(false);
                            mCurrentCmdStatus.setText("待机");
                            mImageViewLock.setImageResource(R.mipmap.icon_lock_open);
                        } else if (hardwareStatus.getChildLock() == 1) {
                            deviceStateEntity.setChildIsLock(true);
                            mCurrentCmdStatus.setText("童锁");
                            mImageViewLock.setImageResource(R.mipmap.icon_lock_close);
                        }
                        if (hardwareStatus.getDoorStatus() == 0) {
                            deviceStateEntity.setDoorIsOpen(false);
                        } else if (hardwareStatus.getDoorStatus() == 1) {
                            deviceStateEntity.setDoorIsOpen(true);
                            // With the door open, states 0, 1, 4 and 5 drop to 1, the paused
                            // layout; this only lasts when the payload has no devWorkStatus,
                            // because that block sets the state again.
                            if (deviceStateEntity.getDeviceWorkState() == 0
                                    || deviceStateEntity.getDeviceWorkState() == 1
                                    || deviceStateEntity.getDeviceWorkState() == 4
                                    || deviceStateEntity.getDeviceWorkState() == 5) {
                                deviceStateEntity.setDeviceWorkState(1);
                            }
                        }
                        // The fault checks run in sequence, so the last one that matches wins:
                        // descaling (3) beats NTC (2), which beats the general fault (1). This
                        // branch never resets fault or water state to 0; only the byte 92 reply
                        // clears them.
                        if (hardwareStatus.getFaultStatus() == 1) {
                            deviceStateEntity.setDeviceFault(1);
                        }
                        if (hardwareStatus.getWaterStatus() == 1) {
                            deviceStateEntity.setDeviceWaterState(1);
                        } else if (hardwareStatus.getWaterStatus() == 2) {
                            deviceStateEntity.setDeviceWaterState(2);
                        }
                        if (hardwareStatus.getNtcFault() == 1) {
                            deviceStateEntity.setDeviceFault(2);
                        }
                        if (hardwareStatus.isDescaling() == 1) {
                            deviceStateEntity.setDeviceFault(3);
                        }
                    }

                    if (workStatus != null) {
                        // Work status arrives 1-based; subtracting 1 aligns it with the states
                        // refreshTopLayoutNew uses, so 3 becomes 2, the standby layout.
                        mSubject.setCurrentCmdStatus(workStatus.getWorkStatus() - 1);
                        deviceStateEntity.setDeviceWorkState(workStatus.getWorkStatus() - 1);
                        // The stove temperature drives the "当前温度" line that refreshTopLayoutNew
                        // writes on every redraw.
                        deviceStateEntity.setTemperatureStove(workStatus.getStoveTemp());
                    }

                    if (status != null) {
                        // Mode arrives 0-based and is stored +1: mode 0 becomes work mode 1, the
                        // label refreshStep shows as "微波".
                        deviceStateEntity.setDeviceWorkMode(status.getMode() + 1);
                        deviceStateEntity.setTimeString(status.getValue1());
                        PreferenceUtil.getIntance(StandbyActivity.this);
                        // value1 is the remaining time in seconds. It is also saved, so the state
                        // 7/8 branch at the top of onCmdChanged can show it on later frames before
                        // they are decoded.
                        PreferenceUtil.saveDeviceTime(status.getValue1());
                        // Same mapping as the 501 branch, except that mode 11 also stores value2
                        // as the hot-wind value here.
                        switch (status.getMode()) {
                            case 0:
                            case 9:
                                deviceStateEntity.setDeviceFireVaule(status.getValue2());
                                break;
                            case 1:
                                deviceStateEntity.setDeviceWeightValue(status.getValue2() * 100);
                                break;
                            case 2:
                            case 10:
                            case 11:
                            case 13:
                                deviceStateEntity.setDeviceHotWindValue(status.getValue2());
                                break;
                            case 3:
                                deviceStateEntity.setDeviceOilsValue(status.getValue2());
                                switch (mWifiCommandManager.getDeviceType()) {
                                    case 2:
                                        deviceStateEntity.setDeviceFireVaule(status.getValue3());
                                        break;
                                    case 3:
                                    case 4:
                                    case 1853:
                                        deviceStateEntity.setDeviceBakeType(status.getValue3());
                                        deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                                        break;
                                    case 10:
                                    case 11:
                                        deviceStateEntity.setDeviceHotWindValue(status.getValue3());
                                        deviceStateEntity.setDeviceFireVaule(status.getValue4());
                                        break;
                                    case 12:
                                        deviceStateEntity.setDeviceHotWindValue(status.getValue3());
                                        break;
                                }
                                break;
                            case 4:
                                deviceStateEntity.setDeviceOilsValue(status.getValue2());
                                // Type 12 reads only value4 as the hot-wind value; other types
                                // also read the bake side and both BBQ temperatures.
                                if (mWifiCommandManager.getDeviceType() != 12) {
                                    deviceStateEntity.setDeviceBakeType(status.getValue3());
                                    deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                                    deviceStateEntity.setDeviceBBQTempratureFirst(status.getValue5());
                                    deviceStateEntity.setDeviceBBQTempratureSecond(status.getValue6());
                                } else {
                                    deviceStateEntity.setDeviceHotWindValue(status.getValue4());
                                }
                                break;
                            case 5:
                                deviceStateEntity.setTimeString(status.getValue1());
                                break;
                            case 6:
                                deviceStateEntity.setDeviceHotWindValue(status.getValue2());
                                break;
                            case 8:
                                deviceStateEntity.setDeviceWorkStep(status.getValue2());
                                break;
                            case 14:
                                deviceStateEntity.setDeviceFireVaule(status.getValue2());
                                deviceStateEntity.setDeviceBakeType(status.getValue3());
                                break;
                        }
                    }

                    refreshTopLayoutNew();

                    mSubject.setExecute(deviceStateEntity);
                }
            } else {
                // The unwrapped payload is kept in the field. A payload under 3 bytes has no
                // command byte at index 2, so it is dropped, including the empty result
                // fliterCommand returns for very short frames.
                StandbyActivity.this.commandBytes = fliterCommand(commandBytes);
                if (StandbyActivity.this.commandBytes.length < 3) {
                    return;
                }

                // The byte frame is logged in hex after unwrapping, so the log shows the command
                // bytes rather than the envelope.
                Log.e("解析后的数据", WifiDeviceCommandUtils.bytes2HexString(StandbyActivity.this.commandBytes));

                // 0x5F frames are events the device sends unasked, named by byte 2. Events that
                // only need fresh state send command 91, the same query refreshWorkState polls
                // with; the others change the entity directly.
                if (StandbyActivity.this.commandBytes[1] == 0x5F) {//上传数据
                    int cmd = StandbyActivity.this.commandBytes[2] & 0xFF;
                    switch (cmd) {
                        case 0x30: {
                            //设置模式
                            deviceStateEntity.setDeviceWorkMode(8);
                            refreshWorkState();
                            break;
                        }
                        case 0x31:
                            //点停
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x32:
                            //设置时间
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x33:
                            //关机
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x36:
                            //设置参数 停止
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x37:
                            //解除童锁
                            deviceStateEntity.setChildIsLock(false);
                            // The unlock event updates text and icon at once, without waiting for
                            // a status reply.
                            mCurrentCmdStatus.setText("待机");
                            mImageViewLock.setImageResource(R.mipmap.icon_lock_open);
                            break;
                        case 0x38:
                            //设置手动
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x39:
                            //设置菜谱
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x3A:
                            //保温 参数步骤 1 2 3 4
                            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                            break;
                        case 0x35:
                            //门已关
                            deviceStateEntity.setDoorIsOpen(false);
                            refreshWorkState();
                            break;
                        case 0xA2:
                            //满水
                            deviceStateEntity.setDeviceWaterState(2);
                            break;
                        case 0xA0:
                            //缺水
                            deviceStateEntity.setDeviceWaterState(1);
                            break;
                        case 0xA7:
                            //童锁
                            deviceStateEntity.setChildIsLock(true);
                            mCurrentCmdStatus.setText("童锁");
                            mImageViewLock.setImageResource(R.mipmap.icon_lock_close);
                            break;
                        case 0xA3:
                            //门开
                            deviceStateEntity.setDoorIsOpen(true);
                            // Same door rule as the 601 branch: states 0, 1, 4 and 5 drop to 1.
                            if (deviceStateEntity.getDeviceWorkState() == 4
                                    || deviceStateEntity.getDeviceWorkState() == 1
                                    || deviceStateEntity.getDeviceWorkState() == 5
                                    || deviceStateEntity.getDeviceWorkState() == 0) {
                                deviceStateEntity.setDeviceWorkState(1);
                            }
                            break;
                        case 0xA4:
                            //故障 电阻故障
                            deviceStateEntity.setDeviceFault(2);
                            break;
                        case 0xA5:
                            //故障
                            deviceStateEntity.setDeviceFault(1);
                            break;
                    }
                    // Every 0x5F event, including the ones that only send a query, redraws from
                    // the current entity and publishes it again.
                    refreshTopLayoutNew();
                    mSubject.setExecute(deviceStateEntity);
                } else {
                    // Other payloads go to parseCommand. A new status query follows unless the
                    // payload was the 0x5C (92) status reply itself or a 0x52 frame, so a status
                    // reply does not start another query in an endless loop.
                    StandbyActivity.this.parseCommand(StandbyActivity.this.commandBytes);
                    if (StandbyActivity.this.commandBytes[1] != 0x5C && StandbyActivity.this.commandBytes[1] != 0x52) {
                        Log.i("查询命令", "查询设备状态！！");
                        mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                    }
                }
            }
        }

        // Posts to uiHandler, which was created with the activity, so the counting and the toast
        // run on that thread and not on the callback's thread.
        @Override
        public void onDisConnect() {
            Log.e("onDisConnect", "onDisConnect!!!");
            uiHandler.sendEmptyMessage(MESSAGE_DISCONNECT);
        }
    };
    /**
     * Handles disconnect messages and the delayed runnables for refreshing and for the progress
     * dialog.
     */
    private Handler uiHandler = new MyHandler();
    /**
     * Runs the one-second local countdown; removeTimeHandler clears everything posted to it.
     */
    private Handler mTimerHandler = new Handler();
    /**
     * Given to the stop confirmation dialog; message 0 marks the screen stopped and sends command
     * 103 with 0xA0, the byte used beside the 0xA1/0xA2 pair of the pause button.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isStop = true;
                    mWifiCommandManager.sendDataSimpleCook((byte) 103, new byte[]{(byte) 0xA0});
                    break;
            }
        }
    };
    private Runnable mTimerRunnable;
    /**
     * The one mutable snapshot of the device. Every decode path writes into it and every redraw
     * reads from it, and it is the same object handed to mSubject, so a field keeps its value
     * across frames until a later frame overwrites it.
     */
    private WiFiDeviceStateEntity deviceStateEntity = new WiFiDeviceStateEntity();
    /**
     * Lets onResume schedule the delayed refresh on the first visit, even for 1853 models.
     */
    private boolean isFirstIn = true;
    /**
     * Seconds left in the local countdown. refreshTimer overwrites it on every reply, so the
     * ticking runnable falls back in step with the device without being restarted.
     */
    private int tempTime;
    private Handler mWorkHandler = new Handler();
    /**
     * Non-null only while a polling loop is scheduled, which keeps refreshWorkState from starting
     * a second loop.
     */
    private Runnable mWorkRunnable;
    /**
     * Used by getTimeString to pad each part to two digits, e.g. 7 becomes "07".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");//两位补零


    /**
     * Decides which model this screen serves: the serialized device from the intent when present,
     * otherwise the model code saved in preferences. The digits of that code become the device
     * type that later switches compare against (2, 3, 4, 10, 11, 12, 1853).
     */
    @Override
    protected void initBase() {

        device = (DeviceNew) getIntent().getSerializableExtra("device");
        // 从菜谱页回到控制台时没有 device，用保存的型号
        dikType = device != null ? device.getModelCode() : PreferenceUtil.getModelCode();
        Log.e("StandbyFragment", "initView," + dikType);
        // The same manager instance is returned by getInstance in onDestroy, where its TCP link is
        // released.
        mWifiCommandManager = WifiCommandManager.getInstance(this).setDeviceType(Integer.parseInt(WifiDeviceCommandUtils.getNumbers(this.dikType)));
    }

    /**
     * Builds the screen and starts the link. The menu arrays are loaded before the adapter is
     * given them, and the command listener is set before initTCPConnect so the first frames reach
     * it. refreshTime at the end pushes the phone's clock, unless a reply has already synced it.
     */
    @Override
    protected void initUI() {
        Log.v("StandbyFragment", "initView");

        // The dialog stays up until a reply arrives or the retry chain in showProgressDialog gives
        // up; for 1853 models no dialog is shown.
        showProgressDialog("正在同步设备状态...");//设置进度条，确保与设备同步
        loadDikTypeImgNameData();
        simpleRecycleAdapter = new SimpleRecycleAdapter(StandbyActivity.this, R.layout.layout_simple_cooking);
        simpleCookingRecycleview = (RecyclerView) findViewById(R.id.simple_cooking_recycleview);
        // Three tiles per row: 8 labels give rows of 3, 3 and 2.
        simpleCookingRecycleview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        simpleCookingRecycleview.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, -5.0F)));//去除之间的空隙
        simpleCookingRecycleview.setNestedScrollingEnabled(false);
        simpleCookingRecycleview.setAdapter(simpleRecycleAdapter);
        //返回按钮
        tvLeft = (ImageView) findViewById(R.id.btn_left_new);
        tvLeft.setOnClickListener(this);
        //标题获取
        mTitle = (TextView) findViewById(R.id.tv_cooking_title);
        mCurrentCmdStatus = (TextView) findViewById(R.id.edi_cooking_name);
        PreferenceUtil.getIntance(StandbyActivity.this);
        // The listener has to be installed before initTCPConnect, so no early frame arrives
        // without a handler.
        mWifiCommandManager.setDeviceCmdListener(onDeviceCmdListener);
        mWifiCommandManager.initTCPConnect();

        // The title shows the saved device name, or the device code when the name is empty.
        mTempDeviceCode = PreferenceUtil.getDeviceCode();
        if (!TextUtils.isEmpty(PreferenceUtil.getDeviceName()))
            mTitle.setText(PreferenceUtil.getDeviceName());
        else
            mTitle.setText(PreferenceUtil.getDeviceCode());
        mDeviceLayoutState = (RelativeLayout) findViewById(R.id.device_info_top_state);
        mDeviceLayoutInfo = (LinearLayout) findViewById(R.id.device_info_top);
        mPause = (TextView) findViewById(R.id.tv_execute_pause);
        mStop = (TextView) findViewById(R.id.tv_execute_stop);
        mProlong = (TextView) findViewById(R.id.tv_execute_prolong);
        mPause.setOnClickListener(this);
        mStop.setOnClickListener(this);
        mProlong.setOnClickListener(this);

        mCookingSimpleName = (TextView) this.findViewById(R.id.tv_cooking_name);
        mExecuteTime = (TextView) this.findViewById(R.id.tv_execute_time);
        // The countdown field uses a digital font from the assets; getTimerFormat fills it as
        // "HH:MM:SS".
        mExecuteTime.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "digifaw.ttf"));
        mImageViewLock = (ImageView) this.findViewById(R.id.imageview_lock);
        mImageViewLock.setOnClickListener(this);
        mTextViewTemperature = (TextView) this.findViewById(R.id.tv_execute_hot_temperature);
        mTextViewFire = (TextView) this.findViewById(R.id.tv_execute_hot);
        mTextViewHotWind = (TextView) this.findViewById(R.id.tv_execute_hot_wind);
        mTextViewWeight = (TextView) this.findViewById(R.id.tv_execute_weight);
        mTextViewTemperatureStove = (TextView) this.findViewById(R.id.tv_temperature_stove);
        tvVersion = (TextView) this.findViewById(R.id.tv_version);

        // A long press asks the device for its WiFi version and reveals tvVersion, which the 501
        // branch and the byte 110 reply fill in.
        mTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mWifiCommandManager.sendGetWifiVersionCmd();
                tvVersion.setVisibility(View.VISIBLE);
                return true;
            }
        });


        // coverDikTypeImgName installs the bind callback and then hands the labels to the adapter;
        // the click listener is set after that.
        coverDikTypeImgName();
        setSimpleRecycleAdapterItemOnClick();
        //写入logFile
        MyLogManager.getLogManager(this).logWriteStart();
        // Runs after initTCPConnect so the clock command goes through the link that was just
        // opened.
        refreshTime();
    }

    /**
     * Removes the transport envelope from a binary frame and reads bytes 0 and 1, so it needs at
     * least 2 bytes. A frame that starts 0x53 0x54 carries AES data after those two bytes. A frame
     * that starts -1, -86 (0xFF 0xAA as signed bytes) is plain and loses its first 3 bytes. Any
     * other frame is returned unchanged.
     */
    private byte[] fliterCommand(byte[] commandBytes) {

        if (commandBytes[0] == 0x53 && commandBytes[1] == 0x54) {
            int enDecodeLength = (commandBytes.length - 2);
            byte[] enDecodeBytes = new byte[enDecodeLength];
            System.arraycopy(commandBytes, 2, enDecodeBytes, 0, enDecodeLength);
            // The key comes from WifiConstants.DEVICE_SECRET, decrypted with decryptAesDefault and
            // then Base64-decoded, when that secret is set; otherwise the built-in
            // AesUtils.WIFI_PK_BYTE is used.
            byte[] key = TextUtils.isEmpty(WifiConstants.DEVICE_SECRET) ? AesUtils.WIFI_PK_BYTE : Base64.decode(AesUtils.decryptAesDefault(WifiConstants.DEVICE_SECRET).getBytes(), Base64.DEFAULT);
            byte[] deCodes = AesUtils.decryptAes(AesUtils.addPadding(enDecodeBytes), key);

            // Byte 2 of the clear text gives the command length, clamped to the bytes actually
            // present from index 3: with 10 decrypted bytes and a length byte of 5, bytes 3–7 are
            // copied; with a length byte of 20, only the 7 available bytes are. Three or fewer
            // bytes give an empty command.
            int commandLength = deCodes.length > 3 ? Math.min(deCodes[2] & 0xFF, deCodes.length - 3) : 0;
            byte[] command = new byte[commandLength];
            Log.e("解析后的完整数据", WifiDeviceCommandUtils.bytes2HexString(deCodes));

            for (int i = 0; i < commandLength; i++) {
                command[i] = deCodes[i + 3];
            }
            commandBytes = command;
        } else if (commandBytes[0] == -1 && commandBytes[1] == -86) {
            // An 8-byte frame yields its last 5 bytes; frames of 3 bytes or fewer become empty,
            // and onCmdChanged then drops them.
            int commandLength = Math.max(0, commandBytes.length - 3);
            byte[] command = new byte[commandLength];

            for (int i = 0; i < commandLength; i++) {
                command[i] = commandBytes[i + 3];
            }
            commandBytes = command;
        }
        return commandBytes;
    }

    /**
     * Maps a tapped tile to an action by its label text; nothing happens while the child lock is
     * set. Cooking tiles open only in work states 2, 3 or 6, the same states in which
     * coverDikTypeImgName enables them. The index passed on is one less than the work mode
     * refreshStep shows for that label, e.g. "蒸汽" sends 2 and is shown for mode 3.
     */
    private void setSimpleRecycleAdapterItemOnClick() {
        simpleRecycleAdapter.setOnItemClickListner(new SimpleRecycleAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View view, int position) {
                //由于现在方法里的代码都写在了SimpleRecycleAdapter里面  所以需要对子控件进行设置  当子控件可以点击时，才可以进入下面的逻辑操作
                if (!deviceStateEntity.isChildIsLock() && position < cookingName.length) {
                    if (deviceStateEntity.getDeviceWorkState() == 2
                            || deviceStateEntity.getDeviceWorkState() == 6
                            || deviceStateEntity.getDeviceWorkState() == 3) {
                        // mCurrentSimpleName records the chosen label only on the branches that
                        // open a cooking or mode screen.
                        mCurrentSimpleName = cookingName[position];
                        if ("烘烤".equals(cookingName[position])) {
                            startSmipleCookingActivity(3, "烘烤");
                        } else if ("蒸汽".equals(cookingName[position])) {
                            startSmipleCookingActivity(2, "蒸汽");
                        } else if ("微波".equals(cookingName[position])) {
                            startSmipleCookingActivity(0, "微波");
                        } else if ("解冻".equals(cookingName[position])) {
                            startSmipleCookingActivity(1, "解冻");
                        } else if ("蒸锅".equals(cookingName[position])) {
                            startSmipleCookingActivity(9, "蒸锅");
                        } else if ("蔬果干".equals(cookingName[position])) {
                            startSmipleCookingActivity(5, "蔬果干");
                        } else if ("烧烤".equals(cookingName[position])) {
                            // "烧烤" and "烘烤" both send index 3; the label passed with it is what
                            // tells them apart.
                            startSmipleCookingActivity(3, "烧烤");
                        } else if ("烤箱".equals(cookingName[position])) {
                            startSmipleCookingActivity(4, "烤箱");
                        } else if ("回水".equals(cookingName[position])) {
                            startActivity(new Intent(StandbyActivity.this, AutoWaterActivity.class));
                        } else if ("清洁".equals(cookingName[position])) {
                            startActivity(new Intent(StandbyActivity.this, CleanActivity.class));
                        } else if ("发酵".equals(cookingName[position])) {
                            startSmipleCookingActivity(10, "发酵");
                        } else if ("热风".equals(cookingName[position])) {
                            startSmipleCookingActivity(6, "热风");
                        } else if ("保温".equals(cookingName[position])) {
                            startSmipleCookingActivity(13, "保温");
                        } else if ("快烤".equals(cookingName[position])) {
                            startSmipleCookingActivity(14, "快烤");
                        }
                    } else if (deviceStateEntity.getDeviceWorkMode() == 8
                            && "回水".equals(cookingName[position])) {
                        mCurrentSimpleName = cookingName[position];
                        startActivity(new Intent(StandbyActivity.this, AutoWaterActivity.class));
                    } else if (deviceStateEntity.getDeviceWorkMode() == 9
                            && "清洁".equals(cookingName[position])) {
                        mCurrentSimpleName = cookingName[position];
                        startActivity(new Intent(StandbyActivity.this, CleanActivity.class));
                    }
                    // Search and recipe work in any unlocked state; both reset the saved device
                    // time to 0 before leaving.
                    if ("搜索".equals(cookingName[position])) {
                        PreferenceUtil.getIntance(StandbyActivity.this);
                        PreferenceUtil.saveDeviceTime(0);
                        startActivity(new Intent(StandbyActivity.this, SearchActivity.class));//通过不同按钮跳转到不同的Activity
                    } else if ("菜谱".equals(cookingName[position])) {
                        // WheelType 1 makes the extend dialog send its value as it is;
                        // refreshOrder sets it again on the next redraw.
                        CustomApplication.WheelType = 1;
                        PreferenceUtil.getIntance(StandbyActivity.this);
                        PreferenceUtil.saveDeviceTime(0);
                        startActivity(new Intent(StandbyActivity.this, RecipeListActivity.class));//通过不同按钮跳转到不同的Activity
                    }
                }
            }
        });
    }

    /**
     * Installs the bind callback, which sets each tile's label and image and enables it from the
     * current entity, so every setList after a redraw shows the new lock and work state. When
     * unlocked, all tiles except the last two are enabled only in work states 2, 3 or 6; with 8
     * labels, positions 0–5 are gated and positions 6 and 7 stay on. When locked, every tile is
     * disabled.
     */
    private void coverDikTypeImgName() {
        //将图片和文字传入adapter，便于之后通过数组动态里面按钮样式和文字
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack() {
            @Override
            public void convert(ViewHolder holder, Object data, int position) {
                holder.setText(R.id.tv_simple_cooking_name, cookingName[position]);
                holder.setTextViewBackGroundResource(R.id.iv_simple_cooking_img, cookingImg[position]);
                if (!deviceStateEntity.isChildIsLock()) {//未锁定状态，判断位置保证回水和清洁可以单独出来，其它均为位置固定的原则
                    holder.setEnabled(R.id.iv_simple_cooking_img, true);
                    holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    if (position <= cookingName.length - 3) {//最后两个（菜谱、搜索）始终可点击
                        holder.setEnabled(R.id.iv_simple_cooking_img, deviceStateEntity.getDeviceWorkState() == 2
                                || deviceStateEntity.getDeviceWorkState() == 6
                                || deviceStateEntity.getDeviceWorkState() == 3);
                        holder.setEnabled(R.id.tv_simple_cooking_name, deviceStateEntity.getDeviceWorkState() == 2
                                || deviceStateEntity.getDeviceWorkState() == 6
                                || deviceStateEntity.getDeviceWorkState() == 3);
                    }
                    // These checks go by position, not by label: positions 4 and 5 are the "回水"
                    // and "清洁" slots of the 11/10/06 menu, so in other menus they turn on whatever
                    // tile sits there.
                    if (deviceStateEntity.getDeviceWorkMode() == 8 && position == 4) {//在清洁或回水状态下，回水键独自在第5个
                        holder.setEnabled(R.id.iv_simple_cooking_img, true);
                        holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    } else if (deviceStateEntity.getDeviceWorkMode() == 9 && position == 5) {
                        holder.setEnabled(R.id.iv_simple_cooking_img, true);//在清洁或回水状态下，清洁键独自在第6个
                        holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    }
                } else {
                    holder.setEnabled(R.id.iv_simple_cooking_img, false);
                    holder.setEnabled(R.id.tv_simple_cooking_name, false);
                }
            }
        });
        // Sets the labels as the adapter's data, which the callback above then reads by position.
        simpleRecycleAdapter.setList(cookingName);
    }


    /**
     * Chooses the menu by substrings of the model code, testing "01" first and "1853" last. The
     * first match wins, so a code that contains more than one of these gets the earlier list. Each
     * list ends with "菜谱" and "搜索", which coverDikTypeImgName relies on to keep the last two tiles
     * enabled.
     */
    private void loadDikTypeImgNameData() {
        if (dikType.contains("01")) {//0/1 微波，解冻，蒸锅，菜谱，搜索，
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong, R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"微波", "解冻", "蒸锅", "菜谱", "搜索"};
        } else if (dikType.contains("02")) {//0/2 微波，解冻，蒸锅，烧烤，菜谱，搜索，
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong, R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_hongkao, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"微波", "解冻", "蒸锅", "烧烤", "菜谱", "搜索"};
        } else if (dikType.contains("03") || dikType.contains("04")) {//0/3、0/4 微波，解冻，蒸锅，烧烤，烤箱，蔬果干，菜谱，搜索，
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong, R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_hongkao, R.drawable.selector_simple_kaoxiang, R.drawable.selector_simple_shucaigan, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"微波", "解冻", "蒸锅", "烧烤", "烤箱", "蔬果干", "菜谱", "搜索"};
        } else if (dikType.contains("11") || dikType.contains("10") || dikType.contains("06")) {//1/1、1/0、0/6 微波，解冻，蒸汽，烘烤，回水，清洁，菜谱，搜索，
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong, R.drawable.selector_simple_zhengqi, R.drawable.selector_simple_hongkao, R.drawable.selector_simple_huishui, R.drawable.selector_simple_qingjie, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"微波", "解冻", "蒸汽", "烘烤", "回水", "清洁", "菜谱", "搜索"};
        } else if (dikType.contains("12")) {
            cookingImg = new int[]{R.drawable.selector_simple_shaokao, R.drawable.selector_simple_refeng, R.drawable.selector_simple_kaoxiang12, R.drawable.selector_simple_fajiao, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"烧烤", "热风", "烤箱", "发酵", "菜谱", "搜索"};
        } else if (dikType.contains("1853")) {
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong, R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_hongkao, R.drawable.selector_simple_kaoxiang, R.drawable.selector_simple_fajiao, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};
            cookingName = new String[]{"微波", "解冻", "保温", "烧烤", "快烤", "发酵", "菜谱", "搜索"};
        }
    }

    /**
     * 根据每个状态判定用户状态
     */
    private void setUserShow() {
        switch (mSubject.getCurrentCmdStatus()) {
            case 7:
                mCurrentCmdStatus.setText("执行中");
                break;
            case 2:
                mCurrentCmdStatus.setText("待机");
                break;
            case 8:
                mCurrentCmdStatus.setText("预约中");
                break;
        }
    }

    /**
     * 根据不同状态显示不同界面
     *
     * @param state 状态
     */
    private void refreshTopLayout(int state) {
        switch (state) {
            case 0:
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 本地倒计时，每秒刷新剩余时间
     */
    private void refreshTimer(int time) {
        tempTime = time;
        if (tempTime <= 0) {//归零后
            removeTimeHandler();
            return;
        }
        if (mTimerRunnable == null) {
            mTimerRunnable = new Runnable() {
                @Override
                public void run() {
                    if (tempTime > 0) {
                        tempTime--;
                        mExecuteTime.setText(getTimerFormat(tempTime));
                        deviceStateEntity.setTimeString(tempTime);
                        // Each tick publishes the entity again, so mSubject sees the reduced time.
                        mSubject.setExecute(deviceStateEntity);
                        mTimerHandler.postDelayed(this, 1000);
                    } else {//归零后
                        removeTimeHandler();
                    }
                }
            };
            // The runnable is posted only in mode 6, or when the saved device status is not 2;
            // with status 2 the polling replies update the time. If it is not posted here, it
            // stays built but idle, and later calls do not post it until removeTimeHandler clears
            // it.
            if (deviceStateEntity.getDeviceWorkMode() == 6
                    || PreferenceUtil.getDeviceStatus() != 2) {
                mTimerHandler.postDelayed(mTimerRunnable, 1000);
            }
        }
    }

    /**
     * 时间转换格式 秒
     */
    private String getTimerFormat(int timer) {
        int hour = timer / 3600;
        int minu = timer / 60 % 60;
        int sec = timer % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minu, sec);
    }

    /**
     * 时间转换格式   时间戳
     */
    private String getTargetTimerFormat(int timer) {
        return TimeUtils.millis2String(System.currentTimeMillis() + timer * 1000L, "HH:mm") + ":00";
    }

    /**
     * Redraws from deviceStateEntity. Warnings come first: an open door shows a dialog and stops
     * both loops, and a fault is shown in place of a water warning. The grid is then rebound so
     * the tiles pick up the new lock and work state. With the child lock set it stops there,
     * leaving the panels and buttons as they were; otherwise the work state chooses the panel, the
     * buttons and whether the countdown runs.
     */
    private void refreshTopLayoutNew() {
        if (deviceStateEntity.isDoorIsOpen()) {
            showDialogWarn(R.string.message_device_door_open);
            removeWorkHandler();
            removeTimeHandler();
        }

        if (deviceStateEntity.getDeviceFault() != 0
                || deviceStateEntity.getDeviceWaterState() != 0) {
            if (deviceStateEntity.getDeviceFault() != 0) {//有故障
                showDialogWarn(R.string.fault_device_resistance);
            } else {
                switch (deviceStateEntity.getDeviceWaterState()) {
                    case 1://缺水

                        showDialogWarn(R.string.fault_device_water_lack);
                        break;
                    case 2://满水
                        showDialogWarn(R.string.fault_device_water_full);
                        break;
                }
            }
        }
        simpleRecycleAdapter.setList(cookingName);
        Log.i("refreshTopLayoutNew", "WorkState-->" + deviceStateEntity.getDeviceWorkState() +
                "workmode-->" + deviceStateEntity.getDeviceWorkMode());
        // The stove temperature line is written before the lock check, so it updates even while
        // the device is locked.
        mTextViewTemperatureStove.setText("当前温度：" + deviceStateEntity.getTemperatureStove() + "℃");
        if (deviceStateEntity.isChildIsLock()) {
            return;
        }

        switch (deviceStateEntity.getDeviceWorkState()) {
            // State 1: the pause button becomes a start button, and the time field shows "暂停中"
            // instead of counting down.
            case 1:
                mPause.setText("启动");
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mExecuteTime.setText("暂停中");
                removeTimeHandler();
                refreshStep();
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                return;
            // State 2 (standby): the countdown stops and the step is reset to 0, so refreshStep
            // does not show an old recipe step on the next run.
            case 2:
                removeTimeHandler();
                mExecuteTime.setText("");
                deviceStateEntity.setDeviceWorkStep(0);
                mCurrentCmdStatus.setText("待机");
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                return;
            case 3:
                removeTimeHandler();
                deviceStateEntity.setDeviceWorkStep(0);
                mCurrentCmdStatus.setText("睡眠");
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                return;
            // State 4 (reservation): pause and extend are hidden, polling stops and the local
            // countdown runs on the reservation time, which parseCommand converts from hours and
            // minutes into seconds.
            case 4:
                mPause.setVisibility(View.GONE);
                mProlong.setVisibility(View.GONE);
                removeWorkHandler();
                refreshTimer(deviceStateEntity.getTimeString());
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                refreshStep();//设置当前的文字显示
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                return;
            // States 0 and 5: mode 6 always counts down locally with polling stopped; other modes
            // count locally only when the saved device status is not 2, and otherwise print the
            // time from the latest reply. The pause and extend buttons hidden in state 4 are shown
            // again.
            case 0:
            case 5:
                if (deviceStateEntity.getDeviceWorkMode() == 6) {
                    removeWorkHandler();
                    refreshTimer(deviceStateEntity.getTimeString());
                } else {
                    if (PreferenceUtil.getDeviceStatus() != 2) {
                        refreshTimer(deviceStateEntity.getTimeString());
                    } else {
                        mExecuteTime.setText(getTimerFormat(deviceStateEntity.getTimeString()));
                    }
                }
                refreshStep();//设置当前的文字显示
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mPause.setVisibility(View.VISIBLE);
                mProlong.setVisibility(View.VISIBLE);
                mPause.setText("暂停");
                break;
        }
    }

    /**
     * Sets margins only when the view's layout params support them, then asks for a new layout;
     * other layout params are left alone.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Builds the program title from the work mode, prefixed with "预约中：" in state 4. A non-zero
     * step turns the mode name into a recipe-step label, e.g. step 2 in mode 1 gives "菜谱第2步：微波".
     * Modes 8 and 9 never show a step, and an unknown mode leaves only the prefix, or an empty
     * title.
     */
    private void refreshStep() {
        StringBuffer mSimpleCookingName = new StringBuffer();

        if (deviceStateEntity.getDeviceWorkState() == 4) {
            mSimpleCookingName.append("预约中：");
        }

        switch (deviceStateEntity.getDeviceWorkMode()) {
            case 1:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "微波" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：微波");
                break;
            case 2:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "解冻" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：解冻");
                break;
            case 3:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "蒸汽" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蒸汽");
                break;
            case 4:
                // Mode 4 reads as "烧烤" for device types 2, 3, 4, 12 and 1853, and as "烘烤" for all
                // others.
                if (mWifiCommandManager.getDeviceType() == 2
                        || mWifiCommandManager.getDeviceType() == 3
                        || mWifiCommandManager.getDeviceType() == 4
                        || mWifiCommandManager.getDeviceType() == 12
                        || mWifiCommandManager.getDeviceType() == 1853) {
                    mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "烧烤" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烧烤");
                } else {
                    mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "烘烤" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烘烤");
                }
                break;
            case 5:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "烤箱" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烤箱");
                break;
            case 6:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "蔬果干" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蔬果干");
                break;
            case 10:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "蒸锅" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蒸锅");
                break;
            case 14:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "保温" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：保温");
                break;
            case 7:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "热风" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：热风");
                break;

            case 15:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "快烤" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：快烤");
                break;
            case 11:
                mSimpleCookingName.append(deviceStateEntity.getDeviceWorkStep() == 0 ? "发酵" : "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：发酵");
                break;
            case 8:
                mSimpleCookingName.append("回水");
                break;
            case 9:
                mSimpleCookingName.append("清洁");
                break;
        }
        mCookingSimpleName.setText(mSimpleCookingName.toString());
    }

    /**
     * Shows the setting values that belong to the current mode and hides the other detail views.
     * WheelType is reset to 1 on every call and set to 2 only in mode 6, which makes onClick
     * divide the extend value by 30.
     */
    private void refreshOrder(int mode) {
        CustomApplication.WheelType = 1;
        // Device type 12 ignores the mode and always shows the hot-wind temperature together with
        // the stove line.
        if (mWifiCommandManager.getDeviceType() == 12) {
            mTextViewTemperatureStove.setVisibility(View.VISIBLE);
            mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
            mTextViewTemperature.setVisibility(View.VISIBLE);
            mTextViewFire.setVisibility(View.GONE);
            mTextViewWeight.setVisibility(View.GONE);
            mTextViewHotWind.setVisibility(View.GONE);
        } else {
            switch (mode) {
                case 1:
                    mTextViewTemperatureStove.setVisibility(View.GONE);
                    mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                    mTextViewFire.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                case 2:
                    mTextViewTemperatureStove.setVisibility(View.GONE);
                    mTextViewWeight.setText(deviceStateEntity.getDeviceWeightValue() + "g");
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.VISIBLE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                case 3:
                    mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                    mTextViewTemperature.setVisibility(View.VISIBLE);
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                case 4:
                    if (mWifiCommandManager.getDeviceType() == 3
                            || mWifiCommandManager.getDeviceType() == 1853) {
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewTemperatureStove.setVisibility(View.GONE);
                    }
                    // For device types not listed here, mode 4 changes only the stove line and
                    // leaves the other views as the last redraw set them.
                    switch (mWifiCommandManager.getDeviceType()) {
                        case 2:
                            mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                            mTextViewTemperature.setVisibility(View.GONE);
                            mTextViewFire.setVisibility(View.VISIBLE);
                            mTextViewWeight.setVisibility(View.GONE);
                            mTextViewHotWind.setVisibility(View.GONE);
                            break;
                        case 3:
                        case 4:
                        case 1853:
                            // For these types mode 4 adds the heating side after the temperature,
                            // e.g. "200℃ " followed by the label for bake type 2.
                            switch (deviceStateEntity.getDeviceBakeType()) {
                                case 0:
                                    mTempBakeType = getString(R.string.bbq_top);
                                    break;
                                case 1:
                                    mTempBakeType = getString(R.string.bbq_down);
                                    break;
                                case 2:
                                    mTempBakeType = getString(R.string.bbq_top_down);
                                    break;
                            }
                            mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃ " + mTempBakeType);
                            mTextViewTemperature.setVisibility(View.VISIBLE);
                            mTextViewFire.setVisibility(View.GONE);
                            mTextViewWeight.setVisibility(View.GONE);
                            mTextViewHotWind.setVisibility(View.GONE);
                            break;
                        case 10:
                        case 11:
                            mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                            mTextViewHotWind.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                            mTextViewTemperature.setVisibility(View.GONE);
                            mTextViewFire.setVisibility(View.VISIBLE);
                            mTextViewWeight.setVisibility(View.GONE);
                            mTextViewHotWind.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case 5:
                    if (mWifiCommandManager.getDeviceType() == 3
                            || mWifiCommandManager.getDeviceType() == 11) {
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    } else {
                        mTextViewTemperatureStove.setVisibility(View.GONE);
                    }
                    // The bake type also picks which BBQ temperature is shown: 0 the first, 1 the
                    // second, 2 both joined with "+", e.g. 200 and 180 give "200℃ + 180℃ "
                    // followed by the label.
                    switch (deviceStateEntity.getDeviceBakeType()) {
                        case 0:
                            mTempBakeType = getString(R.string.bbq_top);
                            mTempBakeTypeValue = deviceStateEntity.getDeviceBBQTempratureFirst() + "℃ ";
                            break;
                        case 1:
                            mTempBakeType = getString(R.string.bbq_down);
                            mTempBakeTypeValue = deviceStateEntity.getDeviceBBQTempratureSecond() + "℃ ";
                            break;
                        case 2:
                            mTempBakeType = getString(R.string.bbq_top_down);
                            mTempBakeTypeValue = deviceStateEntity.getDeviceBBQTempratureFirst() + "℃ + " +
                                    deviceStateEntity.getDeviceBBQTempratureSecond() + "℃ ";
                            break;
                    }
                    mTextViewHotWind.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                    mTextViewTemperature.setText(mTempBakeTypeValue + mTempBakeType);
                    mTextViewTemperature.setVisibility(View.VISIBLE);
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    // WheelType 2 is only set here, so the extend dialog divides by 30 only while
                    // mode 6 is shown.
                    CustomApplication.WheelType = 2;
                    mTextViewTemperatureStove.setVisibility(View.GONE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                case 7:
                    mTextViewHotWind.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                    mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.VISIBLE);
                    break;
                case 11:
                case 14:
                    CustomApplication.WheelType = 1;
                    mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                case 15:
                    // Mode 15 shows fire power followed by the heating-side label; for a bake type
                    // outside 0–2 the previous label is reused.
                    switch (deviceStateEntity.getDeviceBakeType()) {
                        case 0:
                            mTempBakeType = getString(R.string.microwave_bbq_top);
                            break;
                        case 1:
                            mTempBakeType = getString(R.string.microwave_bbq_down);
                            break;
                        case 2:
                            mTempBakeType = getString(R.string.microwave_bbq_top_down);
                            break;
                    }
                    mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewFire.setVisibility(View.VISIBLE);
                    mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%" + mTempBakeType);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
                default:
                    mTextViewTemperatureStove.setVisibility(View.GONE);
                    mTextViewTemperature.setVisibility(View.GONE);
                    mTextViewFire.setVisibility(View.GONE);
                    mTextViewWeight.setVisibility(View.GONE);
                    mTextViewHotWind.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Ids not listed fall through after super.onClick has handled the view.
        switch (view.getId()) {
            case R.id.btn_left_new:
                dismissProgressDialog();
                finish();
                break;
            case R.id.imageview_lock:
                PreferenceUtil.getIntance(StandbyActivity.this);
                // With device status 0 only the disconnect toast is shown. Otherwise command 85
                // carries 1 when the entity is locked and 0 when unlocked. The icon changes only
                // when the device confirms through byte 86, the 0x37/0xA7 events or the 601
                // hardware status.
                if (PreferenceUtil.getDeviceStatus() == 0)
                    NoRepeatToast.showToast(StandbyActivity.this, getResources().getString(R.string.message_device_disconnect), 0);
                else if (deviceStateEntity.isChildIsLock()) {//设备已锁定，现在解锁
                    mWifiCommandManager.sendDataSimpleCook((byte) 85, new byte[]{1});
                } else {//设备未锁定，现在锁定
                    mWifiCommandManager.sendDataSimpleCook((byte) 85, new byte[]{0});
                }
                break;
            case R.id.tv_execute_pause://暂停按钮
                // Sends 0xA1 in states 0 and 5 and 0xA2 in every other state; refreshTopLayoutNew
                // labels the button "暂停" and "启动" to match.
                if (deviceStateEntity.getDeviceWorkState() == 0
                        || deviceStateEntity.getDeviceWorkState() == 5)
                    mWifiCommandManager.sendDataSimpleCook((byte) 103, new byte[]{(byte) 0xA1});
                else
                    mWifiCommandManager.sendDataSimpleCook((byte) 103, new byte[]{(byte) 0xA2});
                break;
            case R.id.tv_execute_prolong:
                TimeDialog mDialog = new TimeDialog(StandbyActivity.this, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);

                        // When obj is 0, command 87 is sent with 1 and the amount. The amount is
                        // divided by 30 unless WheelType is 1: with WheelType 2, set in mode 6, a
                        // value of 120 is sent as 4, and elsewhere 120 is sent as it is.
                        if ((Integer) msg.obj == 0) {
                            Log.e("aaaaaa", CustomApplication.WheelType + "延长：" + msg.arg2);
                            mWifiCommandManager.sendDataSimpleCook((byte) 87, new byte[]{1, (byte) (CustomApplication.WheelType != 1 ?
                                    (msg.arg2 / 30) : msg.arg2)});
                        }
                    }
                }, false);
                mDialog.show();
                break;
            case R.id.tv_execute_stop:
                // Stop asks for confirmation first; handler sends the command on message 0.
                showNomalDialog(R.string.hint_simplecook_stop, handler);
                break;
        }
    }

    /**
     * 根据坐标 发送数据  同时跳转界面
     *
     * @param index    位置
     * @param typeName 名称
     */
    private void startSmipleCookingActivity(int index, String typeName) {
        Intent intents = new Intent(StandbyActivity.this, CookingSimpleActivity.class);//设置不同的坐标进入不同的Activity
        intents.putExtra("index", index + "");
        intents.putExtra("typeName", typeName);
        startActivity(intents);
    }

    /**
     * Decodes a binary payload by its command byte at index 1. It sets mSubject's state to 2 on
     * every call and closes the progress dialog whatever the command, so any decoded reply ends
     * the sync wait.
     */
    private void parseCommand(byte[] commandBytes) {
        mSubject.setCurrentCmdStatus(2);
        switch (commandBytes[1]) {
            case 110://返回厂内版本
                // Version text sits between a 2-byte head and a 2-byte tail: a 10-byte payload
                // yields bytes 2–7, which go through hex and back to ASCII before they are shown.
                int versionLength = commandBytes.length - 4;
                byte[] version = new byte[versionLength];
                System.arraycopy(commandBytes, 2, version, 0, versionLength);
                tvVersion.setText("DIK_v" + WifiDeviceCommandUtils.asciiToString(WifiDeviceCommandUtils.bytes2HexString(version)));
                break;
            case 84:
                int i = commandBytes[2];
                break;
            case 104:
                mSubject.setCurrentCmdStatus(2);
                break;
            case 86://@锁定状态
                // A byte 2 of 1 means locked; any other value unlocks.
                if (commandBytes[2] == 1) {
                    mCurrentCmdStatus.setText("童锁");
                    deviceStateEntity.setChildIsLock(true);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_close);
                } else {
                    mCurrentCmdStatus.setText("待机");
                    deviceStateEntity.setChildIsLock(false);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_open);
                }
                refreshTopLayoutNew();
                break;
            case 92://设备发送信息 查询命令返回的内容
                // Full status reply: byte 2 holds flag bits and byte 3 the work state. isSyncTime
                // is set before refreshTime is called, so that call sends no clock update.
                isSyncTime = true;
                refreshTime();

                /***********************反馈信息 ****************************/
                if (WifiDeviceCommandUtils.getBit(commandBytes[2], 0) == 1) {

                    refreshTopLayout(0);
                    mCurrentCmdStatus.setText("童锁");
                    deviceStateEntity.setChildIsLock(true);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_close);
                } else {
                    mCurrentCmdStatus.setText("待机");
                    if (WifiDeviceCommandUtils.getBit(commandBytes[2], 1) == 1) {
                        deviceStateEntity.setDoorIsOpen(true);
                    } else {
                        deviceStateEntity.setDoorIsOpen(false);
                    }
                    // Water: bit 3 gives 1, else bit 4 gives 2, else 0. Faults follow a fixed
                    // priority: bit 5 gives 2, then bit 6 gives 3, then bit 2 gives 1, else 0, so
                    // unlike the 601 branch this reply also clears old warnings.
                    if (WifiDeviceCommandUtils.getBit(commandBytes[2], 3) == 1)
                        deviceStateEntity.setDeviceWaterState(1);
                    else if (WifiDeviceCommandUtils.getBit(commandBytes[2], 4) == 1)
                        deviceStateEntity.setDeviceWaterState(2);
                    else
                        deviceStateEntity.setDeviceWaterState(0);
                    if (WifiDeviceCommandUtils.getBit(commandBytes[2], 5) == 1)//电阻故障
                        deviceStateEntity.setDeviceFault(2);
                    else if (WifiDeviceCommandUtils.getBit(commandBytes[2], 6) == 1)//排空故障
                        deviceStateEntity.setDeviceFault(3);
                    else if (WifiDeviceCommandUtils.getBit(commandBytes[2], 2) == 1)
                        deviceStateEntity.setDeviceFault(1);
                    else
                        deviceStateEntity.setDeviceFault(0);
                    deviceStateEntity.setChildIsLock(false);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_open);
                    // Bit 4 of byte 3 means state 4. Otherwise the lowest set bit from 0 to 6
                    // becomes the state, so a byte 3 of 0x24 (bits 2 and 5) gives state 2. With
                    // none of bits 0–6 set, the previous state is kept.
                    if (WifiDeviceCommandUtils.getBit(commandBytes[3], 4) == 1) {//预约模式
                        deviceStateEntity.setDeviceWorkState(4);
                    } else {
                        for (int j = 0; j <= 6; j++) {
                            if (WifiDeviceCommandUtils.getBit(commandBytes[3], j) == 1) {
                                deviceStateEntity.setDeviceWorkState(j);
                                break;
                            }
                        }
                    }
                    // The detail fields are read only outside state 2 and when the payload has at
                    // least 15 bytes, so indices up to 14 exist.
                    if (deviceStateEntity.getDeviceWorkState() != 2 && commandBytes.length >= 15) {
                        deviceStateEntity.setTemperatureStove(commandBytes[5] & 0xff);//当前温度
                        deviceStateEntity.setDeviceWorkStep(commandBytes[6]);
                        deviceStateEntity.setDeviceWorkMode(commandBytes[7] & 0xff);
                        // Bytes 8 and 9 are minutes and seconds, so 1 and 30 give 90 s. In state
                        // 4, and in mode 6 below, they are hours and minutes, so 1 and 30 give
                        // 5400 s.
                        deviceStateEntity.setTimeString(commandBytes[8] * 60 + commandBytes[9]);
                        if (deviceStateEntity.getDeviceWorkState() == 5)
                            deviceStateEntity.setTimeString(commandBytes[8] * 60 + commandBytes[9]);
                        if (deviceStateEntity.getDeviceWorkState() == 4)
                            deviceStateEntity.setTimeString(commandBytes[8] * 60 * 60 + commandBytes[9] * 60);
                        // Mode values above 160 are brought back by subtracting 160, e.g. 163
                        // becomes 3.
                        if (deviceStateEntity.getDeviceWorkMode() > 160) {
                            deviceStateEntity.setDeviceWorkMode(deviceStateEntity.getDeviceWorkMode() - 160);
                        }
                        // These modes are already 1-based, the numbering refreshStep and
                        // refreshOrder use.
                        switch (deviceStateEntity.getDeviceWorkMode()) {
                            case 1:
                            case 11:
                                deviceStateEntity.setDeviceFireVaule(commandBytes[10] & 0xff);//当前火力
                                break;
                            case 2:
                                // Weight arrives in tens of grams: a byte of 25 becomes 250.
                                deviceStateEntity.setDeviceWeightValue((commandBytes[10] & 0xff) * 10);//当前重量
                                break;
                            case 3:
                            case 12:
                                deviceStateEntity.setDeviceHotWindValue(commandBytes[10] & 0xff);//当前热风温度
                                break;
                            case 4:
                                deviceStateEntity.setDeviceOilsValue(commandBytes[10] & 0xff);
                                // In mode 4 the bytes that hold each setting depend on the device
                                // type, following the same split as mode 3 in the JSON branches.
                                switch (mWifiCommandManager.getDeviceType()) {
                                    case 2:
                                        deviceStateEntity.setDeviceFireVaule(commandBytes[11] & 0xff);
                                        break;
                                    case 3:
                                    case 4:
                                    case 1853:
                                        deviceStateEntity.setDeviceBakeType(commandBytes[11] & 0xff);
                                        deviceStateEntity.setDeviceHotWindValue(commandBytes[12] & 0xff);
                                        break;
                                    case 10:
                                    case 11:
                                        deviceStateEntity.setDeviceHotWindValue(commandBytes[11] & 0xff);
                                        deviceStateEntity.setDeviceFireVaule(commandBytes[12] & 0xff);
                                        break;
                                    case 12:
                                        deviceStateEntity.setDeviceHotWindValue(commandBytes[12] & 0xff);
                                        break;
                                }
                                break;
                            case 5:
                                Log.e("kao", WifiDeviceCommandUtils.bytes2HexString(commandBytes));
                                deviceStateEntity.setDeviceOilsValue(commandBytes[10] & 0xff);
                                if (mWifiCommandManager.getDeviceType() != 12) {
                                    deviceStateEntity.setDeviceBakeType(commandBytes[11] & 0xff);
                                    deviceStateEntity.setDeviceHotWindValue(commandBytes[12] & 0xff);
                                    deviceStateEntity.setDeviceBBQTempratureFirst(commandBytes[13] & 0xff);
                                    deviceStateEntity.setDeviceBBQTempratureSecond(commandBytes[14] & 0xff);
                                } else {
                                    deviceStateEntity.setDeviceHotWindValue(commandBytes[12] & 0xff);
                                }
                                break;
                            case 6:
                                deviceStateEntity.setTimeString(commandBytes[8] * 60 * 60 + commandBytes[9] * 60);
                                break;
                            case 7:
                                Log.e("re", WifiDeviceCommandUtils.bytes2HexString(commandBytes));
                                // In mode 7 type 12 keeps its hot-wind value in byte 11; every
                                // other type uses byte 10.
                                if (mWifiCommandManager.getDeviceType() != 12) {
                                    deviceStateEntity.setDeviceHotWindValue(commandBytes[10] & 0xff);
                                } else {
                                    deviceStateEntity.setDeviceHotWindValue(commandBytes[11] & 0xff);
                                }
                                break;
                            case 9:
                                deviceStateEntity.setDeviceWorkStep(commandBytes[10] & 0xff);
                                break;
                        }
                    }
                }
                // Redraw and publish happen for every 92 reply, locked or not.
                refreshTopLayoutNew();
                mSubject.setExecute(deviceStateEntity);
                break;
        }
        dismissProgressDialog();
    }

    /**
     * When mSubject is in state 7 or 8, the sync dialog is shown again. A screen that has synced
     * refreshes at once; otherwise the refresh is delayed 1 s, and 1853 models get it only on the
     * first visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("StandByActivity", "onResume");
        isStop = false;
        // 升级、通断周期页面会占用唯一的设备指令监听，回到控制台时取回
        mWifiCommandManager.setDeviceCmdListener(onDeviceCmdListener);

        PreferenceUtil.getIntance(StandbyActivity.this);
        switch (mSubject.getCurrentCmdStatus()) {
            case 7:
                showProgressDialog("正在同步设备状态...");
                Log.d("onResume当前状态", "执行！");
                break;
            case 8:
                showProgressDialog("正在同步设备状态...");
                Log.d("onResume当前状态", "预约！！");
                break;
        }
        if (isSyncTime)
            refreshWorkState();
        else if (!dikType.contains("1853") || isFirstIn) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshWorkState();
                }
            }, 1000);
        }
        isFirstIn = false;
    }

    /**
     * Pushes the phone's local time with command 81 as hour, minute and second, so 14:05:09 is
     * sent as {14, 5, 9}. It does nothing once isSyncTime is set, or when the saved device type is
     * not 0, and it sets the flag after sending, so this activity pushes the clock at most once.
     */
    private void refreshTime() {
        if (isSyncTime || PreferenceUtil.getDeviceType() != 0) return;
        Calendar calendar = Calendar.getInstance();
        Log.i("同步时间", calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));
        mWifiCommandManager.sendDataSimpleCook((byte) 81,
                new byte[]{
                        (byte) calendar.get(Calendar.HOUR_OF_DAY),
                        (byte) calendar.get(Calendar.MINUTE),
                        (byte) calendar.get(Calendar.SECOND)
                });
        isSyncTime = true;
    }

    /**
     * With saved device status 2 it starts a loop, unless one is already running, that sends
     * command 91 after 1.5 s and then every second; with any other status it sends a single 91.
     * removeWorkHandler, onPause outside modes 8 and 9, and the door, reservation and mode 6 paths
     * of refreshTopLayoutNew all stop the loop.
     */
    private void refreshWorkState() {
        if (PreferenceUtil.getDeviceStatus() == 2) {
            if (mWorkRunnable == null) {
                mWorkRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
                        mWorkHandler.postDelayed(this, 1000);
                    }
                };
                mWorkHandler.postDelayed(mWorkRunnable, 1500);
            }
        } else {
            mWifiCommandManager.sendDataSimpleCook((byte) 91, null);
        }
    }

    /**
     * Joins the three values padded to two digits with no separators, e.g. 9, 5 and 0 give
     * "090500".
     */
    private String getTimeString(byte hour, byte min, byte sec) {
        return decimalFormat.format(hour) + decimalFormat.format(min) + decimalFormat.format(sec);
    }

    /**
     * Flushes the log, releases the TCP link of the shared manager and stops both loops, so no
     * runnable fires after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //写入日志
        MyLogManager.getLogManager(StandbyActivity.this).logWriteOnPause();
        WifiCommandManager.getInstance(this).releaseTCPConnect();
        removeWorkHandler();
        removeTimeHandler();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("StandByActivity", "onPause");
        // Polling stops when the screen leaves the foreground, except in modes 8 and 9, where it
        // keeps running while another screen, such as the one opened from the "回水" or "清洁" tile,
        // is in front.
        if (mWorkHandler != null && deviceStateEntity.getDeviceWorkMode() != 8 && deviceStateEntity.getDeviceWorkMode() != 9) {
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkRunnable = null;
        }
    }

    /**
     * Clears every callback on the work handler and nulls the runnable, so the next
     * refreshWorkState can start a new loop.
     */
    private void removeWorkHandler() {
        if (mWorkHandler != null) {
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkRunnable = null;
        }
    }

    /**
     * Clears the countdown and nulls its runnable, so the next refreshTimer builds and posts a new
     * one.
     */
    private void removeTimeHandler() {
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerRunnable = null;
        }
    }

    /**
     * Does nothing for 1853 models. Otherwise, with no dialog showing, it opens a dialog that
     * cannot be cancelled and, if it is still up after 3 s, calls retryFresh; called while a
     * dialog is already up, it dismisses that dialog instead of showing a second one.
     */
    private void showProgressDialog(String title) {
        int milles = dikType.contains("1853") ? 200 : 3000;
        if (!dikType.contains("1853")) {
            if ((mProgressDialog == null)) {
                mProgressDialog = ProgressDialog.show(this, "", title, false, false);
                mProgressDialog.show();
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null) {
                            retryFresh();
                        }
                    }
                }, milles);
            } else {
                dismissProgressDialog();
            }
        }
    }

    /**
     * Second try after the sync wait: it queries again, and if the dialog is still up 2 s later it
     * sets CustomApplication.isTCPINIT and closes the dialog. With no reply at all, the dialog
     * therefore lasts about 5 s.
     */
    private void retryFresh() {
        Log.i("", "同步数据失败，现在重新初始化！");
        refreshWorkState();
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    CustomApplication.isTCPINIT = true;
                    dismissProgressDialog();
                }
            }
        }, 2000);
    }

    /**
     * Nulling the field lets the next showProgressDialog open a dialog and makes the pending retry
     * runnables skip their work.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Counts disconnect messages. On the seventh with no frame in between, it saves device status
     * 0, which makes the lock button show the disconnect toast, shows that toast and starts
     * counting again from 0.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_DISCONNECT:
                    countDisConnenct++;
                    if (countDisConnenct > 6) {
                        PreferenceUtil.saveDeviceStatus(0);

                        if (StandbyActivity.this != null)
                            NoRepeatToast.showToast(StandbyActivity.this, getResources().getString(R.string.message_device_disconnect), 0);
                        countDisConnenct = 0;
                    }
                    break;
            }
        }
    }

    /**
     * @return 对应的布局id
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_standby;
    }

}
