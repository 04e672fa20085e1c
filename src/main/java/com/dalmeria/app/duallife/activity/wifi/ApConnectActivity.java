/*
 * Collects a Wi-Fi SSID and password, prefilled from the "ssid" and "pass" intent extras, and
 * sends them through the shared UDPSocket instance. A second button opens the system Wi-Fi
 * settings. The activity registers itself as the socket's receive callback. reboot and timeout
 * both return the current field values to the caller under result code 0x2722, with "sign" set to
 * 1 or 0, and then finish. success does nothing, so only those two callbacks close the screen.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.library.wifi.dual.small.UDPSocket;

public class ApConnectActivity extends BaseActivity implements UDPSocket.IReceiveCallback {

    private Button btWifi, btConnect;
    private EditText etWifi, etPass;
    private UDPSocket udpSocket;
    private String wifi_ssid, wifi_pass;

    @Override
    protected void initBase() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ap_connect;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.ap_title);
        setLeftBtn(0, R.mipmap.btn_back);
        etWifi = (EditText) findViewById(R.id.ssid);
        etPass = (EditText) findViewById(R.id.password);
        btWifi = (Button) findViewById(R.id.bt_wifi);
        btWifi.setOnClickListener(this);
        btConnect = (Button) findViewById(R.id.bt_connect);
        btConnect.setOnClickListener(this);

        // Missing extras give null, which the EditTexts show as empty text.
        Intent intent = getIntent();
        wifi_ssid = intent.getStringExtra("ssid");
        wifi_pass = intent.getStringExtra("pass");
        etWifi.setText(wifi_ssid);
        etPass.setText(wifi_pass);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_wifi:
                // Opens the system Wi-Fi settings screen on top of this one; returning comes back
                // here with the fields unchanged.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.bt_connect:
                // Both fields are required; the SSID and password sent are the ones in the fields.
                if (etWifi.getText().toString().trim().equalsIgnoreCase("") || etPass.getText().toString().trim().equalsIgnoreCase("")) {
                    NoRepeatToast.showToast(this, getString(R.string.device_config_hint), Toast.LENGTH_SHORT);
                } else {
                    // getInstance hands back one shared socket. The callback is set before
                    // starting and sending so that replies to this send reach this activity.
                    udpSocket = UDPSocket.getInstance();
                    udpSocket.setReceiverCallback(this);
                    udpSocket.startUDPSocket();
                    // Both values are trimmed, so leading or trailing spaces in the password are
                    // never sent.
                    udpSocket.sendWifiData(etWifi.getText().toString().trim(), etPass.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void success(String deviceCode) {
    }

    @Override
    public void reboot() {
        // The fields are read again when the callback fires, so the caller gets whatever the
        // fields hold at that moment.
        Intent intent = new Intent();
        intent.putExtra("sign", 1);
        intent.putExtra("ssid", etWifi.getText().toString().trim());
        intent.putExtra("pass", etPass.getText().toString().trim());
        // ApConnectTipActivity acts on this result only when the result code is 0x2722 and its
        // request code is 0x2721.
        setResult(0x2722, intent);
        finish();
    }

    @Override
    public void timeout() {
        Intent intent = new Intent();
        // sign 0 marks the timeout outcome, as opposed to 1 in reboot; the SSID and password are
        // returned the same way.
        intent.putExtra("sign", 0);
        intent.putExtra("ssid", etWifi.getText().toString().trim());
        intent.putExtra("pass", etPass.getText().toString().trim());
        setResult(0x2722, intent);
        finish();
    }

}
