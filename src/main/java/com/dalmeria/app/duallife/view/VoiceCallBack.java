/*
 * Two-method callback: voicePath receives a path string; recFinish takes no arguments.
 */
package com.dalmeria.app.duallife.view;

public interface VoiceCallBack {
    void voicePath(String path);
    void recFinish();
}
