/*
 * A singleton that binds one UDP socket to a fixed local port, listens for device replies on a
 * background thread, broadcasts periodic info requests and sends a Wi-Fi setup command. Call
 * startUDPSocket first, because send does nothing unless LISTEN is true and client is set. The
 * listener reports through IReceiveCallback: reboot for the reboot reply, or success with the text
 * between "mac=" and ",ver=", after which everything stops. LISTEN and client are shared by the
 * listener, timer and sender threads. Set the callback before starting, since it is called without
 * a null check.
 */
package com.dalmeria.library.wifi.dual.small;

import android.util.Log;

import com.dalmeria.library.wifi.dual.utils.HeartbeatTimer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class UDPSocket {

    private static final String LOG_TAG = "UDPSocket";
    /**
     * Each datagram is read into 1024 bytes, so a longer reply is cut to this length.
     */
    private static final int BUFFER_LENGTH = 1024;
    /**
     * The timeout in milliseconds, counted from when the heartbeat started, because
     * lastReceiveTime is set only in sendHeartbeatData.
     */
    private static final long TIME_OUT = 60000;
    private static final long HEARTBEAT_MESSAGE_DURATION = 100;
    private static UDPSocket instance;
    private byte[] receiveByte = new byte[BUFFER_LENGTH];
    /**
     * Every outgoing packet goes to this port, and the listener ignores packets from any other
     * source port.
     */
    private int CLIENT_PORT = 25000;
    private int LOCAL_PORT = 25005;
    /**
     * This flag is both the loop condition and the gate for send. It is volatile so a stop made on
     * another thread is seen.
     */
    private volatile boolean LISTEN;
    private DatagramPacket receivePacket;
    private volatile DatagramSocket client;
    private long lastReceiveTime = 0;
    private IReceiveCallback iReceiveCallback;
    private HeartbeatTimer timer;

    private UDPSocket() {

    }

    /**
     * 设置回调函数
     */
    public void setReceiverCallback(IReceiveCallback receiveCallback) {
        this.iReceiveCallback = receiveCallback;
    }

    /**
     * UDPSocket实例
     */
    public static synchronized UDPSocket getInstance() {
        if (null == instance) {
            instance = new UDPSocket();
        }
        return instance;
    }

    /**
     * 在本地端口上新建一个socket，然后开启线程接收消息
     */
    public void startUDPSocket() {
        // Returning early keeps a second call from binding LOCAL_PORT again, which would throw a
        // SocketException.
        if (client != null) return;
        try {
            client = new DatagramSocket(LOCAL_PORT);
            if (receivePacket == null) {
                receivePacket = new DatagramPacket(receiveByte, BUFFER_LENGTH);
            }
            startSocketThread();
        } catch (SocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启一个线程去接收消息
     */
    public void startSocketThread() {
        Thread ListenderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                receiveMessage();
            }
        });
        // The flag is set before start so the loop condition already holds when the thread runs.
        LISTEN = true;
        ListenderThread.start();
    }

    /**
     * 接收消息的线程，用socket循环接收DatagramPacket
     * 收到设备的重启应答时回调reboot，收到包含mac的应答时回调success并停止接收
     */
    private void receiveMessage() {
        try {
            Log.i(LOG_TAG, "Listener start");
            // A local copy keeps the loop working on one socket even if stopUDPSocket sets client
            // to null meanwhile.
            DatagramSocket socket = client;
            if (socket == null) return;
            // A one-second receive timeout wakes the loop so it can recheck LISTEN. The timeout is
            // an IOException, caught below, and the loop goes on.
            socket.setSoTimeout(1000);
            byte[] message = new byte[BUFFER_LENGTH];
            DatagramPacket datagramPacket = new DatagramPacket(message, message.length);
            while (LISTEN && !socket.isClosed()) {
                try {
                    socket.receive(datagramPacket);
                    String strReceive = new String(message, 0, datagramPacket.getLength());
                    Log.i(LOG_TAG, "Packet received from " + datagramPacket.getAddress() + " with contents: " + strReceive);
                    // Only packets from CLIENT_PORT are parsed. Others are logged and dropped.
                    if (datagramPacket.getPort() == CLIENT_PORT) {
                        if (strReceive.startsWith("xcmd_rsp:19:ret=1")) {
                            Log.i(LOG_TAG, "Listener continue");
                            iReceiveCallback.reboot();
                            continue;
                        }
                        int macIndex = strReceive.indexOf("mac=");
                        int endIndex = strReceive.indexOf(",ver=");
                        // 应答中没有mac信息时忽略该包
                        if (macIndex < 0 || endIndex < macIndex + 4) {
                            continue;
                        }
                        int startIndex = macIndex + 4;
                        String mac = strReceive.substring(startIndex, endIndex);
                        iReceiveCallback.success(mac);
                        // Stopping sets LISTEN to false and closes the socket, so the loop ends
                        // after this packet.
                        stopUDPSocket();
                        Log.i(LOG_TAG, "Listener ending");
                    }
                } catch (IOException e) {
                    Log.e(LOG_TAG, "IOException in Listener " + e);
                }
            }
        } catch (SocketException e) {
            Log.e(LOG_TAG, "SocketException in Listener " + e);
        }
        // After a stop, receivePacket is null, so this reset is skipped.
        if (receivePacket != null) {
            receivePacket.setLength(BUFFER_LENGTH);
        }
    }

    /**
     * 停止接收，关闭socket并停止心跳定时器
     */
    public void stopUDPSocket() {
        // LISTEN is cleared before the socket closes, so send and the loop see the stop first.
        LISTEN = false;
        receivePacket = null;
        if (client != null) {
            client.close();
            client = null;
        }
        if (timer != null) {
            timer.exit();
        }
    }

    public void sendHeartbeatData() {

        lastReceiveTime = System.currentTimeMillis();

        timer = new HeartbeatTimer();
        timer.setOnScheduleListener(new HeartbeatTimer.OnScheduleListener() {
            @Override
            public void onSchedule() {
                long ntime = System.currentTimeMillis();
                // At 60001 ms after the start this exceeds TIME_OUT. The broadcast on that tick is
                // still sent, and then timeout fires.
                long n2time = ntime - lastReceiveTime;      //距开始发送心跳的时间，超过TIME_OUT则判定超时
                // Each tick sends on its own short-lived thread, because send does blocking
                // network work.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(LOG_TAG, "sendheart");
                        send("255.255.255.255", "xcmd_req:10:cmd=info" + "\r\n");
                    }
                }).start();
                if (n2time > TIME_OUT) {
                    Log.d(LOG_TAG, "超时");
                    iReceiveCallback.timeout();
                    stopUDPSocket();
                }
            }
        });
        timer.startTimer(1000, HEARTBEAT_MESSAGE_DURATION);
    }

    /**
     * 发送数据（不能在UI线程发，否则会卡顿）
     *
     * @param ip      发送目标ip
     * @param message 发送的消息
     */
    private void send(String ip, String message) {
        DatagramSocket socket = client;
        if (LISTEN && socket != null) {
            try {
                byte[] buf = new byte[BUFFER_LENGTH];
                // If the system property "duallife.device.host" is set, it replaces the given
                // address.
                InetAddress Address = InetAddress.getByName(System.getProperty("duallife.device.host", ip));
                DatagramPacket datagramPacket = new DatagramPacket(buf, BUFFER_LENGTH, Address, CLIENT_PORT);
                byte[] data = new String(message).getBytes();
                // setData replaces the 1024-byte buffer, so the datagram holds only the message
                // bytes.
                datagramPacket.setData(data, 0, data.length);
                socket.send(datagramPacket);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendWifiData(String ssid, String pass) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message;
                //配置 xcmd_req:序列号:cmd=wifiset,wtype=0,ssid=名称,pass=密码,enc=加密方式,xopt=命令||\r\n
                message = "xcmd_req:19:cmd=wifiset,wtype=0,ssid=" + ssid + ",pass=" + pass + ",enc=7,xopt=3" + "\r\n";
                // This fixed address is used unless the system property above overrides it.
                String ip = "192.168.2.3";
                send(ip, message);
            }
        }).start();
    }

    public interface IReceiveCallback {
        void timeout();

        void reboot();

        void success(String mac);
    }

}
