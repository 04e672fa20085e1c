/*
 * Robolectric tests that drive the app's WifiCommandManager, WiFiDeviceManager, XlwSuite and
 * UDPSocket against an appliance server running on loopback, one test for each link: LAN TCP
 * commands, MQTT JSON, encrypted frames, heartbeat loss, LAN discovery, smart config and AP mode.
 * Callbacks from the library append to two thread-safe lists, got for raw command bytes and seen
 * for status strings, and the helper methods poll these until a matching entry turns up. Each test
 * saves device settings through PreferenceUtil before it opens a connection. setUp releases any
 * TCP link the manager from getInstance still holds, and tearDown releases the link the test
 * itself opened.
 */
package com.dalmeria.app.duallife.device;

import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener;
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceStatusChangedListener;
import com.dalmeria.library.wifi.dual.encrypt.WifiConstants;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.manager.WiFiDeviceManager;
import com.dalmeria.library.wifi.dual.small.BigCtrl;
import com.dalmeria.library.wifi.dual.small.UDPSocket;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.library.wifi.dual.wifiUtil.WifiResponse;
import com.dalmeria.standin.ApplianceServer;
import com.google.gson.Gson;
import com.renrolor.xlwsuite.XlwSuite;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device link against the appliance stand-in: the library's public calls, one test a job. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These lists are filled from listener callbacks and read by the polling test thread, so
     * copy-on-write lists and a volatile flag let each side see the other's writes without locks.
     */
    private final List<byte[]> got = new CopyOnWriteArrayList<>();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private volatile boolean disconnected;
    private ApplianceServer appliance;
    private WifiCommandManager manager;

    /**
     * Records every command array in arrival order and sets the flag that
     * heartbeatLossReconnectsThenDisconnects waits for.
     */
    private final OnDeviceCmdListener cmds = new OnDeviceCmdListener() {
        @Override
        public void onCmdChanged(byte[] cmd) {
            got.add(cmd);
        }

        @Override
        public void onDisConnect() {
            disconnected = true;
        }
    };

    private final OnDeviceStatusChangedListener devices = new OnDeviceStatusChangedListener() {
        @Override
        public void onDeviceNetStatusChanged(String mac, int netStatus) {
            // Stored as "code,status"; the MQTT test waits for the appliance code followed by
            // ",1".
            seen.add(mac + "," + netStatus);
        }

        @Override
        public void onDeviceLocalStatusChanged(DeviceNew device) {
            seen.add(device.getCode() + "@" + device.ip + (device.isLocalOnline ? " online" : ""));
        }
    };

    @Before
    public void setUp() throws Exception {
        appliance = StandIns.appliance();
        PreferenceUtil.getIntance(app);
        // Any link the manager still holds from an earlier test is released, so the connect in
        // each test starts a fresh one.
        WifiCommandManager.getInstance(app).releaseTCPConnect();
    }

    @After
    public void tearDown() {
        if (manager != null) manager.releaseTCPConnect();
    }

    @Test
    public void tcpCommandGetsStatusBack() throws Exception {
        lan(appliance.mac);
        manager.sendDataSimpleCook((byte) 0x53, new byte[]{0, 0, 0, 10, 5}); // fire mode, now, 10 min, power 5
        // Index 0 is the serial number, index 1 the type, and index 2 the first data byte, here 1
        // for an accepted start.
        assertEquals(1, reply(0x54)[2]);
        manager.sendDataSimpleCook((byte) 0x5B, null);
        byte[] s = reply(0x5C); // [SN, 5C, flags, state, -, temp, step, mode, mm, ss, p1..]
        assertEquals(1, s[3]); // state bit 0: working
        assertEquals(1, s[7]); // app mode 1: fire
        // Minutes and seconds are turned into seconds; 9 min 55 s gives 595. A 10-minute run
        // starts at 600, so the range allows up to ten seconds of countdown.
        int left = s[8] * 60 + s[9];
        assertTrue("left " + left, left > 590 && left <= 600);
        assertEquals(5, s[10]);
    }

    @Test
    public void mqttJsonDeviceReportsStatus() throws Exception {
        // Unlike lan(), which saves status 2 and type 0, this profile saves status 1 and type 3
        // together with the appliance's dynamic key and user id 1001.
        PreferenceUtil.saveDeviceStatus(1);
        PreferenceUtil.saveDeviceType(3);
        PreferenceUtil.saveDeviceCode(appliance.code);
        PreferenceUtil.saveProducerCode("P01");
        PreferenceUtil.saveDeviceDk(appliance.dynamicKey());
        PreferenceUtil.saveModelCode("DIK 03");
        PreferenceUtil.saveUserId("1001");
        PreferenceUtil.savePhoneNum("13800000001");
        // The listener is set before initTCPConnect so that the online report sent after the
        // connect has somewhere to go.
        WiFiDeviceManager.getInstance().setDeviceListener(devices);
        manager = WifiCommandManager.getInstance(app);
        manager.setDeviceCmdListener(cmds);
        manager.initTCPConnect();
        try {
            waitFor(() -> seen.contains(appliance.code + ",1")); // server2app/1001: the device is online
            manager.sendDataSimpleCook((byte) 0x53, new byte[]{2, 0, 0, 15, 100}); // steam, now, 15 min, 100 °C
            Map<String, Object> p = json(601);
            JSONObject mode = (JSONObject) p.get("modeStatus");
            assertEquals(2, mode.getIntValue("mode"));
            // value1 holds the time left. 15 minutes is 900 s, so a value above 890 leaves room
            // for ten seconds of countdown.
            assertTrue(mode.getIntValue("value1") > 890);
            assertEquals(100, mode.getIntValue("value2"));
            assertEquals(1, ((JSONObject) p.get("devWorkStatus")).getIntValue("workStatus")); // working

            // planned for a full hour two hours ahead, for 150 min: the wait and the minutes (over a signed byte) reach it
            int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
            // The hour byte carries the 0x80 plan flag, so hour 15 is sent as 0x8F. (byte) 150 is
            // -106 as a signed byte, so the assertion on remain checks that the minutes are read
            // unsigned.
            manager.sendDataSimpleCook((byte) 0x53, new byte[]{2, (byte) (0x80 + hour), 0, (byte) 150, 100});
            waitFor(() -> appliance.state == 4);
            assertTrue("starts in " + appliance.wait + " s", appliance.wait > 3600);
            assertEquals(150 * 60, appliance.remain);
        } finally {
            // tearDown only calls releaseTCPConnect, so the BigCtrl link is closed here, inside
            // finally, even when an assertion above fails.
            BigCtrl.getInstance().closeCtrl();
        }
    }

    @Test
    public void encryptedFramesRoundTrip() throws Exception {
        PreferenceUtil.saveDeviceSecret(appliance.secret());
        // The secret is set twice, once in the saved preferences and once in the static
        // WifiConstants field.
        WifiConstants.DEVICE_SECRET = appliance.secret();
        assertTrue(WifiConstants.isNewDevice(appliance.code)); // its commands go out as 'S''T' + AES
        lan(appliance.code);
        appliance.water = 1; // no water: the start is refused with 0x54 and 0x5F A0, both in one write
        try {
            manager.sendDataSimpleCook((byte) 0x53, new byte[]{2, 0, 0, 10, 100});
            // 0xA0 is negative as a Java byte, so the expected value is cast to byte before it is
            // compared.
            assertEquals((byte) 0xA0, reply(0x5F)[2]);
        } finally {
            // Water is restored inside finally so that the child-lock command below, and any later
            // test, is not refused.
            appliance.water = 0;
        }
        manager.sendDataSimpleCook((byte) 0x55, new byte[]{0}); // child lock on
        assertEquals(1, reply(0x56)[2]);
        // The reply shows the lock from the app's side, and the field shows that the appliance
        // really applied it.
        assertTrue(appliance.locked);
    }

    @Test
    public void newDeviceWithoutSecretUsesBuiltInKeyBothWays() throws Exception {
        // An empty secret, in both the preferences and the static field, for a code that
        // isNewDevice accepts.
        PreferenceUtil.saveDeviceSecret("");
        WifiConstants.DEVICE_SECRET = "";
        lan(appliance.code);
        manager.sendGetWifiVersionCmd();
        byte[] r = reply(0x6E);
        // The first two bytes (serial number and type) and the last two are dropped. A 5-byte
        // reply gives the single character at index 2.
        assertEquals(String.valueOf(appliance.versionCode), new String(r, 2, r.length - 4));
    }

    @Test
    public void heartbeatLossReconnectsThenDisconnects() throws Exception {
        lan(appliance.mac);
        // The accept count is taken first, so that a reconnect shows up as an increase.
        int links = appliance.accepted.get();
        appliance.ackHeartbeats = false;
        await(() -> appliance.accepted.get() > links); // two unanswered heartbeats (6 s apart): a new connection
        // With the listener closed, every reconnect fails.
        appliance.setPower(false);
        await(() -> disconnected); // three failed connects: onDisConnect
    }

    @Test
    public void lanDiscoveryFindsAppliance() throws Exception {
        DeviceNew mine = new DeviceNew();
        mine.setCode(appliance.mac);
        WiFiDeviceManager.getInstance().setDeviceList(Collections.singletonList(mine));
        WiFiDeviceManager.getInstance().setDeviceListener(devices);
        // The listed device's code is the MAC, and the entry awaited is that MAC reported at
        // loopback and online.
        waitFor(() -> seen.contains(appliance.mac + "@127.0.0.1 online"));
    }

    @Test
    public void smartConfigReportsSuccess() throws Exception {
        XlwSuite suite = XlwSuite.getInstance();
        int port = suite.SmartConfigOnlineListen(0);
        // The port goes little-endian after a leading 1: port 40000 (0x9C40) becomes {1, 0x40,
        // 0x9C}, 3 bytes in all.
        suite.SmartConfigV5_Append(new byte[]{1, (byte) port, (byte) (port >> 8)}, 3);
        suite.SmartConfigV5_MixV3Enable(true);
        suite.SetXlwSuiteListener(new XlwSuite.XlwSuiteListener() {
            @Override
            public void onSearchFound(String mac, String ip, String ver, String cap, String ext) {
            }

            @Override
            public void onSmartFound(String mac, String ip, String ver, String cap, String ext) {
                seen.add(mac);
            }
        });
        suite.SmartConfigV5_Start("HomeWifi", "pass1234", 20000);
        try {
            waitFor(() -> seen.contains(appliance.mac));
        } finally {
            // The broadcast is stopped inside finally even if the wait times out.
            suite.SmartConfigStop();
        }
        // The appliance kept the credentials it decoded from the broadcast.
        assertEquals("HomeWifi", appliance.ssid);
        assertEquals("pass1234", appliance.pass);
    }

    @Test
    public void apModeSendsWifiDataAndGetsReboot() throws Exception {
        UDPSocket udp = UDPSocket.getInstance();
        udp.setReceiverCallback(new UDPSocket.IReceiveCallback() {
            @Override
            public void timeout() {
                seen.add("timeout");
            }

            @Override
            public void reboot() {
                seen.add("reboot");
            }

            @Override
            public void success(String mac) {
                seen.add(mac);
            }
        });
        udp.startUDPSocket();
        try {
            udp.sendWifiData("HomeWifi", "pass1234");
            waitFor(() -> seen.contains("reboot"));
            assertEquals("HomeWifi", appliance.ssid);
            assertEquals("pass1234", appliance.pass);
            udp.sendHeartbeatData(); // the info poll finds the module on the home network
            waitFor(() -> seen.contains(appliance.mac));
        } finally {
            // The socket is stopped inside finally so later tests do not find it still running.
            udp.stopUDPSocket();
        }
    }

    // LAN link (device status 2) with the given device code; waits until the stand-in has the connection
    private void lan(String code) throws Exception {
        PreferenceUtil.saveDeviceStatus(2);
        PreferenceUtil.saveDeviceIP("127.0.0.1");
        PreferenceUtil.saveDeviceCode(code);
        PreferenceUtil.saveDeviceType(0);
        // The accept count is read before connecting, so only an accept that comes after this call
        // ends the wait.
        int links = appliance.accepted.get();
        manager = WifiCommandManager.getInstance(app);
        manager.setDeviceCmdListener(cmds);
        manager.initTCPConnect();
        waitFor(() -> appliance.accepted.get() > links);
        // After the accept is seen, the client side gets 200 ms more before the caller sends its
        // first command.
        Thread.sleep(200);
    }

    private byte[] reply(int type) throws Exception {
        // The length check guards the type read at index 1, and & 0xff keeps types of 0x80 and
        // above from turning negative.
        waitFor(() -> got.stream().anyMatch(b -> b.length > 2 && (b[1] & 0xff) == type));
        // got is never cleared, so this returns the earliest entry of that type received during
        // the test.
        return got.stream().filter(b -> (b[1] & 0xff) == type).findFirst().get();
    }

    private Map<String, Object> json(int cmd) throws Exception {
        // A one-element array lets the lambda pass the match out. Every entry is parsed as a
        // WifiResponse on each poll, and when several match, the last one parsed is kept.
        WifiResponse[] r = new WifiResponse[1];
        waitFor(() -> got.stream().map(b -> new Gson().fromJson(new String(b), WifiResponse.class))
                .filter(w -> w.getCmd() == cmd).peek(w -> r[0] = w).count() > 0);
        return r[0].getPayloadObject();
    }

    /**
     * Polls for at most 20 s. Each round runs the main looper's pending Robolectric tasks before
     * sleeping 50 ms, so work posted to the main thread can move forward, and it fails with "timed
     * out" once the limit passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
