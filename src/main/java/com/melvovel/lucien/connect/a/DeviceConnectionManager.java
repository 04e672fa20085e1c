/*
 * Holds one process-wide state for two MQTT clients, the device client and a secondary client, and
 * hands connect, subscribe and publish work to short-lived threads. Those tasks and the callbacks
 * read and write the package-private fields directly. setAccount must run before either start
 * method, and publishing needs the message created by DeviceConnectTask or connectClient.
 */
package com.melvovel.lucien.connect.a;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import com.melvovel.lucien.connect.impl.OnAmyDeviceListener;
import com.melvovel.lucien.connect.impl.OnCmdListener;
import com.melvovel.lucien.connect.impl.OnDeviceListener;

public final class DeviceConnectionManager {

    private static DeviceConnectionManager instance;
    String username;
    String accountId;
    String password;
    MqttClient deviceClient;
    MqttClient amyClient;
    String userId;
    /**
     * topic and lastDeviceId cache the publish topic of the most recent device, so PublishTask
     * rebuilds it only when the target device changes.
     */
    MqttTopic topic;
    MqttMessage message;
    OnDeviceListener deviceListener;
    String lastDeviceId;
    OnAmyDeviceListener amyListener;
    OnCmdListener cmdListener;

    private DeviceConnectionManager() {
    }

    /**
     * Synchronized, so concurrent first calls all receive the same lazily created instance.
     */
    private static synchronized DeviceConnectionManager get() {
        if (instance == null) {
            instance = new DeviceConnectionManager();
        }
        return instance;
    }

    private void startAmyConnect(OnAmyDeviceListener listener, String amyId) {
        // Validation runs on the caller thread; later connection errors occur on the new thread
        // and are only printed there.
        if (isBlank(username) || isBlank(accountId) || listener == null || isBlank(password)) {
            throw new RuntimeException("please set username accountId password and listener first!");
        }

        new Thread(new AmyConnectTask(this, listener, amyId))
                .start();
    }

    private void setCmdListener(OnCmdListener listener) {
        this.cmdListener = listener;
    }

    private void startDeviceConnect(OnDeviceListener listener, String deviceId) {
        if (isBlank(username) || isBlank(accountId) || listener == null || isBlank(password)) {
            throw new RuntimeException("please set username accountId password and listener first!");
        }
        new Thread(new DeviceConnectTask(this, listener, deviceId))
                .start();
    }

    /**
     * All three credentials become the accountId; for example, setAccount("42", "acc") gives a
     * username and password of "acc" and a userId of "user_42".
     */
    private void setAccount(String deviceId, String accountId) {
        this.accountId = accountId;
        this.username = accountId;
        this.password = accountId;
        this.userId = "user_" + deviceId;
    }

    /**
     * Each call starts its own thread, so several publishes can run at once through the shared
     * message and topic fields.
     */
    private void sendPayload(String deviceId, byte[] payload) {
        new Thread(new PublishTask(this, deviceId, payload))
                .start();
    }

    /**
     * Only null and zero length count as blank, so " " is not blank.
     */
    static boolean isBlank(String s) {
        return (s == null) || (s.length() == 0);
    }

    static int parseStatus(String s) {
        int deviceStatus = -1;
        try {
            // parseInt does not trim, so "1" gives 1, while " 1" and "on" give -1.
            deviceStatus = Integer.parseInt(s);
        } catch (Exception e) {
            // not a number: status stays -1
        }
        return deviceStatus;
    }

    /**
     * True only when no client object exists; a client that has been created but is not connected
     * counts as valid.
     */
    private boolean isDeviceClientInValidity() {
        return deviceClient == null;
    }

    private void disconnect() {
        // One try block covers both clients, so an exception from the device client skips the
        // secondary client's shutdown.
        try {
            if (deviceClient != null) {
                deviceClient.unsubscribe("server2app/" + accountId);
                deviceClient.disconnect();
                deviceClient.close();
            }
            if (amyClient != null) {
                amyClient.unsubscribe("server2app/" + accountId);
                amyClient.disconnect();
                amyClient.close();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private void subscribeDevice(String deviceId) {
        new Thread(new DeviceSubscribeTask(this, deviceId))
                .start();
    }

    /**
     * Reconnects an already created deviceClient with the same options as DeviceConnectTask and
     * rebuilds the shared message; any MqttException goes to the caller.
     */
    private void connectClient() throws MqttException {
        MqttConnectOptions connOpt = new MqttConnectOptions();
        connOpt.setCleanSession(true);
        connOpt.setUserName(username);
        connOpt.setPassword(password.toCharArray());
        connOpt.setConnectionTimeout(10);
        connOpt.setKeepAliveInterval(300);
        deviceClient.connect(connOpt);
        deviceClient.subscribe("server2app/" + accountId);
        deviceClient.setCallback(new DeviceCallback(this));
        message = new MqttMessage();
        message.setQos(0);
        message.setRetained(false);
    }

    private void unsubscribeDevice(String deviceId) {
        try {
            // Runs on the caller thread, and only MqttException is caught, so a null deviceClient
            // throws NullPointerException.
            deviceClient.unsubscribe("dev2app/" + deviceId);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    private void connectAmyClient() throws MqttException {
        MqttConnectOptions connOpt = new MqttConnectOptions();
        connOpt.setCleanSession(true);
        connOpt.setUserName(username);
        connOpt.setPassword(password.toCharArray());
        connOpt.setConnectionTimeout(10);
        connOpt.setKeepAliveInterval(300);
        amyClient.connect(connOpt);
        amyClient.subscribe("server2app/" + accountId);
        amyClient.setCallback(new AmyCallback(this));
    }

}
