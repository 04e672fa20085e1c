/*
 * One screen for two device edits, chosen by the "what" extra: 1 renames the device and 2 changes
 * its password. initUI shows the matching section and a confirm button on the right of the title.
 * onClick checks the input and sends the request through ApiManager. Both response types arrive in
 * onFinish and go to handleResult. On code "0000" it sets RESULT_OK, with the new name when
 * renaming, and finishes. deviceSettingType also decides which views are bound: etDeviceName only
 * in mode 1, and the three password fields only in mode 2.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener;
import com.dalmeria.library.wifi.dual.control.TcpCtrl;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.small.BigCtrl;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class DeviceSettingActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {

	private EditText etDeviceName;
	private EditText etDevicePwdOld;
	private EditText etDevicePwdNew;
	private EditText etDevicePwdConfirm;
	private TcpCtrl ctrl;
	private DeviceNew mDeviceNew;
	private String devicePwdOld;
	private String devicePwdNew;
	private BigCtrl bigCtrl;
	private int deviceSettingType;//1 修改设备名称，2 修改设备密码
	/**
	 * Comes from the "id" extra and defaults to 0; only the rename request uses it.
	 */
	private int deviceID;
	private byte[] mSendData;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_device_setting;
	}

	@Override
	protected void initBase() {

	}

	private OnDeviceCmdListener onDeviceCmdListener = new OnDeviceCmdListener() {

		@Override
		public void onDisConnect() {

		}

		@Override
		public void onCmdChanged(byte[] cmds) {
			Log.i("onCmdChanged,", "回调onCmdChanged-->"+ Arrays.toString(cmds));
			TextView tv = (TextView) findViewById(R.id.tv_get_data);
			tv.setText("接收数据："+ Arrays.toString(cmds));

            if(cmds[1] == (byte)0x6A && cmds[2] == 1|| (cmds[4] == (byte)0x6A) && cmds[5] == 1){//修改密码成功
				PreferenceUtil.getIntance(DeviceSettingActivity.this);
				ApiManager.updateDevicePwd(DeviceSettingActivity.this, HttpType.DEVICE_UPDATEPWD, PreferenceUtil.getDeviceCode(), devicePwdOld, devicePwdNew);
			}else{
				showToast(R.string.hint_update_fault);
			}
		}

	};
	private byte[] sendBytes = new byte[13];

	@Override
	public void onCancel(String s) {

	}

	@Override
	protected void initUI() {
		Intent intent = getIntent();
		intent.getStringExtra("devicePassword");
		// With a value other than 1 or 2, neither section is set up. The right button still
		// appears, but tapping it does nothing, because onClick has no matching case.
		deviceSettingType = intent.getIntExtra("what",0);//1 修改设备名称 2 修改设备密码
		deviceID = intent.getIntExtra("id",0);


		switch (deviceSettingType) {
			case 1:
				initUIDeviceName();
				setTitleText(R.string.title_alart_name);
				etDeviceName = (EditText) findViewById(R.id.editText_device_name);
				String deviceName = intent.getStringExtra("deviceChangeName");
				etDeviceName.setText(deviceName);
				// Places the cursor after the prefilled name.
				etDeviceName.setSelection(etDeviceName.getText().length());
				etDeviceName.setVisibility(View.VISIBLE);
		    	break;
			case 2:
				initUIDevicePWD();
				setTitleText(R.string.title_alart_password);
				break;
		}
		setLeftBtn(0, R.mipmap.btn_back);
		setRightBtnVisibility(true);
		setRightBtn(R.string.ok, 0);
	}

	/**
	 * 修改设备名称Ui逻辑
	 */
	private void initUIDeviceName(){
		findViewById(R.id.rl_device_name).setVisibility(View.VISIBLE);
		// INVISIBLE keeps the hidden section's layout space, unlike GONE.
		findViewById(R.id.ll_device_pwd).setVisibility(View.INVISIBLE);
	}

	/**
	 * 修改设备密码Ui逻辑
	 */
	private void initUIDevicePWD() {
		findViewById(R.id.rl_device_name).setVisibility(View.INVISIBLE);
		findViewById(R.id.ll_device_pwd).setVisibility(View.VISIBLE);
		etDevicePwdOld = (EditText) findViewById(R.id.et_device_pwd_old);
		etDevicePwdNew = (EditText) findViewById(R.id.et_device_pwd_new);
		etDevicePwdConfirm = (EditText) findViewById(R.id.et_device_pwd_confirm);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId()==R.id.btn_right){
			switch (deviceSettingType) {
				case 1:
					//修改设备名称
					if (etDeviceName.getText().toString().length() > 13) {
						NoRepeatToast.showToast(DeviceSettingActivity.this, "设备名称最长为13个字符！", Toast.LENGTH_SHORT);
						return;
					}
					ApiManager.updateDeviceName(this, HttpType.DEVICE_UPDATE_NAME, deviceID, etDeviceName.getText().toString().trim());
			    	break;
				case 2:
					devicePwdOld = etDevicePwdOld.getText().toString().trim();
					devicePwdNew = etDevicePwdNew.getText().toString().trim();
					/*修改设备密码*/
					if (devicePwdOld.length() > 6 || devicePwdNew.length() != 6) {
						NoRepeatToast.showToast(DeviceSettingActivity.this, "密码必须为6位数字或字母！", Toast.LENGTH_SHORT);
						return;
					}
					if (!WifiDeviceCommandUtils.isNumericAndStr(devicePwdOld)) {
						NoRepeatToast.showToast(DeviceSettingActivity.this, "请输入正确的旧密码！", Toast.LENGTH_SHORT);
						return;
					}
					if (!WifiDeviceCommandUtils.isNumericAndStr(devicePwdNew)) {
						NoRepeatToast.showToast(DeviceSettingActivity.this, "新密码需要输入6位数字或字母！", Toast.LENGTH_SHORT);
						return;
					}
					// The confirmation is compared after trimming, so "abc123 " matches "abc123".
					if (!devicePwdNew.equals(etDevicePwdConfirm.getText().toString().trim())) {
						NoRepeatToast.showToast(DeviceSettingActivity.this, "二次新密码输入不一致！", Toast.LENGTH_SHORT);
						return;
					}
					hideInputMethod(etDevicePwdNew);
					PreferenceUtil.getIntance(this);
					// The device is identified by the code held in PreferenceUtil, not by deviceID
					// from the intent.
					ApiManager.updateDevicePwd(this, HttpType.DEVICE_UPDATEPWD, PreferenceUtil.getDeviceCode(), devicePwdOld, devicePwdNew);
			    	break;
			}
		}
	}

	private byte[] build() {
		byte[] bytes = new byte[12];
		try {
			bytes = (devicePwdOld + devicePwdNew).getBytes("UTF-8") ;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		System.arraycopy(bytes, 0 , sendBytes, 1, bytes.length);
		return sendBytes;
	}

	@Override
	public void onFinish(boolean success, HttpType type, String respond) {
		Log.i("okhttpcallback", "success="+success+"  type="+type+"   respone = "+respond);
		// Both request types share handleResult, so success and failure look the same for rename
		// and password change.
		if (type == HttpType.DEVICE_UPDATE_NAME) {
			handleResult(respond);
		} else if (type == HttpType.DEVICE_UPDATEPWD) {
			handleResult(respond);
		}
	}

	private void handleResult(String respond) {
		Request request = parse(respond, Request.class);
		// An unparsable response shows nothing and keeps the screen open, so the user can tap
		// again.
		if (request != null) {
			if ("0000".equals(request.getCode())) {
				showToast(R.string.hint_update_success);
				Intent intent_close = new Intent();
				// 修改密码时没有名称输入框
				if (etDeviceName != null) {
					intent_close.putExtra("name", etDeviceName.getText().toString().trim());
				}
				// Callers receive the "name" extra only after a rename, because etDeviceName stays
				// null in password mode.
				DeviceSettingActivity.this.setResult(RESULT_OK, intent_close);
				finish();
			} else {
				showToast(R.string.hint_update_fault);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
