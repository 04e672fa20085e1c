/*
 * Builds, connects and subscribes the manager's secondary MQTT client on a background thread. It
 * stores the listener and the client directly in the shared manager fields that AmyCallback and
 * disconnect read.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import com.melvovel.lucien.connect.impl.OnAmyDeviceListener;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

final class AmyConnectTask implements Runnable {
    private DeviceConnectionManager manager;
    private String amyId;
    private OnAmyDeviceListener listener;

    AmyConnectTask(DeviceConnectionManager manager, OnAmyDeviceListener onAmyDeviceListener, String amyId) {
        this.manager = manager;
        this.listener = onAmyDeviceListener;
        this.amyId = amyId;
    }

    @Override
    public void run() {
        manager.amyListener = listener;
        try {
            // Paho takes the server URI first, so amyId is the broker address and the manager's
            // userId is the client id.
            manager.amyClient = new MqttClient(
                    amyId, manager.userId, new MemoryPersistence());
            MqttConnectOptions connOpt = new MqttConnectOptions();
            connOpt.setCleanSession(true);
            connOpt.setUserName(manager.username);
            connOpt.setPassword(manager.password.toCharArray());
            connOpt.setConnectionTimeout(10);
            connOpt.setKeepAliveInterval(300);
            // connect blocks for up to the 10-second timeout; if it throws, amyClient still holds
            // the unconnected client and the error is only printed.
            manager.amyClient.connect(connOpt);
            manager.amyClient.subscribe("server2app/" + manager.accountId);
            manager.amyClient.setCallback(new AmyCallback(manager));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
