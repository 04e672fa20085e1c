/*
 * Shows the progress of a timed device run and sends simple-cook commands from its buttons. The
 * screen starts in the default layout of initRefreshUI. Each status pushed to updateExecute is
 * stored, then mapped by work state and remaining seconds to one of the layouts that initRefreshUI
 * builds and to a progress frame. Button clicks read the last stored status to decide whether to
 * send command 0x67. For the action label, they decide between sending 0x53 and closing the
 * screen. The isRefresh flag links successive updates, so the finished layout appears only after a
 * countdown frame was seen.
 */
package com.dalmeria.app.duallife.activity.cooking;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;

import java.util.Locale;

/**
 * 自动灌水
 */
public class AutoWaterActivity extends BaseActivity {

    /**
     * True once a countdown frame has been shown. It gates the finished layout, so that layout is
     * drawn only after a countdown and, for work state 2, only once.
     */
    private boolean isRefresh;
    private ImageView mImageViewState;
    private TextView mTextViewState, mTVDecribeImage, mTVAction, mTVDecribeText, mTVActionPause, mTVActionStop;
    private RelativeLayout mRLPauseAndStop;
    /**
     * Latest status from updateExecute, which the pause handler reads; it stays null until the
     * first update arrives.
     */
    private WiFiDeviceStateEntity deviceStateEntity;

    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setTitleText(R.string.auto_water);
        setLeftBtn(0, R.mipmap.btn_back);
        mImageViewState = (ImageView) findViewById(R.id.iv_huishui_state);
        mTextViewState = (TextView) findViewById(R.id.tv_huishui_state);
        mTVDecribeImage = (TextView) findViewById(R.id.tv_huishui_describe_image);
        mTVDecribeText = (TextView) findViewById(R.id.tv_huishui_describe);
        mTVAction = (TextView) findViewById(R.id.tv_huishui_action);
        mRLPauseAndStop = (RelativeLayout) findViewById(R.id.rl_started);
        mTVActionPause = (TextView) findViewById(R.id.tv_huishui_pause);
        mTVActionStop = (TextView) findViewById(R.id.tv_huishui_stop);
        mTVAction.setOnClickListener(onClick);
        mTVActionPause.setOnClickListener(onClick);
        mTVActionStop.setOnClickListener(onClick);
        // Type 3 has no case of its own, so it falls to the default branch, which sets the
        // starting image and leaves visibility as the layout file defines it.
        initRefreshUI(3, "");
    }

    /**
     * Applies one of four layouts. Types 0 and 1 hide the single action and show the pause/stop
     * pair; they differ only in that type 0 puts the time in the describe image. Type 2 shows the
     * final image and the single action, and any other value shows the starting image. Types 0 and
     * 1 leave mImageViewState untouched, so the caller picks the frame.
     */
    private void initRefreshUI(int type, String time) {
        switch (type) {
            case 0:
                mTextViewState.setText("");
                mTVDecribeImage.setBackgroundResource(R.mipmap.img_huishui_clolor_bg);
                mTVDecribeImage.setText(time);
                mTVDecribeText.setText("\u8bf7\u52ff\u79fb\u52a8\u5bb9\u5668");
                mTVActionPause.setText("");
                mTVAction.setVisibility(View.GONE);
                mRLPauseAndStop.setVisibility(View.VISIBLE);
                break;

            case 1:
                mTextViewState.setText("");
                mTVDecribeImage.setBackgroundResource(R.mipmap.img_huishui_clolor_bg);
                mTVDecribeImage.setText("");
                mTVDecribeText.setText("\u8bf7\u52ff\u79fb\u52a8\u5bb9\u5668");
                mTVActionPause.setText("");
                mTVAction.setVisibility(View.GONE);
                mRLPauseAndStop.setVisibility(View.VISIBLE);
                break;

            case 2:
                mImageViewState.setImageResource(R.mipmap.easycook_huishui_progressbar4);
                mTextViewState.setText("");
                mTVDecribeImage.setBackgroundResource(R.mipmap.huishui_image_clear);
                mTVDecribeImage.setText("");
                mTVDecribeText.setText("");
                mTVAction.setText("");
                mTVAction.setVisibility(View.VISIBLE);
                mRLPauseAndStop.setVisibility(View.GONE);
                break;

            default:
                mImageViewState.setImageResource(R.mipmap.easycook_huishui_progressbar1);
                mTextViewState.setText("");
                mTVDecribeImage.setBackgroundResource(R.mipmap.huishui_image);
                mTVDecribeText.setText("");
                mTVAction.setText("");
                break;
        }
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_huishui_action:
                    // A label with any text sends command 0x53; a blank label closes the screen
                    // instead.
                    if (!mTVAction.getText().toString().equals("")) {
                        WifiCommandManager.getInstance(AutoWaterActivity.this).sendDataSimpleCook((byte) 0x53, new byte[]{});
                    } else {
                        finish();
                    }
                    break;
                case R.id.tv_huishui_pause:
                    // Work states 0, 5 and 1 all send 0x67; any other state sends nothing.
                    if (deviceStateEntity.getDeviceWorkState() == 0
                            || deviceStateEntity.getDeviceWorkState() == 5) {
                        WifiCommandManager.getInstance(AutoWaterActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    } else if (deviceStateEntity.getDeviceWorkState() == 1) {
                        WifiCommandManager.getInstance(AutoWaterActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    }
                    break;
                case R.id.tv_huishui_stop:
                    // Unlike pause, stop sends 0x67 whatever the stored state is.
                    WifiCommandManager.getInstance(AutoWaterActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    break;
            }
        }
    };

    @Override
    public void updateExecute(WiFiDeviceStateEntity entity) {
        // The base class handles the status first; this override then keeps it for the click
        // handlers.
        super.updateExecute(entity);
        deviceStateEntity = entity;
        if (deviceStateEntity.getDeviceWorkState() == 0
                || deviceStateEntity.getDeviceWorkState() == 5) {
            // Layout 0 is applied on every update in state 0 or 5. The frame chosen below replaces
            // only the image, which layout 0 does not set.
            initRefreshUI(0, getTimerString(deviceStateEntity.getTimeString()));
            // The frame is chosen from the seconds within the current minute. For example, 125 s
            // gives 5, so frame 4, and 90 s gives 30, so frame 2. 61 s gives 1, which falls
            // through to the finished layout only if a countdown frame was shown before.
            int second = deviceStateEntity.getTimeString() % 60;
            if (second > 40) {
                isRefresh = true;
                mImageViewState.setImageResource(R.mipmap.easycook_huishui_progressbar1);
            } else if (second > 20) {
                isRefresh = true;
                mImageViewState.setImageResource(R.mipmap.easycook_huishui_progressbar2);
            } else if (second > 1) {
                isRefresh = true;
                mImageViewState.setImageResource(R.mipmap.easycook_huishui_progressbar4);
            } else if (isRefresh) {
                initRefreshUI(2, getTimerString(deviceStateEntity.getTimeString()));
            }
        } else if (deviceStateEntity.getDeviceWorkState() == 1) {
            initRefreshUI(1, getTimerString(deviceStateEntity.getTimeString()));
        } else if (deviceStateEntity.getDeviceWorkState() == 2) {
            // Clearing isRefresh after drawing means later state-2 updates leave the screen as it
            // is.
            if (isRefresh) {
                initRefreshUI(2, "");
                isRefresh = false;
            }
        }
    }

    private String getTimerString(int timer) {
        String timerString = "";
        Log.i("time", "-->" + timer);
        // Splits a count of seconds into hours, minutes and seconds; 3725 gives h = 1, m = 2, s =
        // 5.
        int h = timer / 60 / 60;
        int m = timer / 60 % 60;
        int s = timer % 60;
        timerString = String.format(Locale.CHINA, "", h, m, s);
        return timerString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubject.deleteach(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_auto_water;
    }
}
