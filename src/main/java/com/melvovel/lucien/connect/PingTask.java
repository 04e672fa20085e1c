/*
 * A timer task that, each time it fires, logs the current time in milliseconds and then calls
 * checkForActivity on its owner's comms object.
 */
package com.melvovel.lucien.connect;

import java.util.TimerTask;

final class PingTask extends TimerTask {
    private static final String TAG = "PingTask.run";
    private PingSender owner;

    private PingTask(PingSender owner) {
        this.owner = owner;
    }

    PingTask(PingSender owner, byte marker) {
        this(owner);
    }

    public final void run(){
        PingSender.log.fine(PingSender.CLASS_NAME, TAG, "660",new Object[]{new Long(System.currentTimeMillis())});
        owner.comms.checkForActivity();
    }
}
