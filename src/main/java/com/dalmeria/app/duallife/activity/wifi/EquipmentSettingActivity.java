/*
 * Settings menu for one device, passed in as extra "device". initBase reads the device before
 * initUI wires the five menu rows. Each row either opens another screen with fields of that
 * device, asks the server for a firmware update, or confirms and then sends a delete. The delete
 * confirmation reaches the request through handler. A finished transfer and a successful delete
 * both end this screen with RESULT_OK.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;

/**
 * 设备设置菜单（extra "device"）：重命名、转让、通断周期、固件升级、删除
 */
public class EquipmentSettingActivity extends BaseActivity implements OKHttpCallback {
    /**
     * Read once in initBase. Every menu action uses it, so the screen expects the extra to be
     * present.
     */
    private DeviceNew device;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_equipment_setting;
    }

    @Override
    protected void initBase() {
        device = (DeviceNew) getIntent().getSerializableExtra("device");
    }

    @Override
    protected void initUI() {
        setTitleText("设备设置");
        setLeftBtn(0, R.mipmap.btn_back);
        // The activity itself is the click listener for all five rows, and onClick dispatches on
        // the view id.
        for (int id : new int[]{R.id.rl_device_name, R.id.rl_device_give, R.id.rl_on_off_cycle,
                R.id.rl_device_upgrade, R.id.rl_device_del}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_device_name:
                Intent intent = new Intent(this, DeviceSettingActivity.class);
                // The value 1 under "what" is sent along with the device id, name and password.
                intent.putExtra("what", 1);
                intent.putExtra("id", device.getId());
                intent.putExtra("deviceChangeName", device.getDeviceName());
                intent.putExtra("devicePassword", device.getDevicePassword());
                startActivity(intent);
                break;
            case R.id.rl_device_give:
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(new Intent(this, GiveDeviceActivity.class).putExtra("code", device.getCode()), 1);
                break;
            case R.id.rl_on_off_cycle:
                startActivity(new Intent(this, OnOffCycleActivity.class).putExtra("device", device));
                break;
            case R.id.rl_device_upgrade:
                // 局域网设备没有生产码：参数都是字符串，"null" 在签名时跳过
                ApiManager.firmwareUpdate(this, HttpType.FIRMWARE_UPDATE, device.getModelCode(), String.valueOf(device.getProducerCode()));
                break;
            case R.id.rl_device_del:
                // The dialog reports back through handler, and only message what 0 sends the
                // delete.
                showNomalDialog(R.string.hint_device_delete, handler);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 设备已转让：不再是我的设备，同删除一样关闭设置页
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Sends the delete for the current device when the confirmation posts what 0. Other values do
     * nothing.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ApiManager.deleteDevice(EquipmentSettingActivity.this, HttpType.DEVICE_DELETE, device.getId());
            }
        }
    };

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        // Only a successful firmware reply is read here, with fastjson. A failed firmware request
        // falls through to the Request parse below and is then dropped, because it is not a
        // delete.
        if (type == HttpType.FIRMWARE_UPDATE && success) {
            JSONObject reply = JSON.parseObject(respond);
            if ("0000".equals(reply.getString("code"))) {
                // 有新固件：升级页把地址发给设备（JSON 701）并显示设备上报的进度
                startActivity(new Intent(this, UpdateDeviceActivity.class).putExtra("device", device)
                        .putExtra("url", reply.getJSONObject("data").getString("url")));
            } else {
                showToast(reply.getString("msg"));
            }
            return;
        }
        Request request = parse(respond, Request.class);
        // The server message is shown on every parsed delete reply. Only code "0000" closes the
        // screen with RESULT_OK.
        if (type == HttpType.DEVICE_DELETE && request != null) {
            showToast(request.getMsg());
            if ("0000".equals(request.getCode())) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onCancel(String threadName) {
    }
}
