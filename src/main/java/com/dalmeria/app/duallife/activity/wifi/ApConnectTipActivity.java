/*
 * Intro step for AP-mode setup. It passes its "ssid" and "pass" extras on to ApConnectActivity and
 * waits for the result. It then relays that result's sign, ssid and pass unchanged to its own
 * caller with result code 0x2722 and finishes.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;

/*
 * 功能描述：AP模式配网
 */
public class ApConnectTipActivity extends BaseActivity {

    private Button bt_next;
    private String wifi_ssid, wifi_pass;

    @Override
    protected void initBase() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ap_connect_tip;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.ap_title);
        setLeftBtn(0, R.mipmap.btn_back);
        bt_next = (Button) findViewById(R.id.bt_next);
        Intent intent = getIntent();
        wifi_ssid = intent.getStringExtra("ssid");
        wifi_pass = intent.getStringExtra("pass");
        bt_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApConnectTipActivity.this, ApConnectActivity.class);
                intent.putExtra("ssid", wifi_ssid);
                intent.putExtra("pass", wifi_pass);
                // 0x2721 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 0x2721);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as returning with back, leaves this screen open and sets no
        // result.
        if (resultCode == 0x2722 && requestCode == 0x2721) {
            // A missing "sign" extra is treated as 0, the same value timeout sends.
            int flag = data.getIntExtra("sign", 0);
            String ssid = data.getStringExtra("ssid");
            String pass = data.getStringExtra("pass");
            Intent intent = new Intent();
            intent.putExtra("sign", flag);
            intent.putExtra("ssid", ssid);
            intent.putExtra("pass", pass);
            setResult(0x2722, intent);
            finish();
        }
    }
}
