/*
 * Opens a status screen for the device held in CustomApplication, connecting to it either over a
 * direct TCP link or through BigCtrl, and shows its current command state. initBase chooses the
 * link: onlineStatus 1 uses TcpCtrl with the device IP and code, otherwise netOnlineStatus 2 uses
 * BigCtrl by code. Both links deliver replies to onCmdListener, which only logs them on the UI
 * thread. onResume turns the state from mSubject into a label in the view that init looks up, so
 * initUI must have run before it.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovel.lucien.connect.impl.OnCmdListener;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.activity.cooking.CookingSimpleActivity;
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.library.wifi.dual.control.TcpCtrl;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.small.BigCtrl;

import java.util.Arrays;

public class WifiSmartDetailActivity extends BaseActivity {
    private LinearLayout llSimpleCookingTop;
    private boolean isCheckSimpleCooking = false;
    private LinearLayout llSimpleCookingBottom;
    private TextView mCurrentCmdStatus;
    private TcpCtrl ctrl;
    private BigCtrl bigCtrl;
    private DeviceNew mDeviceNew;
    private byte[] mSendData;
    private byte[] mCmdData;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_standby;
    }

    @Override
    protected void initBase() {
        mDeviceNew = CustomApplication.getsDeviceNew();
        if (mDeviceNew != null) {
            if (mDeviceNew.getDeviceName() != null) {
                setTitleText(mDeviceNew.getDeviceName());
            } else {
                setTitleText(mDeviceNew.getCode());
            }
            // Online status 1 takes precedence, so a device that also has netOnlineStatus 2 is
            // never reached through BigCtrl. With neither value, no link is opened and ctrl and
            // bigCtrl stay null.
            if (mDeviceNew.getOnlineStatus() == 1) {
                ctrl = TcpCtrl.getInstance();
                ctrl.setIpAndMac(mDeviceNew.ip, mDeviceNew.getCode());
                ctrl.setDataCallBack(onCmdListener);
                ctrl.start();
            } else if (mDeviceNew.netOnlineStatus == 2) {
                bigCtrl = BigCtrl.getInstance();
                bigCtrl.setListener(onCmdListener);
                bigCtrl.doConnect(mDeviceNew.getCode());
            }
        }

    }

    @Override
    protected void initUI() {
        setLeftBtn(0, R.mipmap.btn_back);
        init();
    }

    private OnCmdListener onCmdListener = new OnCmdListener() {
        @Override
        public void onCmd(byte[] data) {
            // runOnUiThread runs the log at once if already on the main thread, and otherwise
            // queues it there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("收到设备反馈", "," + Arrays.toString(data));
                }
            });
        }

        @Override
        public void onDisConnect() {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        int currentCmdStatus = mSubject.getCurrentCmdStatus();
        // A state outside 0 to 2 leaves the label unchanged.
        switch (currentCmdStatus) {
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
    }

    protected int getCuurentCmdStatus() {
        return mSubject.getCurrentCmdStatus();
    }

    private void init() {
        TextView tvSimpleCookingTitle = findViewById(R.id.tv_cooking_title);
        // This reads the device again; as in initBase, it may be null.
        DeviceNew device = CustomApplication.getsDeviceNew();
        if (device != null) {
            tvSimpleCookingTitle.setText(device.getDeviceName());
        }
        mCurrentCmdStatus = findViewById(R.id.edi_cooking_name);
    }

    private void startSmipleCookingActivity(int typeNo, String typeName) {
        Intent intent = new Intent(this, CookingSimpleActivity.class);
        // typeNo travels as a String, e.g. 3 becomes "3", so the cooking screen gets "index" as a
        // string extra.
        intent.putExtra("index", "" + typeNo);
        intent.putExtra("typeName", typeName);
        startActivity(intent);
    }


    private void sendMicrowaveData(int typeNo, int showTimer, int weight, int cmdStatus) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭本页打开的 TCP 连接, 并解除本页在 BigCtrl 上的监听
        if (ctrl != null) {
            ctrl.close();
        }
        if (bigCtrl != null) {
            bigCtrl.setListener(null);
        }
    }
}
