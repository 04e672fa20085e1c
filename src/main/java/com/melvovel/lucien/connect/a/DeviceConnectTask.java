/*
 * Creates, connects and subscribes the manager's device client on a background thread, then
 * prepares the single reusable MqttMessage that PublishTask fills and publishes. The client is
 * assigned to the shared field before connect runs, so a non-null deviceClient may still be
 * unconnected.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import com.melvovel.lucien.connect.impl.OnDeviceListener;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

final class DeviceConnectTask implements Runnable {

    private DeviceConnectionManager manager;
    private OnDeviceListener listener;
    private String deviceId;

    DeviceConnectTask(DeviceConnectionManager manager, OnDeviceListener onDeviceListener, String deviceId) {
        this.manager = manager;
        this.listener = onDeviceListener;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        manager.deviceListener = listener;
        try {
            // deviceId is passed as Paho's server URI, and the manager's userId as the client id.
            manager.deviceClient = new MqttClient(
                    deviceId, manager.userId, new MemoryPersistence());
            MqttConnectOptions connOpt = new MqttConnectOptions();
            connOpt.setCleanSession(true);
            connOpt.setUserName(manager.username);
            connOpt.setPassword(manager.password.toCharArray());
            connOpt.setConnectionTimeout(10);
            connOpt.setKeepAliveInterval(300);
            manager.deviceClient.connect(connOpt);
            manager.deviceClient.subscribe("server2app/" + manager.accountId);
            manager.deviceClient.setCallback(new DeviceCallback(manager));
            // QoS 0 and the cleared retain flag apply to every later publish, because PublishTask
            // only replaces the payload.
            manager.message = new MqttMessage();
            manager.message.setQos(0);
            manager.message.setRetained(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
