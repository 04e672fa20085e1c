/*
 * Runs the reading side of the shared ScoketInstance on a thread. It opens the socket, schedules
 * heartbeats, and then drains incoming bytes, printing them in hex, until isHeartRun is cleared or
 * a read fails. The constructor reinitializes the shared instance with the given ip and mac, which
 * gives it a new Timer and heartbeat task.
 */
package com.dalmeria.library.wifi.dual.small;

import java.io.InputStream;
import java.net.Socket;

public class ClientScoket implements Runnable {

    private ScoketInstance scoketInstance;
    private Socket socket;
    public volatile boolean isHeartRun = false;


    public ClientScoket(String ip, String mac) {
        scoketInstance = ScoketInstance.getScoketInstance();
        scoketInstance.initScoketInstance(ip, mac);
    }


    public boolean isHeartRun() {
        return isHeartRun;
    }

    public void closeSocket() {
        if (scoketInstance != null) {
            scoketInstance.closeSocket();
        }
    }

    @Override
    synchronized public void run() {
        isHeartRun = true;
        socket = scoketInstance.getSocket();
        // The first heartbeat goes out after 200 ms, then one every 5500 ms.
        scoketInstance.getT().schedule(scoketInstance.getTimeTask(), 200, 5500);
        try {
            InputStream nis = scoketInstance.getIs();
            while (this.isHeartRun) {
                int nLen = 0;
                // Spins on available() without sleeping until data arrives; clearing isHeartRun
                // from another thread ends both loops.
                while (nLen == 0 && isHeartRun) {
                    nLen = nis.available();
                    if (nLen == 0)
                        continue;
                    byte[] bytes = new byte[nLen];
                    nis.read(bytes);
                    for (int i = 0; i < nLen; i++) {
                        // Bytes are sign-extended before conversion, so 0x80 prints as "ffffff80"
                        // while 0x7F prints as "7f".
                        System.out.print(Integer.toHexString(bytes[i]) + " , ");
                    }
                    System.out.println();
                    break;

                }

            }
        } catch (Exception e) {
            // Stopping the timer on a read error ends the heartbeats, and clearing the flag marks
            // the loop as stopped.
            scoketInstance.getT().cancel();
            isHeartRun = false;
            System.out.println("$$$$$$$$$$" + e.getMessage());
            e.printStackTrace();
        }
    }


}
