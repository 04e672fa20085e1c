/*
 * Holds static, process-wide command state: TcpCtrl and BigCtrl singletons fetched once when the
 * class loads, plus the online status and device ID last passed to setDeviceNewOnLineStatus. The
 * status reads as ON_LINE until that call.
 */
package com.dalmeria.app.duallife.wificommand;

import com.dalmeria.library.wifi.dual.control.TcpCtrl;
import com.dalmeria.library.wifi.dual.small.BigCtrl;

public class WiFiDeviceCommandManager {

    private static TcpCtrl ctrl = TcpCtrl.getInstance();
    private static BigCtrl bigCtrl = BigCtrl.getInstance();

    private static int sOnLineStatus = WiFiDataConStants.DeviceState.ON_LINE;
    private static String sdeviceID;


    public static void setDeviceNewOnLineStatus(int onLineStatus, String deviceID){
        sOnLineStatus = onLineStatus;
        sdeviceID = deviceID;
    }

    public static void sendMicrowaveData(int bigMode,int bigBroad, int dataFrist, int dataSecond){
    }

    public static void sendSteamData(int bigMode,int bigBroad, int dataFrist, int dataSecond){
    }
}
