/*
 * Publishes a payload to "app2dev/" plus a device id on a background thread, using the manager's
 * device client, cached topic and shared message.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.MqttException;

final class PublishTask implements Runnable {

    private byte[] payload;
    private String deviceId;
    private DeviceConnectionManager manager;

    PublishTask(DeviceConnectionManager manager, String deviceId, byte[] payload) {
        this.manager = manager;
        this.deviceId = deviceId;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Blank ids and null or empty payloads are dropped without publishing anything.
        if (DeviceConnectionManager.isBlank(deviceId)
                || payload == null || payload.length <= 0) {
            return;
        }
        if (manager.topic == null || !deviceId.equals(manager.lastDeviceId)) {
            manager.lastDeviceId = deviceId;
            manager.topic = manager.deviceClient.getTopic(
                    "app2dev/" + deviceId);
        }

        manager.message.setPayload(payload);
        try {
            // waitForCompletion blocks this thread until the publish finishes or fails.
            manager.topic.publish(manager.message).waitForCompletion();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
}
