/*
 * Drives a TextView through a countdown: each tick disables it and shows the seconds left, and
 * finishing re-enables it with the retry text.
 */
package com.dalmeria.app.duallife.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        // Rounds up, so 59001 ms left shows 60 and 1 ms shows 1, never 0.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
