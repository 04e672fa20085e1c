/*
 * Walks the user through three numbered device steps, each passing from preparation to running to
 * done, with a progress frame for each phase. Status arrives through updateExecute, which shows a
 * warning dialog for a fault or water condition. Otherwise refreshStep picks the phase from the
 * reported work step and remaining time. enterCleanPrepare, enterCleaning and enterCleaned each
 * rebuild the shared views for one phase, and enterCleaned completes its layout a second later
 * through the handler. Clicks send simple-cook commands or advance the preparation step, based on
 * the last stored status.
 */
package com.dalmeria.app.duallife.activity.cooking;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;

/**
 * 清洁
 */
public class CleanActivity extends BaseActivity {

    private ImageView mImageViewState;
    private TextView mTextViewState, mTVDecribeImage, mTVAction, mTVDecribeText,
            mTVActionPause, mTVActionStop;
    private RelativeLayout mRLPauseAndStop, mRLPerformBefore;
    /**
     * Starts as a fresh entity rather than null, so click handlers can read it before the first
     * updateExecute; each update replaces it.
     */
    private WiFiDeviceStateEntity deviceStateEntity = new WiFiDeviceStateEntity();
    /**
     * Created with the activity, so it posts to the looper of the thread that built the activity,
     * which is where the delayed view changes of enterCleaned run.
     */
    private Handler handler = new Handler();

    @Override
    protected void initBase() {

    }

    @Override
    protected void initUI() {
        setTitleText(R.string.clean);
        setLeftBtn(0, R.mipmap.btn_back);
        mImageViewState = (ImageView) findViewById(R.id.iv_clean_state);
        mTextViewState = (TextView) findViewById(R.id.tv_clean_state);
        mRLPerformBefore = (RelativeLayout) findViewById(R.id.rl_perform_before);
        mTVDecribeImage = (TextView) findViewById(R.id.tv_huishui_describe_image);
        mTVDecribeText = (TextView) findViewById(R.id.tv_huishui_describe);
        mTVAction = (TextView) findViewById(R.id.tv_huishui_action);
        mRLPauseAndStop = (RelativeLayout) findViewById(R.id.rl_started);
        mTVActionPause = (TextView) findViewById(R.id.tv_huishui_pause);
        mTVActionStop = (TextView) findViewById(R.id.tv_huishui_stop);
        mTVAction.setOnClickListener(onClick);
        mTVActionPause.setOnClickListener(onClick);
        mTVActionStop.setOnClickListener(onClick);
        // Before any status arrives, the screen shows preparation for step 1.
        this.enterCleanPrepare(1);
    }

    /**
     * Shows the preparation panel for a step and puts the step number in both the state label and
     * the action label. Only steps 1 to 3 change the frame (to 1, 5 or 9), so any other value
     * keeps the current image.
     */
    private void enterCleanPrepare(int step) {
        switch (step) {
            case 1:
                mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar1);
                break;

            case 2:
                mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar5);
                break;

            case 3:
                mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar9);
                break;
        }
        mTextViewState.setText(step + "");
        mTVDecribeImage.setBackgroundResource(R.mipmap.img_huishui_clolor_bg);
        mTVDecribeText.setText("");
        mTVAction.setText(step + "");
        mRLPerformBefore.setVisibility(View.VISIBLE);
        mTVDecribeImage.setVisibility(View.GONE);
        mTVAction.setVisibility(View.VISIBLE);
        mRLPauseAndStop.setVisibility(View.GONE);
    }

    /**
     * Running phase: hides the preparation panel and shows the remaining time as a plain number,
     * so 90 shows as "90". The pause/stop pair takes the place of the single action.
     */
    private void enterCleaning() {
        mTextViewState.setText("");
        mRLPerformBefore.setVisibility(View.GONE);
        mTVDecribeImage.setVisibility(View.VISIBLE);
        mTVDecribeImage.setBackgroundResource(R.mipmap.img_huishui_clolor_bg);
        mTVDecribeImage.setText(String.valueOf(deviceStateEntity.getTimeString()));
        mTVDecribeText.setText("\u8bf7\u52ff\u79fb\u52a8\u5bb9\u5668");
        mTVActionPause.setText(deviceStateEntity.getDeviceWorkState() == 1 ? "" : "");
        mTVAction.setVisibility(View.GONE);
        mRLPauseAndStop.setVisibility(View.VISIBLE);
    }

    /**
     * Done phase: clears the running layout at once, then after 1000 ms shows the action label and
     * the step's last frame (4, 8 or 12). Each call posts its own runnable, so repeated updates
     * with zero time schedule one delayed change per update.
     */
    private void enterCleaned(final int step) {
        mTextViewState.setText("");
        mRLPerformBefore.setVisibility(View.GONE);
        mTVDecribeImage.setVisibility(View.VISIBLE);
        mTVDecribeImage.setBackgroundResource(R.mipmap.huishui_image);
        mTVDecribeImage.setText("");
        mTVDecribeText.setText("");
        mTVAction.setVisibility(View.GONE);
        mRLPauseAndStop.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The label and frame wait for the delay, so the done frame set by refreshStep
                // stays on screen for a second first.
                mTVAction.setText("");
                mTextViewState.setText(step + "");
                mTVAction.setVisibility(View.VISIBLE);
                switch (step) {
                    case 1:
                        mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar4);
                        break;

                    case 2:
                        mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar8);
                        break;

                    case 3:
                        mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar12);
                        mTVAction.setText("");
                        mTextViewState.setText("");
                        break;
                }
            }
        }, 1000);

    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_huishui_action:
                    if (mTVAction.getText().toString().contains("")) {
                        WifiCommandManager.getInstance(CleanActivity.this).sendDataSimpleCook((byte) 0x53, new byte[]{});
                    } else if (mTVAction.getText().toString().equals("")) {
                        // From work step 1 or 2 this shows the next step's preparation; from step
                        // 3 or any other step nothing happens here.
                        switch (deviceStateEntity.getDeviceWorkStep()) {
                            case 1:
                                enterCleanPrepare(2);
                                break;

                            case 2:
                                enterCleanPrepare(3);
                                break;
                        }
                    } else {
                        finish();
                    }
                    break;
                case R.id.tv_huishui_pause:
                    // Work states 0, 5 and 1 all send 0x67; other states send nothing.
                    if (deviceStateEntity.getDeviceWorkState() == 0
                            || deviceStateEntity.getDeviceWorkState() == 5) {
                        WifiCommandManager.getInstance(CleanActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    } else if (deviceStateEntity.getDeviceWorkState() == 1) {
                        WifiCommandManager.getInstance(CleanActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    }
                    break;
                case R.id.tv_huishui_stop:
                    // Stop sends 0x67 regardless of the stored state.
                    WifiCommandManager.getInstance(CleanActivity.this).sendDataSimpleCook((byte) 0x67, new byte[]{});
                    break;
            }
        }
    };

    /**
     * Each step n uses four frames in turn: preparation 4n-3, running 4n-2, done 4n-1 and, after
     * the delay, 4n; step 2 thus goes 5, 6, 7, 8. A remaining time of exactly 0 marks the step
     * done, and any other value, including a negative one, counts as running.
     */
    private void refreshStep() {
        switch (deviceStateEntity.getDeviceWorkStep()) {
            case 1:
                if (deviceStateEntity.getTimeString() == 0) {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar3);
                    enterCleaned(1);
                } else {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar2);
                    enterCleaning();
                }
                break;

            case 2:
                if (deviceStateEntity.getTimeString() == 0) {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar7);
                    enterCleaned(2);
                } else {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar6);
                    enterCleaning();
                }
                break;

            case 3:
                if (deviceStateEntity.getTimeString() == 0) {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar11);
                    enterCleaned(3);
                } else {
                    mImageViewState.setImageResource(R.mipmap.easycook_qingjie_progressbar10);
                    enterCleaning();
                }
                break;

            // A work step outside 1 to 3 resets the screen to step 1 preparation.
            default:
                enterCleanPrepare(1);
                break;
        }
    }

    @Override
    public void updateExecute(WiFiDeviceStateEntity entity) {
        super.updateExecute(entity);
        deviceStateEntity = entity;
        // The checks run in order, so a fault code of 2 hides any water warning. While any warning
        // shows, the step views are not refreshed for that update.
        if (deviceStateEntity.getDeviceFault() == 2) {
            showDialogWarn(R.string.fault_device_resistance);
        } else if (deviceStateEntity.getDeviceWaterState() == 1) {
            showDialogWarn(R.string.fault_device_water_lack);
        } else if (deviceStateEntity.getDeviceWaterState() == 2) {
            showDialogWarn(R.string.fault_device_water_full);
        } else {
            refreshStep();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubject.deleteach(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_clean;
    }
}
