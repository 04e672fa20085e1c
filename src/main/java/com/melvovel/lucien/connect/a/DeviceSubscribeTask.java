/*
 * Subscribes the device client to "dev2app/" plus a device id on its own thread, waiting briefly
 * for DeviceConnectTask to produce a connected client.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.MqttException;

final class DeviceSubscribeTask implements Runnable {

    private String deviceId;
    private DeviceConnectionManager manager;

    DeviceSubscribeTask(DeviceConnectionManager manager, String deviceId) {
        this.manager = manager;
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        try {
            // Each check sleeps 50 ms at most once, allowing about 100 ms in total for the client
            // to appear and connect.
            if (manager.deviceClient == null || !manager.deviceClient.isConnected()) {
                Thread.sleep(50);
            }
            // Gives up if deviceClient is still null after the second wait; only
            // MQTT and interrupt exceptions are caught.
            if (manager.deviceClient == null || !manager.deviceClient.isConnected()) {
                Thread.sleep(50);
            }
            if (manager.deviceClient == null) {
                return;
            }
            // A client that exists but is still unconnected reaches this call, and the resulting
            // MqttException is printed.
            manager.deviceClient.subscribe(
                    "dev2app/" + deviceId);
        } catch (MqttException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
