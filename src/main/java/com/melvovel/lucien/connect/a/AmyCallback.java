/*
 * MQTT callback for the secondary client that turns status messages on the account topic into
 * listener calls and only prints connection-lost and delivery events. Each message on
 * "server2app/" plus the manager's accountId must read "id,status"; anything else is dropped
 * without notice.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

final class AmyCallback implements MqttCallback {

    private DeviceConnectionManager manager;

    AmyCallback(DeviceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void connectionLost(Throwable cause) {
        System.out.println("connectionLost-----------");
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        System.out.println("deliveryComplete---------"
                + token.isComplete());
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        System.out.println("messageArrived---------" +
                "topic:" + topic + " msg:" + new String(message.getPayload()));
        try {
            byte[] payload = message.getPayload();
            // Messages on any other topic are ignored, and accountId is read from the shared
            // manager when each message arrives.
            if (topic.equals("server2app/" + manager.accountId)) {
                String spMsg = new String(payload);
                if (DeviceConnectionManager.isBlank(spMsg)) {
                    return;
                }
                // String.split drops trailing empty parts, so "abc," yields one element and is
                // dropped, while ",1" yields two elements but fails the blank check.
                String[] msg = spMsg.split(",");
                if (msg.length != 2) {
                    return;
                }
                if (!DeviceConnectionManager.isBlank(msg[0]) && !DeviceConnectionManager.isBlank(msg[1])) {
                    int status = DeviceConnectionManager.parseStatus(msg[1]);
                    // parseStatus returns -1 for non-numbers, so "abc,1" reaches the listener as
                    // ("abc", 1), while "abc,2" and "abc,x" do not.
                    if (status == 1 || status == 0) {
                        System.out.println("messageArrived--spMsg[0] -------"
                                + msg[0] + " status:" + status);
                        manager.amyListener.onAmyStatusChanged(msg[0], status);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("BIG_CIRCLE,messageArrived Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
