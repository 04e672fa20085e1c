/*
 * Lists the user's devices fetched from the server, filtered by whether each has a serial number,
 * and keeps their online state current from callbacks of the shared WiFi device manager. A device
 * list request goes out on resume, on swipe and on a title tap; onFinish rebuilds mDeviceList from
 * the reply, hands that same list to the manager, and the adapter draws it. Tapping an online
 * device writes its details to preferences and opens the standby console. Row buttons open a QR
 * code page or a settings sheet, whose actions read the chosen device from fields such as
 * mDeviceID and mDeviceCode. Adding by scanned QR code runs a password dialog, then a password
 * check, then an add request, and onFinish answers each step.
 */
package com.dalmeria.app.duallife.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.activity.wifi.DeviceSettingActivity;
import com.dalmeria.app.duallife.activity.wifi.EasyModeActivity;
import com.dalmeria.app.duallife.activity.wifi.EquipmentSettingActivity;
import com.dalmeria.app.duallife.activity.wifi.RQCodeBuildActivity;
import com.dalmeria.app.duallife.activity.wifi.ScanQRCodeActivity;
import com.dalmeria.app.duallife.activity.wifi.SearchDeviceActivity;
import com.dalmeria.app.duallife.activity.wifi.ShareDeviceActivity;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.entity.DeviceEntity;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceStatusChangedListener;
import com.dalmeria.library.wifi.dual.encrypt.WifiConstants;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.manager.WiFiDeviceManager;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Each ApiManager call here passes this activity together with an HttpType, and onFinish branches
 * on that type to tell which request has finished.
 */
public class DeviceActivity extends BaseActivity implements OKHttpCallback {

    public static final String DIK_TYPE = "dikType";

    /**
     * Request code for ScanQRCodeActivity; onActivityResult handles only results that carry this
     * code.
     */
    private final static int REQUEST_CODE_SCAN = 10001;
    /**
     * Device code taken from the last scan. The password check and the add request both reuse it,
     * and addDevice2Server writes it again.
     */
    private String mRQResult;
    /**
     * The one list read by the adapter, the row click and the status listener, and passed to
     * WiFiDeviceManager.setDeviceList; the shown code empties and refills it but never reassigns
     * it.
     */
    private List<DeviceNew> mDeviceList = new ArrayList<DeviceNew>();
    private ListView mListView;
    private DeviceListAdapter mDeviceListAdapter = new DeviceListAdapter();
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isRefreshList;

    private Dialog mDialogSetting;

    /**
     * Name, password, code and id of the row last opened in showDialogSetting; the sheet actions
     * and the handler's delete read these instead of a position.
     */
    private String mDeviceChangeName;
    private String mDevicePassword;
    private String mDeviceCode;
    private int mDeviceID;

    /**
     * Output of isDeviceExist: the index of the matching row, or -1 when there is none. It is read
     * only right after a true result.
     */
    private int mCurrentDeviceExistPosition = -1;
    private WiFiDeviceManager mWiFiDeviceManager;
    /**
     * Copied from the chosen row; only the value 1 allows sharing.
     */
    private int mIsHolder;


    /**
     * 0 lists devices without a serial number and 1 lists those with one; it comes from the
     * intent, flips on a title tap and is saved as the device type.
     */
    private int intentFlag;
    /**
     * Kept so onResume can install this same listener again after another page has replaced it.
     */
    private OnDeviceStatusChangedListener mDeviceStatusListener;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    protected void initBase() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for an absent key, so a start without intentFlag shows the list
        // without serial numbers.
        intentFlag = bundle.getInt("intentFlag");
    }

    @Override
    protected void initUI() {
        setTitleText("智能烘焙家");
        setLeftBtn(0, R.mipmap.back_nomal);

        mWiFiDeviceManager = WiFiDeviceManager.getInstance();

        mListView = (ListView) findViewById(R.id.deviceist_View);
        mListView.setAdapter(mDeviceListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The adapter's id is the position, so the tapped row indexes mDeviceList
                // directly.
                DeviceNew deviceNew = mDeviceList.get(position);

                // Devices the list shows as offline (status 0, or 5 after a network loss) or with
                // no code cannot be opened.
                if ((deviceNew.getOnlineStatus() == 0) || (deviceNew.getOnlineStatus() == 5) || (deviceNew.getCode() == null)) {
                    NoRepeatToast.showToast(DeviceActivity.this, "当前设备已离线！", Toast.LENGTH_SHORT);
                } else {
                    // The device's details are stored in preferences before the console is
                    // started.
                    saveDeviceInfo(deviceNew);
                    if (deviceNew.getSecret() != null) {
                        // The secret goes both to the static WifiConstants field and to
                        // preferences; a null secret leaves whatever value was stored before.
                        WifiConstants.DEVICE_SECRET = deviceNew.getSecret();
                        PreferenceUtil.saveDeviceSecret(deviceNew.getSecret());
                    }
                    replayStandyFragment(deviceNew);
                }

            }
        });

        // The listener is stored in the field within the same expression, so the instance
        // installed here is the one onResume installs again.
        mWiFiDeviceManager.setDeviceListener(mDeviceStatusListener = new OnDeviceStatusChangedListener() {
            @Override
            public void onDeviceLocalStatusChanged(DeviceNew device) {
                // A local report for a known code sets isLocalOnline and status 2 if the device
                // says it is local, or 0 if not; e.g. code "ab12" matches a row holding "AB12".
                // The list is pushed and redrawn even when nothing matched.
                if (isDeviceExist(device.getCode())) {
                    mDeviceList.get(mCurrentDeviceExistPosition).isLocalOnline = true;
                    mDeviceList.get(mCurrentDeviceExistPosition)
                            .setOnlineStatus(device.isLocalOnline ? 2 : 0);
                    mDeviceList.get(mCurrentDeviceExistPosition).ip = device.ip;
                }
                mWiFiDeviceManager.setDeviceList(mDeviceList);
                mDeviceListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDeviceNetStatusChanged(String code, int status) {
                if (isDeviceExist(code)) {
                    // Net status 0 becomes 5 and 1 becomes 3; the adapter shows 3 as online and 5
                    // as offline, and the row click refuses 5. Other values change nothing, yet
                    // the list is still pushed.
                    switch (status) {
                        case 0:
                            mDeviceList.get(mCurrentDeviceExistPosition).setOnlineStatus(5);
                            break;
                        case 1:
                            mDeviceList.get(mCurrentDeviceExistPosition).setOnlineStatus(3);
                            break;
                        default:
                            break;
                    }

                    mWiFiDeviceManager.setDeviceList(mDeviceList);
                    mDeviceListAdapter.notifyDataSetChanged();
                }

            }

        });


        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        setOnRefreshListener();
        swipeRefreshLayout.setRefreshing(false);
        // 右上角：添加设备菜单；点标题在两类设备（0 无序列号 / 1 有序列号）的列表间切换
        setRightBtn(0, R.mipmap.btn_recipe_add);
        // The reply filter in onFinish reads intentFlag, so flipping it before the fetch switches
        // which devices the rebuilt list keeps.
        findViewById(R.id.tv_title).setOnClickListener(v -> {
            intentFlag = intentFlag == 0 ? 1 : 0;
            getDeviceList();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_right) {
            // Each press builds a new Dialog into mDialogSetting, and the shared onClick listener
            // later dismisses the dialog held there.
            mDialogSetting = new Dialog(this, R.style.Theme_dialog);
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_scan_smart, null);
            mDialogSetting.setContentView(view);
            // 蓝牙配网（btn_ble_device_new）没有配网页面，不接
            for (int id : new int[]{R.id.btn_device_new, R.id.btn_device_search, R.id.btn_device_qr}) {
                view.findViewById(id).setOnClickListener(onClick);
            }
            showDialogFromBottom(mDialogSetting);
        }
    }

    private void replayStandyFragment(DeviceNew device) {
        Intent intent = new Intent(this, StandbyActivity.class);
        // The console reads the whole device under "device" (its model code included).
        intent.putExtra("device", device);
        startActivity(intent);
    }


    public void initWifiDeviceManager() {
        // Called on every successful list reply, before the new list is handed to the manager.
        mWiFiDeviceManager.init(getApplicationContext(), PreferenceUtil.getUserId(), PreferenceUtil.getPhoneNum());
    }


    /**
     * 判断新设备是否已存在
     */
    private boolean isDeviceExist(String deviceID) {
        // Reset first so that a failed search leaves no stale index behind.
        mCurrentDeviceExistPosition = -1;

        for (int i = 0; i < mDeviceList.size(); i++) {
            DeviceNew incomingDevice = mDeviceList.get(i);
            // The match ignores case. Entries without a code are skipped.
            if (incomingDevice.getCode() != null && incomingDevice.getCode().equalsIgnoreCase(deviceID)) {
                mCurrentDeviceExistPosition = i;
                return true;
            }
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 局域网设备页会换掉唯一的状态监听，回到列表时取回
        mWiFiDeviceManager.setDeviceListener(mDeviceStatusListener);
        // Fetches again each time the activity comes to the front, so the list is rebuilt from the
        // server's reply.
        getDeviceList();
    }

    @Override
    public void onFinish(boolean succ, HttpType type, String data) {
        // The spinner is stopped for every reply, whether it failed or not, and before the type is
        // checked.
        setRefreshing(false);
        if (!succ) {
            NoRepeatToast.showToast(this, getResources().getString(R.string.net_conn_fail), Toast.LENGTH_SHORT);
            return;
        }

        if (type == HttpType.DEVICE_LIST) {
            isRefreshList = false;
            initWifiDeviceManager();
            DeviceEntity deviceEntity = (DeviceEntity) parse(data, DeviceEntity.class);
            if (deviceEntity != null && deviceEntity.getResultlist() != null) {
                // For flag 0 only entries whose getDeviceSn is null are kept, and for flag 1 only
                // the rest. Example: A (no serial) and B ("X1") give [A] for flag 0 and [B] for
                // flag 1. An empty serial counts as present here.
                List<DeviceNew> localDeviceList = deviceEntity.getResultlist();
                if (mDeviceList != null) {
                    mDeviceList.removeAll(mDeviceList);
                }
                for (DeviceNew localdeviceNew : localDeviceList) {
                    if (intentFlag == 0) {
                        if (localdeviceNew.getDeviceSn() == null) {
                            mDeviceList.add(localdeviceNew);
                        }
                    } else {
                        if (localdeviceNew.getDeviceSn() != null) {
                            mDeviceList.add(localdeviceNew);
                        }
                    }
                }
                mWiFiDeviceManager.setDeviceList(mDeviceList);

            } else {
                // With no result list the rows are emptied. Code "1003" also replaces the token
                // with "no_token" and opens login in a new task that clears the back stack.
                if (mDeviceList != null) {
                    mDeviceList.removeAll(mDeviceList);
                }
                if ((deviceEntity != null) && (deviceEntity.getCode().equals("1003"))) {
                    NoRepeatToast.showToast(this, deviceEntity.getMsg(), Toast.LENGTH_SHORT);
                    PreferenceUtil.saveToken("no_token");
                    Intent intent = new Intent(DeviceActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // Runs for both branches, so an emptied list is redrawn as empty.
            mDeviceListAdapter.notifyDataSetChanged();
        } else if (type == HttpType.DEVICE_ADD_SERVER) {
            // On success the list is fetched again; code "0022" shows the server's message; any
            // other failure reopens the password dialog with the same handler.
            RecipeInfo recipeInfo = (RecipeInfo) parse(data, RecipeInfo.class);
            if (recipeInfo != null && recipeInfo.isSuccess()) {
                getDeviceList();
            } else if ((recipeInfo != null) && (recipeInfo.getCode().equals("0022"))) {
                NoRepeatToast.showToast(this, recipeInfo.getMsg().toString(), Toast.LENGTH_LONG);
            } else {
                showNomalDialog(R.string.hint_device_pwd_check, handler);
            }
        } else if (type == HttpType.DEVICE_DELETE) {
            // Any delete reply triggers a new fetch, whatever its body says.
            getDeviceList();
        } else if (type == HttpType.DEVICE_CHECKPWD) {
            RecipeInfo recipeInfo = (RecipeInfo) parse(data, RecipeInfo.class);
            if (recipeInfo != null && recipeInfo.isSuccess()) {
                // The success toast shows as soon as the password check passes, before the add
                // request has answered.
                addDevice2Server(mRQResult, mPwdDefault);
                showToast(R.string.device_config_success);
            } else
                showToast(R.string.device_config_fault);
        }
    }

    /**
     * Holds the last password entered; the handler sets it right after it sends the check.
     */
    private String mPwdDefault = "";
    /**
     * Both the delete confirmation and the password prompt report here with what 0 and a String in
     * obj. An empty string deletes mDeviceID; any other text is checked as the password for
     * mRQResult.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if ("".equals((String) msg.obj))
                        ApiManager.deleteDevice(DeviceActivity.this, HttpType.DEVICE_DELETE, mDeviceID);
                    else {
                        ApiManager.checkDevicePwd(DeviceActivity.this, HttpType.DEVICE_CHECKPWD, mRQResult, (String) msg.obj);
                        mPwdDefault = (String) msg.obj;
                    }
                    break;
            }
        }
    };

    private void addDevice2Server(String RQcode, String pwd) {
        // Stores the code again so that later steps of the add flow read the same value.
        mRQResult = RQcode;
        ApiManager.addDevice2Server(this, HttpType.DEVICE_ADD_SERVER, RQcode);
    }

    @Override
    public void onCancel(String key) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && data != null) {

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                mRQResult = bundle.getString("result_string");
                if (mRQResult.contains(",")) {
                    // With a comma, only the second field is kept. Split with -1 keeps trailing
                    // empty fields, so "a,b,c" gives "b" and "a," gives "".
                    mRQResult = mRQResult.split(",", -1)[1];
                }

                // The password prompt opens only if the code passes isNumericAndStr; its answer
                // goes to the handler.
                if (WifiDeviceCommandUtils.isNumericAndStr(mRQResult)) {
                    showNomalDialog(R.string.hint_device_pwd_check, handler);
                } else
                    NoRepeatToast.showToast(this, "当前二维码有误！", Toast.LENGTH_SHORT);

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 二维码生成二维码
     */
    private void showRQCodeBuild(int position) {
        Log.v("DeviceActivity", "position-->" + position);
        // This also overwrites mDeviceChangeName, which the rename flow reads later.
        mDeviceChangeName = mDeviceList.get(position).getDeviceName();
        Intent intent = new Intent(this, RQCodeBuildActivity.class);
        intent.putExtra("deviceCode", mDeviceList.get(position).getCode());
        intent.putExtra("deviceName", mDeviceChangeName);
        startActivity(intent);
    }

    /**
     * 设备设置
     */
    private void showDialogSetting(int position) {
        mDialogSetting = new Dialog(this, R.style.Theme_dialog);
        View view = LayoutInflater
                .from(getApplicationContext())
                .inflate(R.layout.dialog_device_setting,
                        null);
        mDialogSetting.setContentView(view);
        showDialogFromBottom(mDialogSetting);
        TextView deviceName = (TextView) view.findViewById(R.id.tv_device_name);
        TextView devicechangename = (TextView) view
                .findViewById(R.id.tv_device_change_name);
        // A short tap opens the rename flow with what 1 through the shared listener; the long
        // press on this same view opens what 2.
        devicechangename.setOnClickListener(onClick);
        devicechangename.setOnLongClickListener(v -> {
            // 长按：修改设备密码
            mDialogSetting.dismiss();
            changeDeviceNameORPassWord(2);
            return true;
        });
        TextView devicechangepwd = (TextView) view
                .findViewById(R.id.tv_device_change_pwd);
        devicechangepwd.setOnClickListener(onClick);
        TextView deletedevice = (TextView) view.findViewById(R.id.tv_device_delete);
        deletedevice.setOnClickListener(onClick);
        // The row's fields are copied before any sheet action runs, so each action works on this
        // device even if the list is refilled later.
        mDeviceChangeName = mDeviceList.get(position).getDeviceName();
        mDevicePassword = mDeviceList.get(position).getDevicePassword();
        mDeviceID = mDeviceList.get(position).getId();
        mDeviceCode = mDeviceList.get(position).getCode();
        mIsHolder = mDeviceList.get(position).getIsHolder();
        deviceName.setText(mDeviceChangeName);
        // The tag carries the whole device, so a tap on the name can pass it to
        // EquipmentSettingActivity.
        deviceName.setTag(mDeviceList.get(position));
        deviceName.setOnClickListener(onClick);

        // Opening the settings sheet stores the device in preferences, just as a row tap does.
        saveDeviceInfo(mDeviceList.get(position));
    }

    private void saveDeviceInfo(DeviceNew deviceNew) {
        PreferenceUtil.getIntance(this);

        // This runs when the app's isTCPINIT flag is set, or when the stored status is 2 and this
        // device's is 3. It starts the TCP link, sends a command and clears the flag, then sleeps
        // one second on the calling thread.
        if (CustomApplication.isTCPINIT || (PreferenceUtil.getDeviceStatus() == 2 && deviceNew.getOnlineStatus() == 3)) {
            Log.d("DeviceActivity", "重新初始化");
            // This status and code are overwritten by the saves that follow this block.
            PreferenceUtil.saveDeviceStatus(3);
            PreferenceUtil.saveDeviceCode("001122334455");
            WifiCommandManager.getInstance(this).initTCPConnect();
            WifiCommandManager.getInstance(this).sendDataSimpleCook((byte) 0x5B, null);
            CustomApplication.isTCPINIT = false;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        PreferenceUtil.saveDeviceName(deviceNew.getDeviceName());
        // 有序列号时保存序列号，否则保存设备码
        if ((deviceNew.getDeviceSn() != null) && !StringUtils.isEmpty(deviceNew.getDeviceSn())) {
            PreferenceUtil.saveDeviceCode(deviceNew.getDeviceSn());
        } else {
            PreferenceUtil.saveDeviceCode(deviceNew.getCode());
        }
        PreferenceUtil.saveDeviceStatus(deviceNew.getOnlineStatus());
        PreferenceUtil.saveModelCode(deviceNew.getModelCode());
        PreferenceUtil.saveDeviceIP(deviceNew.ip);
        // The saved type is the list being shown, not a value read from the device.
        PreferenceUtil.saveDeviceType(intentFlag);
        PreferenceUtil.saveProducerCode(deviceNew.getProducerCode());
        PreferenceUtil.saveDeviceDk(deviceNew.getDynamicKey());

        LogUtils.e(deviceNew);
    }

    /**
     * 下拉刷新
     */
    private void setOnRefreshListener() {
        if (swipeRefreshLayout != null) {
            // 顶部刷新的样式
            swipeRefreshLayout
                    .setProgressBackgroundColorSchemeResource(R.color.radio_button_checked);
            // 刷新进度的颜色
            swipeRefreshLayout.setColorSchemeColors(Color.WHITE);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // setRefreshing posts its change; onFinish posts false once the reply comes.
                    setRefreshing(true);
                    getDeviceList();
                }
            });
        }
    }

    private void setRefreshing(final boolean refreshing) {
        // View.post runs the change on the view's UI thread, whatever thread the caller is on.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    private void getDeviceList() {
        // The reply arrives in onFinish as HttpType.DEVICE_LIST.
        ApiManager.getDeviceList(this, HttpType.DEVICE_LIST);
    }

    private class DeviceListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDeviceList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDeviceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row click relies on this id being the position.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ItemHolder holder;
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(DeviceActivity.this)
                        .inflate(R.layout.item_device_list, null);
                holder.name = (TextView) convertView.findViewById(R.id.tv_device_name);
                holder.state = (TextView) convertView.findViewById(R.id.tv_device_state);
                holder.setting = (TextView) convertView.findViewById(R.id.tv_device_setting);
                holder.rqCode = (TextView) convertView.findViewById(R.id.tv_qrcode);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }

            // Listeners are set again on every bind, because a reused view would still hold
            // listeners for its earlier position.
            holder.rqCode.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showRQCodeBuild(position);
                }
            });
            holder.setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogSetting(position);
                }
            });

            DeviceNew deviceNew = mDeviceList.get(position);

            // A device with no name shows its code instead.
            if (deviceNew.getDeviceName() == null) {
                holder.name.setText(deviceNew.getCode());
            } else {
                holder.name.setText(deviceNew.getDeviceName());
            }

            // Statuses 1, 2 and 3 count as online; 0, 5 and any other value show offline. Example:
            // after a net loss a row at 5 shows "离线".
            switch (deviceNew.getOnlineStatus()) {
                case 1:
                case 2:
                case 3:
                    holder.state.setText("在线");
                    holder.state.setTextColor(getResources().getColor(R.color.colorPrimary));
                    break;
                default:
                    holder.state.setText("离线");
                    holder.state.setTextColor(getResources()
                            .getColor(R.color.smart_device_state_off));
                    break;
            }
            return convertView;
        }

    }

    private final class ItemHolder {
        private TextView name = null;
        private TextView state = null;
        private TextView setting = null;
        private TextView rqCode = null;
    }


    /**
     * One listener serves both the settings sheet and the add menu. Every branch except a share
     * without permission and default dismisses mDialogSetting, so it must hold the dialog
     * currently shown.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_device_change_name:
                    // 重命名
                    changeDeviceNameORPassWord(1);
                    mDialogSetting.dismiss();
                    break;
                case R.id.tv_device_change_pwd:
                    // 分享设备
                    if (mIsHolder == 1) {
                        mDialogSetting.dismiss();
                        isRefreshList = true;
                        Intent intent = new Intent(DeviceActivity.this,
                                ShareDeviceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("code", mDeviceCode);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        showToast("无分享权限");
                    }
                    break;
                case R.id.tv_device_delete:
                    // 删除
                    showNomalDialog(R.string.hint_device_delete, handler);
                    mDialogSetting.dismiss();
                    break;
                case R.id.tv_device_name:
                    // 设备设置：重命名、转让、通断周期、固件升级、删除
                    mDialogSetting.dismiss();
                    startActivity(new Intent(DeviceActivity.this, EquipmentSettingActivity.class).putExtra("device", (DeviceNew) v.getTag()));
                    break;
                case R.id.btn_device_new:
                    mDialogSetting.dismiss();
                    startActivity(EasyModeActivity.class);
                    break;
                case R.id.btn_device_search:
                    mDialogSetting.dismiss();
                    startActivity(SearchDeviceActivity.class);
                    break;
                case R.id.btn_device_qr:
                    mDialogSetting.dismiss();
                    startActivityForResult(new Intent(DeviceActivity.this, ScanQRCodeActivity.class), REQUEST_CODE_SCAN);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 修改设备名称或密码
     *
     * @param what
     */
    private void changeDeviceNameORPassWord(int what) {
        // what 1 is sent by a tap on rename and 2 by a long press; the bundle carries the id, name
        // and password captured in showDialogSetting.
        isRefreshList = true;
        Intent intent = new Intent(this, DeviceSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("what", what);
        bundle.putInt("id", mDeviceID);
        bundle.putString("deviceChangeName", mDeviceChangeName);
        bundle.putString("devicePassword", mDevicePassword);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 从底部显示
     *
     * @param dialog
     */
    private void showDialogFromBottom(Dialog dialog) {
        // Sets y to the display height and width to the full screen width so the dialog sits at
        // the bottom, applies 0.9 alpha, and pushes these attributes before show.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.9f; // 这句就是设置dialog透明度的
        wl.x = 0;
        // 窗口垂直对齐屏幕底部
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = (int) getResources().getDisplayMetrics().widthPixels;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
