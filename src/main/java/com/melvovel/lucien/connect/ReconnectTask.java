/*
 * A timer task that, when fired, writes a fine-level log entry under its run tag and then asks the
 * client to attempt a reconnect.
 */
package com.melvovel.lucien.connect;

import java.util.TimerTask;

final class ReconnectTask extends TimerTask {

    private static final String TAG = "ReconnectTask.run";
    private MqttAsyncClient client;

    private ReconnectTask(MqttAsyncClient client) {
        this.client = client;
    }

    ReconnectTask(MqttAsyncClient client, byte marker) {
        this(client);
    }

    public final void run(){
        MqttAsyncClient.log.fine(MqttAsyncClient.CLASS_NAME, TAG,"506");
        client.attemptReconnect();
    }
}
