/*
 * Shows the device code and name passed in the "deviceCode" and "deviceName" intent extras, and
 * draws the code as a 400 by 400 QR image without a logo.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class RQCodeBuildActivity extends BaseActivity {

    private TextView tvDeviceCode;
    private TextView tvDeviceName;
    private ImageView ivImageRQ;
    private String deviceCode;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rqcode_build;
    }

    @Override
    protected void initBase() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText(R.string.title_device_qrcode);
    }

    @Override
    protected void initUI() {
        tvDeviceCode = findViewById(R.id.tv_device_code);
        tvDeviceName = findViewById(R.id.tv_device_name);
        ivImageRQ = findViewById(R.id.iv_image_rq);
        Intent intent = getIntent();
        deviceCode = intent.getStringExtra("deviceCode");
        tvDeviceCode.setText(deviceCode);
        tvDeviceName.setText(intent.getStringExtra("deviceName"));
        // The QR image encodes the same string shown in tvDeviceCode, so the text and the image
        // always match.
        Bitmap bitmap = CodeUtils.createImage(deviceCode, 400, 400, null);
        ivImageRQ.setImageBitmap(bitmap);
    }

}
