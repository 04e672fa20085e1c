/*
 * Listens on the given UDP port, on its own thread, for a single datagram. It reports to the
 * handler with what 0 on receipt, 2 after 40 seconds of silence, or 1 on any other error. The
 * socket is then closed, and once CloseServer has run no message is sent.
 */
package com.dalmeria.library.wifi.dual.small;

import android.os.Handler;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

/**
 * 等待配网后的设备上线报文: what 0 设备已上线, 1 异常, 2 超时
 */
public class UDPServer {
    private static final String TAG = "UDPServer";
    private static final int TIME_OUT = 40 * 1000;
    /**
     * Volatile because the caller's thread sets it through CloseServer while the worker thread
     * reads it.
     */
    private volatile boolean mClosed = false;
    private DatagramSocket mSocket;

    public UDPServer(final int port, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mSocket = new DatagramSocket(port);
                    // Covers CloseServer running before the socket existed: there was nothing for
                    // it to close then, so the worker stops here and the finally block closes the
                    // new socket.
                    if (mClosed) {
                        return;
                    }
                    mSocket.setSoTimeout(TIME_OUT);
                    // Datagrams longer than 1024 bytes are cut to fit the buffer.
                    byte[] buf = new byte[1024];
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    mSocket.receive(packet);
                    Log.i(TAG, "device login from " + packet.getAddress() + ": " + new String(buf, 0, packet.getLength()));
                    report(handler, 0);
                } catch (SocketTimeoutException e) {
                    report(handler, 2);
                } catch (Exception e) {
                    report(handler, 1);
                } finally {
                    CloseServer();
                }
            }
        }).start();
    }

    private void report(Handler handler, int what) {
        if (!mClosed) {
            handler.sendEmptyMessage(what);
        }
    }

    public void CloseServer() {
        mClosed = true;
        if (mSocket != null) {
            mSocket.close();
        }
    }
}
