/*
 * Drives the standby screen for one connected appliance: a three-column grid of cooking entries
 * chosen by the device type string, a top area that switches between an idle state panel and a job
 * panel, and buttons that send commands back over the socket. Frames arrive in
 * onDeviceCmdListener, are trimmed by fliterCommand, then either handled as a 0x5f event code or
 * passed to parseCommand. That decodes status bits and bytes into the shared deviceStateEntity.
 * refreshTopLayoutNew then redraws from that entity and starts or updates the local one-second
 * countdown. refreshWorkState sends the 0x5b query once or on a repeating loop, depending on the
 * stored device status, and onPause and onDestroy stop the loops.
 */
package com.dalmeria.app.duallife.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.cooking.AutoWaterActivity;
import com.dalmeria.app.duallife.activity.cooking.CleanActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingSimpleActivity;
import com.dalmeria.app.duallife.activity.found.SearchActivity;
import com.dalmeria.app.duallife.activity.recipe.RecipeListActivity;
import com.dalmeria.app.duallife.adapter.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.dialog.TimeDialog;
import com.dalmeria.app.duallife.util.DensityUtils;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.view.SpaceItemDecoration;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds one WiFiDeviceStateEntity as the single picture of the device. Frame handlers write it;
 * the redraw code, the grid callback, the click handlers and onPause read it. initView relies on
 * dikType and mWifiCommandManager, which initBase sets, so initBase has to run first.
 */
public class StandbyFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Comes from the "dikType" argument. Its substrings pick the grid contents, and its digits,
     * parsed to an int, become the manager's device type.
     */
    private String dikType;
    /**
     * Parallel to cookingName: index i in both arrays describes the same grid cell, so the two
     * arrays must keep the same length and order.
     */
    private int[] cookingImg;
    /**
     * Grid labels. Every list ends with "菜谱" and "搜索", which the enable rule in
     * coverDikTypeImgName relies on by treating the last two positions specially.
     */
    private String[] cookingName;

    private ImageView tvLeft;
    private TextView mTitle;
    private RecyclerView simpleCookingRecycleview;
    private SimpleRecycleAdapter simpleRecycleAdapter;
    /**
     * Bound to R.id.edi_cooking_name and used as a status caption: parseCommand writes "童锁" or
     * "待机" there, and setUserShow writes the MainActivity status label.
     */
    private TextView mCurrentCmdStatus;

    /**
     * Non-null only while the sync dialog is showing. The 3-second timeout in showProgressDialog
     * uses the null check to tell whether a frame has already dismissed it.
     */
    private ProgressDialog mProgressDialog;

    private boolean isCheckSimpleCooking = false;
    private TextView mPause, mStop, mProlong;
    /**
     * Shared manager returned by WifiCommandManager.getInstance. It carries the device type, the
     * socket and the listener registered in initView.
     */
    private WifiCommandManager mWifiCommandManager;

    //童锁图标
    private ImageView mImageViewLock;
    //当前tcp发送和接收的命令
    private byte[] commandBytes;
    private byte[] mSendData;
    private byte[] mCmdData;

    //界面切换相关
    private RelativeLayout mDeviceLayoutState;
    /**
     * Paired with mDeviceLayoutState. Every place that changes one of them sets the other to the
     * opposite visibility, so only one of the idle panel and the job panel is on screen.
     */
    private LinearLayout mDeviceLayoutInfo;

    private LinearLayout llSimpleCookingTop;
    private LinearLayout llSimpleCookingBottom;

    private TextView mCookingSimpleName;
    /**
     * Shows either a time formatted by getTimerString, such as "01:02:05", or the text "暂停中" while
     * the job is paused. It uses the digifaw.ttf typeface loaded in initView.
     */
    private TextView mExecuteTime;
    /**
     * The detail labels under the job name. refreshOrder fills them and decides which are visible
     * for the current work mode.
     */
    private TextView mTextViewTemperature, mTextViewFire, mTextViewHotWind, mTextViewWeight, mTextViewTemperatureStove;
    //倒计时剩余秒数
    private int tempTime;
    //当前烤箱模式：上管，下管，上下管
    private String mTempBakeType, mTempBakeTypeValue;
    /**
     * Set by the stop button and cleared in onResume. The 0x68 branch of parseCommand reads it to
     * choose between the idle layout (0) and the running layout (1).
     */
    private boolean isStop;
    /**
     * Records the grid entry last used to open a cooking, water or clean screen.
     */
    private String mCurrentSimpleName;

    //异常的连接次数
    private int countDisConnenct;
    //连接断开消息
    private final static int MESSAGE_DISCONNECT = 1;

    //同步时间状态
    private boolean isSyncTime = false;

    /**
     * Receives every incoming frame. Any frame clears the disconnect counter. The handler mirrors
     * MainActivity's command status (1 calls setExcute(), 2 calls setSchedule(), other values do
     * nothing), then routes the trimmed frame by the byte at index 1. Nothing runs once the
     * fragment has no activity.
     */
    private OnDeviceCmdListener onDeviceCmdListener = new OnDeviceCmdListener() {
        @Override
        public void onCmdChanged(byte[] data) {
            // Clearing the count here means the disconnect toast in MyHandler needs seven
            // onDisConnect calls with no frame in between.
            countDisConnenct = 0;
            if (getActivity() != null) {
                Log.e("CurrentCmdStatus", "CurrentCmdStatus--->" + ((MainActivity) getActivity()).getCurrentCmdStatus());
                switch (((MainActivity) getActivity()).getCurrentCmdStatus()) {
                    case 1:
                        ((MainActivity) getActivity()).setExcute();
                        break;
                    case 2:
                        ((MainActivity) getActivity()).setSchedule();
                        break;
                }
                // After trimming, the command byte that the rest of the code switches on sits at
                // index 1, and the payload starts at index 2.
                commandBytes = fliterCommand(data);
                // 0x5f frames carry one event code in byte 2. Several codes just ask for a fresh
                // status with 0x5b; the water, door, fault and lock codes write the entity
                // directly without asking.
                if (commandBytes[1] == (byte) 0x5f) {
                    switch ((commandBytes[2] & 0xFF)) {
                        case 0x31:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        // Code 0x30 forces work mode 8 and calls refreshWorkState. That sends a
                        // single 0x5b, or starts the repeating 0x5b loop when the stored device
                        // status is 2.
                        case 0x30:
                            deviceStateEntity.setDeviceWorkMode(8);
                            refreshWorkState();
                            break;
                        case 0x32:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        // Water state 1 or 2 is only stored here; refreshTopLayoutNew warns only
                        // for a non-zero fault, so a water state on its own produces no dialog.
                        case 0xA0:
                            deviceStateEntity.setDeviceWaterState(1);
                            break;
                        case 0xA2:
                            deviceStateEntity.setDeviceWaterState(2);
                            break;
                        case 0xA3:
                            deviceStateEntity.setDoorIsOpen(true);
                            break;
                        case 0xA4:
                            deviceStateEntity.setDeviceFault(2);
                            break;
                        case 0xA5:
                            deviceStateEntity.setDeviceFault(1);
                            break;
                        case 0x33:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        case 0x35:
                            deviceStateEntity.setDoorIsOpen(false);
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        case 0x36:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        case 0x37:
                            deviceStateEntity.setChildIsLock(false);
                            break;
                        case 0x38:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        case 0x39:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        case 0x3A:
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                            break;
                        default:
                            break;
                    }
                    // Runs for every 0x5f code, including ones with no case above, so the screen
                    // and MainActivity's copy of the entity are refreshed after any event frame.
                    refreshTopLayoutNew();
                    ((MainActivity) getActivity()).setExcute(deviceStateEntity);
                } else {
                    // After parsing, and unless the stored device status is 2, every frame except
                    // 0x5C (the status frame parseCommand decodes) and 0x52 triggers another 0x5b
                    // query. The log labels that query as a device status request.
                    parseCommand(commandBytes);
                    if (PreferenceUtil.getDeviceStatus() != 0x02) {
                        if (commandBytes[1] != (byte) 0x5C && commandBytes[1] != (byte) 0x52) {
                            Log.i("查询命令", "查询设备状态！！");
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                        }
                    }
                }
            }
        }

        @Override
        public void onDisConnect() {
            // The callback only posts a message, so the counting and the toast run on the looper
            // uiHandler was created on, not on the caller's thread.
            Log.e("onDisConnect", "onDisConnect!!!");
            uiHandler.sendEmptyMessage(MESSAGE_DISCONNECT);
        }
    };

    /**
     * Handles MESSAGE_DISCONNECT only. Created with no explicit looper, so it binds to the thread
     * that constructs the fragment.
     */
    private Handler uiHandler = new MyHandler();
    /**
     * Runs the local countdown posted by refreshTimer. It is kept separate from mWorkHandler so
     * removeTimeHandler and removeWorkHandler can each clear their own loop without touching the
     * other.
     */
    private Handler mTimerHandler = new Handler();
    private Runnable mTimerRunnable;

    /**
     * One entity for the life of the fragment. Values not present in a frame keep their earlier
     * contents, for example the work state when no bit 0 to 6 of byte 3 is set.
     */
    private WiFiDeviceStateEntity deviceStateEntity = new WiFiDeviceStateEntity();
    private Runnable mWorkRunnable;
    private Handler mWorkHandler = new Handler();
    /**
     * Pads each value to at least two digits for getTimeString, so 5 becomes "05".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_standby;
    }

    @Override
    protected void initBase() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            dikType = bundle.getString("dikType");
        }
        Log.e("StandbyFragment", "initView," + dikType);

        mWifiCommandManager = WifiCommandManager.getInstance(getActivity()).setDeviceType(Integer.parseInt(WifiDeviceCommandUtils.getNumbers(dikType)));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The sync dialog opens first, and the grid arrays are loaded before any adapter or
        // callback reads cookingName. If dikType matches none of the branches, both arrays stay
        // null.
        Log.v("StandbyFragment", "initView");
        //同步设备状态进度条
        showProgressDialog();
        //加载不同类型的图标名称数据
        loadDikTypeImgNameData();
        simpleRecycleAdapter = new SimpleRecycleAdapter(getActivity(), R.layout.layout_simple_cooking);

        simpleCookingRecycleview = (RecyclerView) findViewById(R.id.simple_cooking_recycleview);

        // Three columns in vertical order. With eight entries this gives rows of 3, 3 and 2 cells.
        simpleCookingRecycleview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        simpleCookingRecycleview.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), -5)));
        // The grid does not take part in nested scrolling, so it moves with its scrolling parent
        // instead of scrolling on its own.
        simpleCookingRecycleview.setNestedScrollingEnabled(false);
        simpleCookingRecycleview.setAdapter(simpleRecycleAdapter);
        tvLeft = (ImageView) findViewById(R.id.btn_left_new);

        tvLeft.setOnClickListener(this);
        mTitle = (TextView) findViewById(R.id.tv_cooking_title);
        mCurrentCmdStatus = (TextView) findViewById(R.id.edi_cooking_name);
        // Called before the static PreferenceUtil getters used below and in the frame handlers.
        PreferenceUtil.getIntance(getActivity());
        // The listener is registered before the TCP connection is opened, so it is already in
        // place when the connection starts delivering frames.
        mWifiCommandManager.setDeviceCmdListener(onDeviceCmdListener);
        mWifiCommandManager.initTCPConnect();

        // The stored device name is preferred; the device code is the fallback title when no name
        // is saved.
        if (PreferenceUtil.getDeviceName() != null) {
            mTitle.setText(PreferenceUtil.getDeviceName());
        } else {
            mTitle.setText(PreferenceUtil.getDeviceCode());
        }


        mDeviceLayoutState = (RelativeLayout) findViewById(R.id.device_info_top_state);
        mDeviceLayoutInfo = (LinearLayout) findViewById(R.id.device_info_top);

        mPause = (TextView) findViewById(R.id.tv_execute_pause);
        mStop = (TextView) findViewById(R.id.tv_execute_stop);
        mProlong = (TextView) findViewById(R.id.tv_execute_prolong);
        mPause.setOnClickListener(this);
        mStop.setOnClickListener(this);
        mProlong.setOnClickListener(this);

        mCookingSimpleName = (TextView) findViewById(R.id.tv_cooking_name);
        mExecuteTime = (TextView) findViewById(R.id.tv_execute_time);
        // Loaded from the app's assets and applied only to the countdown text.
        Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), "digifaw.ttf");
        mExecuteTime.setTypeface(typeFace);
        mImageViewLock = (ImageView) findViewById(R.id.imageview_lock);
        mImageViewLock.setOnClickListener(this);

        mTextViewTemperature = (TextView) findViewById(R.id.tv_execute_hot_temperature);
        mTextViewFire = (TextView) findViewById(R.id.tv_execute_hot);
        mTextViewHotWind = (TextView) findViewById(R.id.tv_execute_hot_wind);
        mTextViewWeight = (TextView) findViewById(R.id.tv_execute_weight);
        mTextViewTemperatureStove = (TextView) findViewById(R.id.tv_temperature_stove);

        //获取不同烤箱类型名字和图标
        coverDikTypeImgName();
        // Both grid hooks are installed after cookingName is filled, because the bind callback and
        // the click handler index into it by position.
        setSimpleRecycleAdapterItemOnClick();
    }

    /**
     * Frames that start with 0xFF 0xAA lose their first three bytes, so a 10-byte frame becomes a
     * copy of its last 7 bytes. Any other frame is returned as the same array object, untouched.
     */
    private byte[] fliterCommand(byte[] data) {
        byte[] bytes = data;
        if (data[0] == (byte) 0xff && data[1] == (byte) 0xaa) {
            bytes = new byte[data.length - 3];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = data[i + 3];
            }
        }
        return bytes;
    }

    /**
     * Installs the grid click rules. When the child lock is on, every tap is ignored. Positions
     * past the end of cookingName are ignored too.
     */
    private void setSimpleRecycleAdapterItemOnClick() {
        simpleRecycleAdapter.setOnItemClickListner(new SimpleRecycleAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                // The lock flag comes from the 0x56 and 0x5C frames and from event 0x37, so a tap
                // reacts to the last reported lock state, not to the lock button press.
                if (!deviceStateEntity.isChildIsLock()) {
                    if (position < cookingName.length) {
                        // Mode entries open a screen only in work states 2, 3 or 6. These are the
                        // same states in which coverDikTypeImgName enables the cells.
                        if (deviceStateEntity.getDeviceWorkState() == 2
                                || deviceStateEntity.getDeviceWorkState() == 6
                                || deviceStateEntity.getDeviceWorkState() == 3) {

                            mCurrentSimpleName = cookingName[position];

                            // Entries are matched by label rather than position because each
                            // device list places them differently. "烘烤" and "烧烤" both start
                            // CookingSimpleActivity with index 0x03, "蒸锅" with 0x09, and "回水" and
                            // "清洁" open their own activities.
                            if ("烘烤".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x03, "烘烤");
                            } else if ("蒸汽".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x02, "蒸汽");
                            } else if ("微波".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x00, "微波");
                            } else if ("解冻".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x01, "解冻");
                            } else if ("蒸锅".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x09, "蒸锅");
                            } else if ("蔬果干".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x05, "蔬果干");
                            } else if ("烧烤".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x03, "烧烤");
                            } else if ("烤箱".equals(cookingName[position])) {
                                startSmipleCookingActivity(0x04, "烤箱");
                            } else if ("回水".equals(cookingName[position])) {
                                startActivity(new Intent(getActivity(), AutoWaterActivity.class));
                            } else if ("清洁".equals(cookingName[position])) {
                                startActivity(new Intent(getActivity(), CleanActivity.class));
                            }
                        } else if (deviceStateEntity.getDeviceWorkMode() == 8
                                && "回水".equals(cookingName[position])) {
                            // Outside the idle states, "回水" still opens during work mode 8, and
                            // "清洁" during work mode 9.
                            mCurrentSimpleName = cookingName[position];
                            startActivity(new Intent(getActivity(), AutoWaterActivity.class));

                        } else if (deviceStateEntity.getDeviceWorkMode() == 9
                                && "清洁".equals(cookingName[position])) {
                            mCurrentSimpleName = cookingName[position];
                            startActivity(new Intent(getActivity(), CleanActivity.class));
                        }

                        // This check is separate from the state checks, so "搜索" and "菜谱" open in
                        // any work state whenever the lock is off.
                        if ("搜索".equals(cookingName[position])) {
                            startActivity(new Intent(getActivity(), SearchActivity.class));
                        } else if ("菜谱".equals(cookingName[position])) {
                            startActivity(new Intent(getActivity(), RecipeListActivity.class));
                        }
                    }
                }
            }
        });
    }

    /**
     * The bind callback sets each cell's label and background from the parallel arrays, then
     * decides whether the cell is enabled. It runs on every rebind, and refreshTopLayoutNew
     * triggers one by calling setList, so the grid follows the latest lock and work state.
     */
    private void coverDikTypeImgName() {
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack() {
            @Override
            public void convert(ViewHolder holder, Object object, int position) {
                holder.setText(R.id.tv_simple_cooking_name, cookingName[position]);
                holder.setTextViewBackGroundResource(R.id.iv_simple_cooking_img, cookingImg[position]);
                // Unlocked: all cells start enabled, and then positions 0 to length-3 are enabled
                // only in work states 2, 3 or 6. With 8 entries that is positions 0 to 5, so "菜谱"
                // and "搜索" at 6 and 7 stay enabled; with 5 entries, positions 0 to 2.
                if (!deviceStateEntity.isChildIsLock()) {
                    holder.setEnabled(R.id.iv_simple_cooking_img, true);
                    holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    if (position <= cookingName.length - 3) {
                        holder.setEnabled(R.id.iv_simple_cooking_img, deviceStateEntity.getDeviceWorkState() == 2
                                || deviceStateEntity.getDeviceWorkState() == 6
                                || deviceStateEntity.getDeviceWorkState() == 3);
                        holder.setEnabled(R.id.tv_simple_cooking_name, deviceStateEntity.getDeviceWorkState() == 2
                                || deviceStateEntity.getDeviceWorkState() == 6
                                || deviceStateEntity.getDeviceWorkState() == 3);
                    }
                    // These overrides come after the state rule. Mode 8 re-enables position 4 and
                    // mode 9 position 5, which in the "11"/"10"/"06" list are "回水" and "清洁",
                    // matching the click handler.
                    if (deviceStateEntity.getDeviceWorkMode() == 8 && position == 4) {
                        holder.setEnabled(R.id.iv_simple_cooking_img, true);
                        holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    } else if (deviceStateEntity.getDeviceWorkMode() == 9 && position == 5) {
                        holder.setEnabled(R.id.iv_simple_cooking_img, true);
                        holder.setEnabled(R.id.tv_simple_cooking_name, true);
                    }
                } else {
                    holder.setEnabled(R.id.iv_simple_cooking_img, false);
                    holder.setEnabled(R.id.tv_simple_cooking_name, false);
                }
            }
        });
        // Called after the callback is set, so the first bind already applies the enable rules.
        simpleRecycleAdapter.setList(cookingName);
    }

    /**
     * The branches are tested in order with contains, so the first match wins. For example, a
     * string containing both "10" and "01", such as "1001", gets the five-entry list. Each branch
     * keeps cookingImg and cookingName the same length: 5, 6, 8 and 8 entries.
     */
    private void loadDikTypeImgNameData() {
        if (dikType.contains("01")) {
            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong,
                    R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};

            cookingName = new String[]{"微波", "解冻", "蒸锅", "菜谱", "搜索"};

        } else if (dikType.contains("02")) {

            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong,
                    R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_hongkao,
                    R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};

            cookingName = new String[]{"微波", "解冻", "蒸锅", "烘烤", "菜谱", "搜索"};

        } else if (dikType.contains("03") || dikType.contains("04")) {

            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong,
                    R.drawable.selector_simple_zhengguo, R.drawable.selector_simple_hongkao,
                    R.drawable.selector_simple_kaoxiang, R.drawable.selector_simple_shucaigan,
                    R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};

            cookingName = new String[]{"微波", "解冻", "蒸锅", "烧烤", "烤箱", "蔬果干", "菜谱", "搜索"};

        } else if (dikType.contains("11") || dikType.contains("10") || dikType.contains("06")) {

            cookingImg = new int[]{R.drawable.selector_simple_weibo, R.drawable.selector_simple_jiedong,
                    R.drawable.selector_simple_zhengqi, R.drawable.selector_simple_hongkao,
                    R.drawable.selector_simple_huishui, R.drawable.selector_simple_qingjie,
                    R.drawable.selector_simple_caipu, R.drawable.selector_simple_research};

            // In this list "回水" sits at position 4 and "清洁" at position 5. Those are the positions
            // the mode 8 and mode 9 overrides in coverDikTypeImgName re-enable.
            cookingName = new String[]{"微波", "解冻", "蒸汽", "烘烤", "回水", "清洁", "菜谱", "搜索"};
        }
    }

    /**
     * Maps MainActivity's command status to a caption (0 "待机", 1 "执行中", 2 "预约中") and switches the
     * top panels to match. Any other status leaves the caption unchanged.
     */
    private void setUserShow() {
        switch (((MainActivity) getActivity()).getCurrentCmdStatus()) {
            case 0:
                mCurrentCmdStatus.setText("待机");
                break;
            case 1:
                mCurrentCmdStatus.setText("执行中");
                break;
            case 2:
                mCurrentCmdStatus.setText("预约中");
                break;
        }
        refreshTopLayout(((MainActivity) getActivity()).getCurrentCmdStatus());

    }


    /**
     * Status 0 shows the idle panel. Statuses 1 and 2 show the job panel with the time saved by
     * the 0x68 branch of parseCommand, so a saved 3725 shows "01:02:05". Other values change
     * nothing.
     */
    private void refreshTopLayout(int isOperating) {
        switch (isOperating) {
            case 0:
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mExecuteTime.setText(getTimerString(PreferenceUtil.getDeviceTime()));
                break;
            default:
                break;
        }
    }

    /**
     * Starts or updates the local countdown in tempTime, from which the running Runnable reads.
     */
    private void refreshTimer(int time) {
        // tempTime is overwritten on every call, even while a countdown Runnable exists. A fresh
        // status reading therefore corrects the displayed time without adding a second Runnable.
        tempTime = time;
        // A time of zero or less stops and clears the countdown. removeTimeHandler nulls
        // mTimerRunnable, so the next positive time creates a new one.
        if (tempTime <= 0) {
            removeTimeHandler();
            return;
        }
        // A new Runnable is created and posted only when none exists. Repeated status frames while
        // counting just refresh tempTime.
        if (mTimerRunnable == null) {
            mTimerRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick subtracts one second, shows it, writes it back into the entity,
                    // hands the entity to MainActivity and reposts itself. For example, 90 becomes
                    // 89 and shows "00:01:29". At 0 the loop removes itself.
                    if (tempTime > 0) {
                        tempTime -= 1;
                        mExecuteTime.setText(getTimerString(tempTime));
                        deviceStateEntity.setTimeString(tempTime);
                        ((MainActivity) getActivity()).setExcute(deviceStateEntity);
                        mTimerHandler.postDelayed(this, 1000);
                    } else {
                        removeTimeHandler();
                    }
                }
            };
            // In device status 2 the countdown is not posted. refreshTopLayoutNew shows the
            // reported time directly in that status.
            if (PreferenceUtil.getDeviceStatus() != 2) {
                mTimerHandler.postDelayed(mTimerRunnable, 1000);
            }
        }
    }

    /**
     * Splits a second count into hours, minutes and seconds with integer division. Hours are not
     * limited to two digits, so 360000 gives "100:00:00".
     */
    private String getTimerString(int seconds) {
        Log.i("time", "-->" + seconds);
        // Worked example: 3725 gives 3725/3600 = 1 hour, (3725/60)%60 = 2 minutes and 3725%60 = 5
        // seconds, formatted as "01:02:05".
        int hours = seconds / 60 / 60;
        int minute = seconds / 60 % 60;
        int second = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minute, second);
    }

    /**
     * 更新UI页面
     */
    private void refreshTopLayoutNew() {
        // An open door shows a warning and stops both the polling loop and the countdown, but the
        // rest of the redraw still runs.
        if (deviceStateEntity.isDoorIsOpen()) {
            ((MainActivity) getActivity()).showDialogWarn(R.string.message_device_door_open);
            removeWorkHandler();
            removeTimeHandler();
        }
        // Only a non-zero fault shows a dialog; a water state alone passes this check without any
        // warning.
        if (deviceStateEntity.getDeviceFault() != 0 || deviceStateEntity.getDeviceWaterState() != 0) {
            if (deviceStateEntity.getDeviceFault() != 0) {
                ((MainActivity) getActivity()).showDialogWarn(R.string.fault_device_resistance);
            }
        }


        // Rebinding the whole grid applies the new lock and work state to every cell's enabled
        // flag.
        simpleRecycleAdapter.setList(cookingName);
        Log.i("refreshTopLayoutNew", "WorkState-->" + deviceStateEntity.getDeviceWorkState() + "workmode-->" + deviceStateEntity.getDeviceWorkMode());
        mTextViewTemperatureStove.setText("当前温度：" + deviceStateEntity.getTemperatureStove() + "℃");

        // The cases are keyed on the work state decoded from byte 3 in parseCommand or set by the
        // countdown. 1 is shown as paused, 2 and 3 as idle, 4 as scheduled, 0 and 5 with a running
        // countdown. Other values leave the layout as it was.
        switch (deviceStateEntity.getDeviceWorkState()) {
            // While paused, the pause button is relabelled "启动", the countdown is stopped and the
            // time field shows "暂停中". The stove temperature line appears only for modes 3, 4 and
            // 5.
            case 1:
                //暂停
                mPause.setText("启动");
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mTextViewTemperatureStove.setVisibility(View.GONE);
                mExecuteTime.setText("暂停中");
                removeTimeHandler();
                switch (deviceStateEntity.getDeviceWorkMode()) {
                    case 1:
                        mCookingSimpleName.setText("微波");
                        break;
                    case 2:
                        mCookingSimpleName.setText("解冻");
                        break;
                    case 3:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("蒸汽");
                        break;
                    case 4:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("烘烤");
                        // Mode 4 is labelled "烧烤" instead of "烘烤" on device types 0x02, 0x03 and
                        // 0x04. The same substitution is used in the scheduled and running cases.
                        if (mWifiCommandManager.getDeviceType() == 0x02 || mWifiCommandManager.getDeviceType() == 0x03 || mWifiCommandManager.getDeviceType() == 0x04) {
                            mCookingSimpleName.setText("烧烤");
                        }
                        break;
                    case 5:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("烤箱");
                        break;
                    case 6:
                        mCookingSimpleName.setText("蔬果干");
                        break;
                    case 7:
                        mCookingSimpleName.setText("热风");
                        break;
                    case 8:
                        mCookingSimpleName.setText("回水");
                        break;
                    case 9:
                        mCookingSimpleName.setText("清洁");
                        break;
                    case 11:
                        mCookingSimpleName.setText("蒸锅");
                        break;
                    default:
                        break;
                }
                // The detail labels are filled from the same work mode that named the job above.
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                break;
            case 2:
                // States 2 and 3 reset the recipe step to 0. A later running state without a new
                // step value then shows the plain mode name instead of a stale "菜谱第N步" prefix.
                removeTimeHandler();
                deviceStateEntity.setDeviceWorkStep(0);
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                break;
            case 3:
                removeTimeHandler();
                deviceStateEntity.setDeviceWorkStep(0);
                mDeviceLayoutState.setVisibility(View.VISIBLE);
                mDeviceLayoutInfo.setVisibility(View.GONE);
                break;
            // The scheduled state hides pause and extend and shows the start time as a fixed
            // value. refreshTimer is not called, so nothing counts down. parseCommand computed
            // that time from hours and minutes.
            case 4:
                //预约中
                mPause.setVisibility(View.GONE);
                // These two buttons stay hidden until a state 0 or 5 redraw sets them visible
                // again.
                mProlong.setVisibility(View.GONE);
                mExecuteTime.setText(getTimerString(deviceStateEntity.getTimeString()));
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mTextViewTemperatureStove.setVisibility(View.GONE);
                switch (deviceStateEntity.getDeviceWorkMode()) {
                    case 1:
                        mCookingSimpleName.setText("预约中 微波");
                        break;
                    case 2:
                        mCookingSimpleName.setText("预约中 解冻");
                        break;
                    case 3:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("预约中 蒸汽");
                        break;
                    case 4:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("预约中 烘烤");
                        if (mWifiCommandManager.getDeviceType() == 0x02 || mWifiCommandManager.getDeviceType() == 0x03 || mWifiCommandManager.getDeviceType() == 0x04) {
                            mCookingSimpleName.setText("预约中 烧烤");
                        }
                        break;
                    case 5:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText("预约中 烤箱");
                        break;
                    case 6:
                        mCookingSimpleName.setText("预约中 蔬果干");
                        break;
                    case 7:
                        mCookingSimpleName.setText("预约中 热风");
                        break;
                    case 11:
                        mCookingSimpleName.setText("预约中 蒸锅");
                        break;
                    default:
                        break;
                }
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                break;
            // States 0 and 5 restore the buttons hidden by the scheduled state and reset the pause
            // label. Under device status 2 the time is shown as reported; otherwise the local
            // countdown runs.
            case 0:
            case 5:
                mDeviceLayoutState.setVisibility(View.GONE);
                mDeviceLayoutInfo.setVisibility(View.VISIBLE);
                mTextViewTemperatureStove.setVisibility(View.GONE);
                mPause.setVisibility(View.VISIBLE);
                mProlong.setVisibility(View.VISIBLE);
                mPause.setText("暂停");
                // Device status 2 is also the case in which refreshWorkState polls with 0x5b every
                // second, so the reported time is refreshed from the device.
                if (PreferenceUtil.getDeviceStatus() == 2) {
                    mExecuteTime.setText(getTimerString(deviceStateEntity.getTimeString()));
                } else {
                    refreshTimer(deviceStateEntity.getTimeString());
                }
                switch (deviceStateEntity.getDeviceWorkMode()) {
                    case 1:
                        // A non-zero step adds a recipe prefix. For example, step 2 in mode 1
                        // shows "菜谱第2步：微波", and step 0 shows just "微波".
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：微波" : "微波");
                        break;
                    case 2:
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：解冻" : "解冻");
                        break;
                    case 3:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蒸汽" : "蒸汽");
                        break;
                    case 4:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烘烤" : "烘烤");
                        if (mWifiCommandManager.getDeviceType() == 0x02 || mWifiCommandManager.getDeviceType() == 0x03 || mWifiCommandManager.getDeviceType() == 0x04) {
                            mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烧烤" : "烧烤");
                        }
                        break;
                    case 5:
                        mTextViewTemperatureStove.setVisibility(View.VISIBLE);
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：烤箱" : "烤箱");
                        break;
                    case 6:
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蔬果干" : "蔬果干");
                        break;
                    case 7:
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：热风" : "热风");
                        break;
                    // Modes 8 and 9 never get a step prefix. For mode 9, parseCommand stores byte
                    // 10 in the step field.
                    case 8:
                        mCookingSimpleName.setText("回水");
                        break;
                    case 9:
                        mCookingSimpleName.setText("清洁");
                        break;
                    case 11:
                        mCookingSimpleName.setText(deviceStateEntity.getDeviceWorkStep() != 0x00 ? "菜谱第" + deviceStateEntity.getDeviceWorkStep() + "步：蒸锅" : "蒸锅");
                        break;
                    default:
                        break;
                }
                refreshOrder(deviceStateEntity.getDeviceWorkMode());
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the detail labels for a work mode. Most branches set the visibility of all four
     * labels, so nothing stays visible from the previous mode. Mode 7 and unlisted modes hide them
     * all.
     */
    private void refreshOrder(int demodel) {

        // Mode 3 shows the hot wind value as its temperature, because parseCommand stores byte 10
        // there for modes 3 and 7.
        switch (demodel) {
            case 1:
                //微波
                mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                mTextViewFire.setVisibility(View.VISIBLE);
                mTextViewTemperature.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
            case 2:
                //解冻
                mTextViewWeight.setText(deviceStateEntity.getDeviceWeightValue() + "g");
                mTextViewFire.setVisibility(View.GONE);
                mTextViewTemperature.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.VISIBLE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
            case 3:
                //蒸汽
                mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                mTextViewTemperature.setVisibility(View.VISIBLE);
                mTextViewFire.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
            case 4:
                //烘烤
                switch (mWifiCommandManager.getDeviceType()) {
                    // A device type outside 0x02, 0x03, 0x04, 0x0a and 0x0b matches no case, so
                    // the labels keep their previous text and visibility.
                    case 0x02:
                        mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                        mTextViewTemperature.setVisibility(View.GONE);
                        mTextViewFire.setVisibility(View.VISIBLE);
                        mTextViewWeight.setVisibility(View.GONE);
                        mTextViewHotWind.setVisibility(View.GONE);
                        break;
                    case 0x03:
                    case 0x04:
                        // Bake type 0, 1 or 2 picks the heating element label. Any other value
                        // keeps the label from the previous call, because mTempBakeType is a
                        // field.
                        int bakeType = deviceStateEntity.getDeviceBakeType();
                        switch (bakeType) {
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
                        // The temperature text ends with a space followed by the element label.
                        mTextViewTemperature.setText(deviceStateEntity.getDeviceHotWindValue() + "℃ " + mTempBakeType);
                        mTextViewTemperature.setVisibility(View.VISIBLE);
                        mTextViewFire.setVisibility(View.GONE);
                        mTextViewWeight.setVisibility(View.GONE);
                        mTextViewHotWind.setVisibility(View.GONE);
                        break;
                    case 0x0b:
                    case 0x0a:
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
                //烤箱
                int bakeType = deviceStateEntity.getDeviceBakeType();
                // Bake type 0 uses the first temperature, 1 the second and 2 both. For example,
                // first 180 and second 160 with type 2 give "180℃ + 160℃ " followed by the label.
                // Other types keep the previous text.
                switch (bakeType) {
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
                        mTempBakeTypeValue = deviceStateEntity.getDeviceBBQTempratureFirst() + "℃ + " + deviceStateEntity.getDeviceBBQTempratureSecond() + "℃ ";
                        break;
                }
                // Mode 5 shows both lines: the hot wind value and the element temperatures.
                mTextViewHotWind.setText(deviceStateEntity.getDeviceHotWindValue() + "℃");
                mTextViewTemperature.setText(mTempBakeTypeValue + mTempBakeType);
                mTextViewTemperature.setVisibility(View.VISIBLE);
                mTextViewFire.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.VISIBLE);
                break;
            case 6:
                //蔬果干
                mTextViewTemperature.setVisibility(View.GONE);
                mTextViewFire.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
            case 11:
                //蒸锅
                mTextViewFire.setText(deviceStateEntity.getDeviceFireVaule() + "%");
                mTextViewFire.setVisibility(View.VISIBLE);
                mTextViewTemperature.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
            default:
                //其他
                mTextViewTemperature.setVisibility(View.GONE);
                mTextViewFire.setVisibility(View.GONE);
                mTextViewWeight.setVisibility(View.GONE);
                mTextViewHotWind.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Back, lock, pause, extend and stop. Each command is sent through the manager; the local
     * state is not changed here but is updated when the device's reply frames arrive.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left_new:
                // The sync dialog is created on the activity's window, so it is closed before
                // leaving this screen.
                dismissProgressDialog();
                ((MainActivity) getActivity()).backStackFragment();
                break;
            case R.id.imageview_lock:
                // When locked, sends 0x55 with payload 0x01; when unlocked, 0x00. The icon and
                // flag change only once a 0x56 or 0x5C frame reports the new lock state.
                if (deviceStateEntity.isChildIsLock()) {
                    byte[] bytes = new byte[1];
                    bytes[0] = (byte) 0x01;
                    //解锁
                    mWifiCommandManager.sendDataSimpleCook((byte) 0x55, bytes);
                } else {
                    byte[] bytes = new byte[1];
                    bytes[0] = (byte) 0x00;
                    //上锁
                    mWifiCommandManager.sendDataSimpleCook((byte) 0x55, bytes);
                }
                break;
            case R.id.tv_execute_pause:
                // Work state 0 sends 0x67 with 0xA1. Every other state, including the paused state
                // 1, sends 0xA2.
                if (deviceStateEntity.getDeviceWorkState() == 0) {
                    byte[] bytes = new byte[1];
                    bytes[0] = (byte) 0xA1;
                    mWifiCommandManager.sendDataSimpleCook((byte) 0x67, bytes);
                } else {
                    byte[] bytes = new byte[1];
                    bytes[0] = (byte) 0xA2;
                    mWifiCommandManager.sendDataSimpleCook((byte) 0x67, bytes);
                }
                break;
            case R.id.tv_execute_prolong:
                // The dialog reports through this Handler. An obj of 0 sends 0x57 with 0x01 and
                // the value in arg2.
                TimeDialog timeDialog = new TimeDialog(getActivity(), new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if ((int) msg.obj == 0) {
                            byte[] bytes = new byte[2];
                            bytes[0] = (byte) 0x01;
                            // The cast keeps only the low 8 bits, so arg2 has to stay within 0 to
                            // 255. For example, 300 would be sent as 44.
                            bytes[1] = (byte) msg.arg2;
                            //延时
                            mWifiCommandManager.sendDataSimpleCook((byte) 0x57, bytes);

                        }
                    }
                }, false);
                timeDialog.show();
                break;
            case R.id.tv_execute_stop:
                // The flag is set before sending, so the 0x68 reply that follows switches to the
                // idle layout instead of the running one.
                isStop = true;
                byte[] bytes = new byte[1];
                bytes[0] = (byte) 0xA0;
                //立即停止
                mWifiCommandManager.sendDataSimpleCook((byte) 0x67, bytes);
                break;
            default:
                break;

        }
    }


    /**
     * The index is sent as a String extra (for example, 0x09 becomes "9"), so
     * CookingSimpleActivity has to read it as a string.
     */
    private void startSmipleCookingActivity(int index, String typeName) {
        Intent intent = new Intent(getActivity(), CookingSimpleActivity.class);
        // The label travels with the index because "烘烤" and "烧烤" share index 0x03.
        intent.putExtra("index", "" + index);
        intent.putExtra("typeName", typeName);
        startActivity(intent);
    }

    /**
     * Decodes a non-0x5f frame. MainActivity's command status is set to 2 first, for every frame,
     * whatever command it carries.
     */
    private void parseCommand(byte[] data) {
        ((MainActivity) getActivity()).setCurrentCmdStatus(2);

        // data[1] is a signed byte, so each case label is cast to byte to compare equal.
        switch (data[1]) {
            case (byte) 0x54:
                // Command 0x54 with payload 1 switches to the job panel; any other payload leaves
                // the layout unchanged.
                if (data[2] == 0x01) {
                    refreshTopLayout(1);
                }
                break;
            case (byte) 0x56:
                //童锁状态
                if (data[2] == 0x01) {
                    // Command 0x56 sets the lock flag and icon, then redraws, which rebinds the
                    // grid and disables or re-enables every cell.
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
            case (byte) 0x5C:
                //同步时间
                if (!isSyncTime) {
                    // The clock is sent only on the first 0x5C after the fragment is created:
                    // command 0x51 with hour, minute and second. At 14:05:09 the payload is 0x0E
                    // 0x05 0x09.
                    Calendar calendar = Calendar.getInstance();
                    Log.i("同步时间", calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND));
                    mWifiCommandManager.sendDataSimpleCook((byte) 0x51, new byte[]{(byte) calendar.get(Calendar.HOUR_OF_DAY), (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.SECOND)});
                    isSyncTime = true;
                }

                // A set bit 0 means the lock is on. Then only the lock is updated: the idle panel
                // is shown, and the door, water, fault and work fields keep their old values.
                if (WifiDeviceCommandUtils.getBit(data[2], 0) == 1) {
                    //bit 0 :当前童锁状态 0 解锁 1 锁定
                    refreshTopLayout(0);
                    // The caption is written after refreshTopLayout(0), which changes only panel
                    // visibility.
                    mCurrentCmdStatus.setText("童锁");
                    deviceStateEntity.setChildIsLock(true);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_close);
                } else {
                    mCurrentCmdStatus.setText("待机");
                    //bit 1 :当前门状态 0 关闭1 打开
                    if (WifiDeviceCommandUtils.getBit(data[2], 1) == 1) {
                        deviceStateEntity.setDoorIsOpen(true);
                    } else {
                        deviceStateEntity.setDoorIsOpen(false);
                    }
                    //bit 3-4 当前水状态
                    if (WifiDeviceCommandUtils.getBit(data[2], 3) == 1) {
                        deviceStateEntity.setDeviceWaterState(1);
                    } else if (WifiDeviceCommandUtils.getBit(data[2], 4) == 1) {
                        deviceStateEntity.setDeviceWaterState(2);
                    } else {
                        deviceStateEntity.setDeviceWaterState(0);
                    }
                    //bit 2、5、6 当前故障状态
                    if (WifiDeviceCommandUtils.getBit(data[2], 5) == 1) {
                        deviceStateEntity.setDeviceFault(2);
                    } else if (WifiDeviceCommandUtils.getBit(data[2], 6) == 1) {
                        deviceStateEntity.setDeviceFault(3);
                    } else if (WifiDeviceCommandUtils.getBit(data[2], 2) == 1) {
                        deviceStateEntity.setDeviceFault(1);
                    } else {
                        deviceStateEntity.setDeviceFault(0);
                    }
                    deviceStateEntity.setChildIsLock(false);
                    mImageViewLock.setImageResource(R.mipmap.icon_lock_open);
                    // Bit 4 of byte 3 sets the scheduled state 4. Otherwise the lowest set bit
                    // from 0 to 6 becomes the work state: 0x24 (bits 2 and 5) gives state 2. With
                    // none set, the state keeps its old value.
                    if (WifiDeviceCommandUtils.getBit(data[3], 4) != 1) {
                        // The loop cannot pick 4, because this branch is reached only when bit 4
                        // is clear.
                        for (int i = 0; i <= 6; i++) {
                            if (WifiDeviceCommandUtils.getBit(data[3], i) == 1) {
                                deviceStateEntity.setDeviceWorkState(i);
                                break;
                            }
                        }
                    } else {
                        deviceStateEntity.setDeviceWorkState(4);
                    }
                    // The detail bytes, up to index 14, are read only for frames of at least 15
                    // bytes and when the state is not 2. In state 2 the earlier job values stay in
                    // the entity.
                    if (deviceStateEntity.getDeviceWorkState() != 2 && data.length >= 15) {
                        //获取蒸箱温度
                        deviceStateEntity.setTemperatureStove(data[5] & 0XFF);
                        deviceStateEntity.setDeviceWorkStep(data[6]);
                        deviceStateEntity.setDeviceWorkMode(data[7] & 0XFF);
                        // By default bytes 8 and 9 are taken as minutes and seconds: 2 and 30 give
                        // 150 seconds.
                        deviceStateEntity.setTimeString(data[8] * 60 + data[9]);
                        if (deviceStateEntity.getDeviceWorkState() == 5) {
                            deviceStateEntity.setTimeString(data[8] * 60 + data[9]);
                        }
                        if (deviceStateEntity.getDeviceWorkState() == 4) {
                            // In the scheduled state the same bytes are hours and minutes: 1 and
                            // 30 give 5400 seconds.
                            deviceStateEntity.setTimeString(data[8] * 60 * 60 + data[9] * 60);
                        }
                        // Mode values above 0xA0 are shifted down into the normal range, so 0xA4
                        // becomes mode 4. Exactly 0xA0 is left as it is.
                        if (deviceStateEntity.getDeviceWorkMode() > 0xA0) {
                            deviceStateEntity.setDeviceWorkMode(deviceStateEntity.getDeviceWorkMode() - 0xA0);
                        }
                        // Byte 10 means something different per mode. For modes 4 and 5 the bytes
                        // after it also depend on the device type, and unlisted modes read nothing
                        // further.
                        switch (deviceStateEntity.getDeviceWorkMode()) {
                            case 1:
                                //微波
                            case 11:
                                //蒸锅
                                deviceStateEntity.setDeviceFireVaule(data[10] & 0XFF);
                                break;
                            // The weight byte is scaled by 10, so 25 is stored as 250 and shown as
                            // "250g".
                            case 2:
                                //解冻 重量值
                                deviceStateEntity.setDeviceWeightValue((data[10] & 0XFF) * 10);
                                break;
                            case 3:
                                //蒸汽
                            case 7:
                                //热风
                                deviceStateEntity.setDeviceHotWindValue(data[10] & 0XFF);
                                break;
                            case 4:
                                //烘烤
                                deviceStateEntity.setDeviceOilsValue(data[10] & 0XFF);
                                // For mode 4, device type 0x02 reads power from byte 11. Types
                                // 0x03 and 0x04 read the element type and temperature from bytes
                                // 11 and 12. Types 0x0a and 0x0b read temperature and power from
                                // bytes 11 and 12.
                                switch (mWifiCommandManager.getDeviceType()) {
                                    case 0x02:
                                        deviceStateEntity.setDeviceFireVaule(data[11] & 0XFF);
                                        break;
                                    case 0x03:
                                    case 0x04:
                                        deviceStateEntity.setDeviceBakeType(data[11] & 0XFF);
                                        deviceStateEntity.setDeviceHotWindValue(data[12] & 0XFF);
                                        break;
                                    case 0x0b:
                                    case 0x0a:
                                        deviceStateEntity.setDeviceHotWindValue(data[11] & 0XFF);
                                        deviceStateEntity.setDeviceFireVaule(data[12] & 0XFF);

                                        break;
                                }
                                break;
                            case 5:
                                //烤箱
                                deviceStateEntity.setDeviceOilsValue(data[10] & 0XFF);
                                deviceStateEntity.setDeviceBakeType(data[11] & 0XFF);
                                deviceStateEntity.setDeviceHotWindValue(data[12] & 0XFF);
                                //上下温度
                                deviceStateEntity.setDeviceBBQTempratureFirst(data[13] & 0XFF);
                                deviceStateEntity.setDeviceBBQTempratureSecond(data[14] & 0XFF);
                                break;
                            // This mode overrides the minutes-and-seconds time read above and
                            // reads the same two bytes as hours and minutes.
                            case 6:
                                //蔬果干
                                deviceStateEntity.setTimeString(data[8] * 60 * 60 + data[9] * 60);
                                break;
                            // For mode 9, byte 10 replaces the step read from byte 6.
                            case 9:
                                //清洁
                                deviceStateEntity.setDeviceWorkStep(data[10] & 0XFF);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Runs for locked and unlocked frames alike, so both the screen and MainActivity
                // get the updated entity.
                refreshTopLayoutNew();
                ((MainActivity) getActivity()).setExcute(deviceStateEntity);
                break;
            // Command 0x68 saves the current entity time for refreshTopLayout, then chooses the
            // idle or running panel by isStop. isStop is not cleared here; onResume clears it.
            case (byte) 0x68:
                //执行命令
                PreferenceUtil.saveDeviceTime(deviceStateEntity.getTimeString());
                refreshTopLayout(isStop ? 0 : 1);
                ((MainActivity) getActivity()).setCurrentCmdStatus(2);
                break;
        }
        // Any non-0x5f frame dismisses the sync dialog, including ones no case matched. After
        // that, the 3-second timeout finds the field null and shows no failure toast.
        dismissProgressDialog();
    }


    /**
     * Resuming clears the stop flag, refreshes the preference instance and asks for state again.
     * When returning from the cooking screens, the panel therefore reflects the device's current
     * state.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("StandByFragment", "onResume");
        isStop = false;
        PreferenceUtil.getIntance(getActivity());

        refreshWorkState();
    }

    /**
     * Stored device status 2 switches to polling: 0x5b is first sent after 1.5 seconds and then
     * every second. Any other status sends a single 0x5b, and later queries come from the frame
     * handlers.
     */
    private void refreshWorkState() {

        //设备状态为2时每秒发送一次5b
        if (PreferenceUtil.getDeviceStatus() == 2) {
            // The Runnable is reused while it exists; removeWorkHandler and onPause null it so the
            // next call builds a new one.
            if (mWorkRunnable == null) {
                mWorkRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
                        mWorkHandler.postDelayed(this, 1000);
                    }
                };
            }
            mWorkHandler.postDelayed(mWorkRunnable, 1500);
        } else {
            mWifiCommandManager.sendDataSimpleCook((byte) 0x5b, null);
        }
    }

    /**
     * Joins three two-digit fields without separators: 9, 5 and 30 give "090530".
     */
    private String getTimeString(byte hour, byte minite, byte second) {
        return decimalFormat.format(hour) + decimalFormat.format(minite) + decimalFormat.format(second);
    }

    @Override
    public void onDestroy() {
        // The shared TCP connection is released, and both Handlers are cleared so no queued
        // countdown or poll runs after the fragment is destroyed.
        super.onDestroy();
        WifiCommandManager.getInstance(getActivity()).releaseTCPConnect();
        removeWorkHandler();
        removeTimeHandler();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "onPause");
        // Leaving the screen stops polling, except in work modes 8 and 9. In those modes the water
        // and clean screens are started from here, so polling continues while they are open. The
        // countdown is not stopped here.
        if (mWorkHandler != null && deviceStateEntity.getDeviceWorkMode() != 8
                && deviceStateEntity.getDeviceWorkMode() != 9) {
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkRunnable = null;
        }
    }

    /**
     * Clears every pending poll post and the Runnable, so the next refreshWorkState starts a fresh
     * loop.
     */
    private void removeWorkHandler() {
        if (mWorkHandler != null) {
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkRunnable = null;
        }
    }

    /**
     * Clears every pending countdown tick and the Runnable, so the next refreshTimer call with a
     * positive time starts a fresh countdown.
     */
    private void removeTimeHandler() {
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerRunnable = null;
        }
    }

    private void showProgressDialog() {
        // The last argument false makes the dialog non-cancelable, so only a frame, the back
        // button handler or the timeout can close it.
        mProgressDialog = ProgressDialog.show(getActivity(), "", "正在同步设备状态...", false, false);
        mProgressDialog.show();
        // If no frame has dismissed the dialog within 3 seconds, a failure toast is shown and the
        // dialog is closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    NoRepeatToast.showToast(getActivity(), "同步设备状态失败！", Toast.LENGTH_LONG);
                    dismissProgressDialog();
                }
            }
        }, 3000);
    }

    /**
     * Nulling the field after dismissing makes repeat calls harmless, and it is the signal the
     * timeout checks.
     */
    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Counts disconnect notifications between received frames and shows a disconnect toast after
     * several.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_DISCONNECT:
                    countDisConnenct++;
                    // The toast appears on the seventh notification in a row, after which counting
                    // restarts from zero. A received frame also resets the count in onCmdChanged.
                    if (countDisConnenct > 6) {
                        if (getActivity() != null) {
                            NoRepeatToast.showToast(getActivity(), getResources().getString(R.string.message_device_disconnect), Toast.LENGTH_SHORT);
                        }
                        countDisConnenct = 0;
                    }
                    break;
            }
        }
    }
}
