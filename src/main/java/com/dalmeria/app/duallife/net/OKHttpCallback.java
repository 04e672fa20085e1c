package com.dalmeria.app.duallife.net;

/**
 * 网络请求结果回调：success 为 false 时 respond 为 "null"
 */
public interface OKHttpCallback {

    /**
     * On failure respond is the text "null", so test success instead of comparing respond with
     * null.
     */
    void onFinish(boolean success, HttpType type, String respond);

    /** Nothing cancels a request yet, so implementing this is optional. */
    default void onCancel(String threadName) {
    }
}
