/*
 * Connects the app to an MQTT broker through one shared Paho asynchronous client and routes its
 * traffic. Callers first set credentials with setMacAndHomeID and a command listener, then call
 * one of the init methods, which build a new client on a background thread and connect. On a
 * successful connect the client subscribes to the account's server2app topic and to any remembered
 * dev2app device topic. Incoming server2app payloads of the form "deviceId,status" go to the
 * device listener, and messages on every other topic go raw to the command listener. sendData
 * publishes bytes to app2dev/<deviceId>, and closeCtrl tears the client down and nulls it, which
 * isRecycled reports.
 */
package com.dalmeria.library.wifi.dual.small;

import com.blankj.utilcode.util.LogUtils;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import com.melvovel.lucien.connect.impl.OnCmdListener;
import com.melvovel.lucien.connect.impl.OnDeviceListener;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import com.dalmeria.library.wifi.dual.encrypt.AesUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Random;

/**
 * MQTT服务器连接
 */
public class BigCtrl {
    private static BigCtrl instance = null;
    /**
     * Volatile because worker threads replace this reference while other threads read it to
     * publish, subscribe or close.
     */
    private volatile MqttAsyncClient client;
    private OnCmdListener mListener;
    private OnDeviceListener mDeviceListener;
    private String app2dev_topic;

    private String username;
    private String password;
    private String accountId;
    private String currentDeviceID;
    private String wifiMac;
    /**
     * Remembered by doConnect so that a connect completing later still subscribes to this device's
     * dev2app topic in its success handler.
     */
    private String dev2appId;

    /**
     * Lazily creates the one shared instance; synchronized so two first calls racing cannot both
     * construct one.
     */
    public synchronized static BigCtrl getInstance() {
        if (instance == null) {
            instance = new BigCtrl();
        }
        return instance;
    }

    private BigCtrl() {
    }

    public void setListener(OnCmdListener listener) {
        mListener = listener;
    }

    /**
     * Derives the login and client id from deviceID plus a random suffix in 10..99. For deviceID
     * "abc" and suffix 42 the username is "android_user_abc", the password is
     * AesUtils.ecryptAesDefault("android_user_abc42") and the client id is "user_android_abc_42".
     * Each call picks a new suffix, so the client id and password change from call to call.
     */
    public void setMacAndHomeID(String deviceID, String accountId) {
        int index = new Random().nextInt(90) + 10;
        this.accountId = accountId;
        this.username = "android_user_" + deviceID;
        this.password = AesUtils.ecryptAesDefault(username + index);
        this.wifiMac = "user_android_" + deviceID + "_" + index;
    }

    private boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Returns -1 for any input that does not parse, null included; the status check in
     * messageArrived accepts only 0 and 1, so -1 is dropped there.
     */
    private int parsInt(String s) {
        int data = -1;
        try {
            data = Integer.parseInt(s);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * True before any init has run and again after closeCtrl.
     */
    public boolean isRecycled() {
        return client == null;
    }

    /**
     * Checks setup on the caller's thread and throws at once if it is incomplete; the disconnect,
     * client creation and connect run on a new thread, so the caller never blocks on the network.
     */
    public void doInit(final OnDeviceListener listener, final String url) {
        if (isEmpty(username) || isEmpty(accountId) || listener == null || isEmpty(password)) {
            throw new RuntimeException("please set username accountId password and listener first!");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                mDeviceListener = listener;
                // A previous client that exists but is not connected is simply replaced, without a
                // disconnect.
                if (client != null && client.isConnected()) {
                    try { client.disconnect(); } catch (Exception e) { e.printStackTrace(); }
                }
                try {
                    // wifiMac is the MQTT client id; MemoryPersistence keeps in-flight message
                    // state only in memory.
                    client = new MqttAsyncClient(
                            url,
                            wifiMac,
                            new MemoryPersistence()
                    );
                    connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same flow as doInit, except that the broker address comes from a DNS lookup and is always
     * plain tcp on port 1883.
     */
    public void doInitByUrl(final OnDeviceListener listener) {
        if (isEmpty(username) || isEmpty(accountId) || listener == null || isEmpty(password)) {
            throw new RuntimeException("please set username accountId password and listener first!");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress address = null;
                try {
                    address = InetAddress.getByName("mqtt.vendor-cloud.example");
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

                // Fallback used when the lookup fails: the host comes from the system property
                // "duallife.device.host", or from the built-in default when that property is
                // unset.
                String BROKER_IP = "tcp://" + System.getProperty("duallife.device.host", "203.0.113.10") + ":1883";
                if (address != null) {
                    // A resolved address overrides the fallback.
                    BROKER_IP = "tcp://" + address.getHostAddress() + ":1883";
                    LogUtils.i("BROKER_IP:" + BROKER_IP);
                }
                mDeviceListener = listener;
                if (client != null && client.isConnected()) {
                    try { client.disconnect(); } catch (Exception e) { e.printStackTrace(); }
                }
                try {
                    client = new MqttAsyncClient(
                            BROKER_IP,
                            wifiMac,
                            new MemoryPersistence()
                    );
                    connect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * Stores the id before subscribing, so a connect that completes afterwards also subscribes to
     * it. It then waits up to two 50 ms intervals for the connection and subscribes with QoS 1;
     * any exception from that subscribe is only printed.
     */
    public void doConnect(final String deviceid) {
        dev2appId = deviceid;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client == null || !client.isConnected()) {
                        Thread.sleep(50);
                    }
                    if (!client.isConnected()) {
                        Thread.sleep(50);
                    }
                    client.subscribe("dev2app/" + deviceid, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Only unsubscribes; dev2appId is not cleared, so the next successful connect subscribes to
     * that device again.
     */
    public void doDisconnect(String deviceid) {
        try {
            client.unsubscribe("dev2app/" + deviceid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps run in order: unsubscribe, disconnect, close. An exception skips the remaining steps,
     * but the client is still set to null so isRecycled becomes true.
     */
    public void closeCtrl() {
        if (client != null) {
            try {
                client.unsubscribe("server2app/" + accountId);
                client.disconnect();
                client.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            client = null;
        }
    }

    /**
     * Silently ignores a null or empty device id and a null or empty payload.
     */
    public void sendData(String deviceid, final byte[] data) {
        if (isEmpty(deviceid) || data == null || data.length < 1) {
            return;
        }
        if (!deviceid.equals(currentDeviceID)) {
            currentDeviceID = deviceid;
            if (!isRecycled()) {
                app2dev_topic = "app2dev/" + deviceid;
            }
        }

        // Publishing runs on its own thread, so the caller returns before the message is sent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MqttMessage msg = new MqttMessage();
                msg.setQos(1);
                msg.setRetained(false);
                msg.setPayload(data);
                try {
                    // Polls up to 50 times at 100 ms, about 5 s in total. If the client is still
                    // missing or disconnected after that, the message is dropped without notice.
                    for (int i = 0; i < 50 && (client == null || !client.isConnected()); i++) {
                        Thread.sleep(100);
                    }
                    if (client != null && client.isConnected()) {
                        client.publish("app2dev/" + deviceid, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * A clean session means the broker keeps no subscriptions between connects, which is why
     * onSuccess subscribes again every time. The connect timeout is 10 s, keepalive 300 s, and up
     * to 1000 messages may be in flight.
     */
    private void connect() throws Exception {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setUserName(username);
        options.setPassword(password.toCharArray());
        options.setConnectionTimeout(10);
        options.setKeepAliveInterval(300);
        options.setMaxInflight(1000);
        // Returns at once; onSuccess or onFailure runs later on a Paho thread.
        client.connect(options, null, new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                try {
                    client.subscribe("server2app/" + accountId, 1);//服务器消息反馈
                    if (!isEmpty(dev2appId)) {
                        client.subscribe("dev2app/" + dev2appId, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                LogUtils.e("Mqtt连接失败");
            }
        });

        client.setCallback(new MqttCallback() {
            public void connectionLost(Throwable cause) {
                System.out.println("connectionLost-----------");
            }

            public void deliveryComplete(IMqttDeliveryToken token) {
                System.out.println("deliveryComplete---------" + token.isComplete());
            }

            // Dispatches by topic: the account's server2app topic carries device status text, and
            // every other subscribed topic is treated as a device reply.
            public void messageArrived(String topic, MqttMessage message) {
                System.out.println("messageArrived---------" + "topic:" + topic + " msg:" + new String(message.getPayload()));
                try {
                    byte[] data = message.getPayload();
                    //server2app/accountId  服务器返回的设备连接状态: "设备ID,状态"
                    if (topic.equals("server2app/" + accountId)) {
                        String hexStr = new String(data);
                        if (isEmpty(hexStr)) {
                            return;
                        }
                        // For "dev1,1" the parts are "dev1" and "1", giving status 1 and a call to
                        // onNetDeviceStatusChanged("dev1", 1). "dev1,2" and "a,b,c" are ignored.
                        String[] spMsg = hexStr.split(",");
                        if (spMsg.length != 2) {
                            return;
                        }
                        if (isEmpty(spMsg[0]) || isEmpty(spMsg[1])) {
                            return;
                        }
                        int status = parsInt(spMsg[1]);
                        if (status == 1 || status == 0) {
                            System.out.println("messageArrived--spMsg[0] -------" + spMsg[0] + " status:" + status);
                            // mDeviceListener is set by the init methods before connect runs.
                            mDeviceListener.onNetDeviceStatusChanged(spMsg[0], status);
                        }
                    } else {
                        //dev2app/deviceid  模块返回消息
                        if (mListener != null) {
                            mListener.onCmd(data);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or from either listener are caught here and printed,
                    // so none propagates out of messageArrived.
                    System.out.println("BIG_CIRCLE,messageArrived Exception:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
}
