/*
 * Sends Wi-Fi setup data by UDP broadcast on a background thread. Callers set the static ssid and
 * key, set sendFlag to true and call run. The packet from ConfigwlHelper is built once and re-sent
 * every 100 ms to port 60001 until sendFlag turns false or cancel interrupts the thread.
 */
package com.dalmeria.library.wifi.dual.small;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * 广播配网: 循环广播 ConfigwlHelper 组的 ssid/密码包, 直到 cancel
 */
public class ConfigWireless {
    private static final String TAG = "ConfigWireless";
    private static final int PORT = 60001;
    private static final long INTERVAL = 100;
    public static String key;
    public static byte[] ssid;
    public static boolean sendFlag = false;
    private static ConfigWireless instance;
    private Thread mThread;

    public static synchronized ConfigWireless getInstance() {
        if (instance == null) {
            instance = new ConfigWireless();
        }
        return instance;
    }

    private ConfigWireless() {
    }

    public synchronized void run() {
        // Interrupts any earlier sender before a new one starts.
        cancel();
        final byte[] packet = ConfigwlHelper.buildConfigPacket(ssid, key);
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                DatagramSocket socket = null;
                try {
                    socket = new DatagramSocket();
                    socket.setBroadcast(true);
                    // The system property duallife.device.host, when set, replaces the broadcast
                    // address as the target.
                    InetAddress address = InetAddress.getByName(System.getProperty("duallife.device.host", "255.255.255.255"));
                    // If sendFlag is false when the thread starts, it exits without sending
                    // anything.
                    while (sendFlag && !Thread.currentThread().isInterrupted()) {
                        socket.send(new DatagramPacket(packet, packet.length, address, PORT));
                        Thread.sleep(INTERVAL);
                    }
                } catch (InterruptedException e) {
                    // cancel
                } catch (Exception e) {
                    Log.e(TAG, "send failed: " + e);
                } finally {
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        });
        mThread.start();
    }

    public synchronized void cancel() {
        if (mThread != null) {
            // The interrupt wakes the sleep with InterruptedException, which ends the thread
            // quietly; sendFlag is left as it was.
            mThread.interrupt();
            mThread = null;
        }
    }
}
