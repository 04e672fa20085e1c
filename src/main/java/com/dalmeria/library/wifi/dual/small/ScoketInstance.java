/*
 * Holds one process-wide TCP connection to port 10086 at a configured IP, along with its streams
 * and a Timer that drives a heartbeat task. Each heartbeat frame is 0xFF 0xAA, a sequence byte,
 * 0x88, and then the mac string's bytes. A failed heartbeat write closes the socket and reconnects
 * at once.
 */
package com.dalmeria.library.wifi.dual.small;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;

public class ScoketInstance {

    private static final int PORT = 10086;


    private static ScoketInstance scoketInstance;


    private Socket socket;

    private OutputStream os;

    private InputStream is;

    private Timer t;

    private TimerTask timeTask;


    private String ip;

    private String mac;

    /**
     * Heartbeat sequence byte; byte arithmetic wraps it, so 0x7F is followed by 0x80 and 0xFF by
     * 0x00.
     */
    private byte SN = 0;

    private ScoketInstance() {
    }

    /**
     * Each call creates a new Timer and a new heartbeat task; getTimerTaskInstance cancels the
     * previous task first.
     */
    public void initScoketInstance(String ip, String mac) {
        this.ip = ip;
        this.mac = mac;
        t = new Timer();
        timeTask = getTimerTaskInstance();
    }

    public static ScoketInstance getScoketInstance() {
        if (scoketInstance == null) {
            scoketInstance = new ScoketInstance();
        }
        return scoketInstance;
    }


    /**
     * Connects lazily on the first call. If the connection fails, null is returned and a later
     * call tries again.
     */
    public Socket getSocket() {
        if (socket == null) {
            try {
                socket = new Socket(ip, PORT);
                socket.isConnected();
                // The nested getSocket calls return the socket that was just assigned, so the
                // streams come from this connection.
                os = getSocket().getOutputStream();
                is = getSocket().getInputStream();
            } catch (Exception e) {
                System.out.println("===$$$$$$$$$$" + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        return socket;
    }


    private TimerTask getTimerTaskInstance() {
        if (timeTask != null)
            timeTask.cancel();
        timeTask = new TimerTask() {
            @Override
            public void run() {
                sendHeartBeat();
            }
        };
        return timeTask;
    }

    /**
     * Cancels the heartbeat, closes the streams and socket, and nulls the references so the next
     * getSocket opens a fresh connection. If os is null, the NullPointerException from close is
     * caught by the Exception handler below.
     */
    public void closeSocket() {
        timeTask.cancel();
        t.cancel();
        try {
            if (os != null) {
                os.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            os.close();
            is.close();
            if (socket != null && socket.isConnected()) {
                socket.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        socket = null;
        os = null;
        is = null;
    }


    /**
     * Does nothing unless a connected socket and stream exist. For mac "AB" and sequence 3 the
     * frame is FF AA 03 88 41 42; mac.getBytes() uses the platform default charset.
     */
    public void sendHeartBeat() {
        if (socket != null && socket.isConnected() && os != null) {
            System.out.println("====send heart beat========");
            byte[] macBytes = mac.getBytes();
            byte[] headBytes = new byte[]{(byte) 0xFF, (byte) 0xAA, SN, (byte) 0x88};
            byte[] macPost = new byte[headBytes.length + macBytes.length];
            System.arraycopy(headBytes, 0, macPost, 0, headBytes.length);
            System.arraycopy(macBytes, 0, macPost, headBytes.length, macBytes.length);
            try {
                os.write(macPost);
                os.flush();
                // The sequence advances only after a successful write.
                SN++;
                if ((SN & 0xFF) > 0xFF) {
                    SN = 0;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure the socket is closed and getSocket reconnects immediately,
                // replacing both streams.
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                socket = null;
                getSocket();
            }
        }
    }

    public OutputStream getOs() {
        return os;
    }


    public InputStream getIs() {
        return is;
    }


    public Timer getT() {
        return t;
    }

    public TimerTask getTimeTask() {
        return timeTask;
    }
}
