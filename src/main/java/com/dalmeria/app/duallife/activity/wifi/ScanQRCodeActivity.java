/*
 * Reads a QR code from the image file camera_frame.png in the app's external files directory and
 * returns what it says at once. initBase adds the my_camera view; initUI decodes the file with
 * zxing, sets the result and finishes. The result always carries RESULT_OK, and result_type tells
 * success from failure.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 扫描二维码（activity_rqcode + my_camera），结果放在 "result_type"（1 成功 / 2 失败）和 "result_string" 返回。
 * 摄像头是设备，这里的摄像头替身取一帧图片：应用外部文件目录下的 camera_frame.png，用 zxing 解码。
 */
public class ScanQRCodeActivity extends BaseActivity {
    public static final String CAMERA_FRAME = "camera_frame.png";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_rqcode;
    }

    @Override
    protected void initBase() {
        setTitleText("扫一扫");
        setLeftBtn(0, R.mipmap.btn_back);
        LayoutInflater.from(this).inflate(R.layout.my_camera, (ViewGroup) findViewById(R.id.fl_my_container), true);
    }

    @Override
    protected void initUI() {
        String text;
        // A missing or unreadable file lands in the catch and is reported the same way as an
        // undecodable image.
        try (InputStream frame = new FileInputStream(new File(getExternalFilesDir(null), CAMERA_FRAME))) {
            text = decode(BitmapFactory.decodeStream(frame));
        } catch (IOException e) {
            text = null;
        }
        // result_type is 1 with the decoded text, or 2 with a null result_string when the file,
        // the bitmap or the decode failed.
        setResult(RESULT_OK, new Intent().putExtra("result_type", text == null ? 2 : 1).putExtra("result_string", text));
        finish();
    }

    /**
     * Copies the frame into an int array with one entry per pixel, so a 100 by 80 frame gives
     * 8000. RGBLuminanceSource turns these into grey levels for the binarizer and the QR reader.
     */
    private static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
