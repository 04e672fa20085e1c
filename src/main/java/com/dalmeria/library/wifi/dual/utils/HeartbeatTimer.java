/*
 * Calls a listener's onSchedule repeatedly on a java.util.Timer thread, first after delay
 * milliseconds and then every period milliseconds, until exit() cancels the timer.
 */
package com.dalmeria.library.wifi.dual.utils;

import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatTimer {

    private TimerTask task;
    private Timer timer = new Timer();
    private OnScheduleListener mListener;

    public void startTimer(long delay,long period) {
        task = new TimerTask() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSchedule();
                }
            }
        };
        // A cancelled Timer cannot schedule again, so calling startTimer after exit() throws
        // IllegalStateException; each call made before that adds another repeating task.
        timer.schedule(task, delay, period);
    }

    public void exit() {
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
    }

    public void setOnScheduleListener (OnScheduleListener listener) {
        mListener = listener;
    }

    public interface OnScheduleListener {
        void onSchedule();
    }

}
