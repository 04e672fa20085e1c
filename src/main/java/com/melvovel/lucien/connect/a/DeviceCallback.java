/*
 * MQTT callback for the device client. Status messages on the account topic go to the device
 * listener, and the raw payload from any other topic goes to the command listener when one is set.
 * Connection loss and delivery completion are only printed.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

final class DeviceCallback implements MqttCallback {

    private DeviceConnectionManager manager;

    DeviceCallback(DeviceConnectionManager manager) {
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
            // Account-topic payloads must read "id,status", with both parts non-empty and a status
            // of 0 or 1; for example, "lamp7,0" calls onNetDeviceStatusChanged("lamp7", 0).
            if (topic.equals("server2app/" + manager.accountId)) {
                String spMsg = new String(payload);
                if (DeviceConnectionManager.isBlank(spMsg)) {
                    return;
                }
                String[] msg = spMsg.split(",");
                if (msg.length != 2) {
                    return;
                }
                // Returning here also skips the hex dump at the end, whereas messages that fail
                // only the status check still reach it.
                if (DeviceConnectionManager.isBlank(msg[0]) || DeviceConnectionManager.isBlank(msg[1])) {
                    return;
                }
                int status = DeviceConnectionManager.parseStatus(msg[1]);
                if (status == 1 || status == 0) {
                    System.out.println("messageArrived--spMsg[0] -------"
                            + msg[0] + " status:" + status);
                    manager.deviceListener.onNetDeviceStatusChanged(msg[0], status);
                }
            } else if (manager.cmdListener != null) {
                manager.cmdListener.onCmd(payload);
            }
            StringBuffer bf = new StringBuffer();
            for (int i = 0; i < payload.length; i++) {
                // Integer.toHexString sign-extends each byte, so the bytes 0x01 and 0xF0 print as
                // "1,fffffff0,".
                bf.append(Integer.toHexString(payload[i])+",");
            }
            System.out.println("BIG_CIRCLE," + bf.toString());
        } catch (Exception e) {
            System.out.println("BIG_CIRCLE,messageArrived Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }
}
