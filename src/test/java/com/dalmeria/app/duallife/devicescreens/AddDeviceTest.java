/*
 * Walks each way of adding an appliance from the device list: Wi-Fi provisioning by smart config
 * or AP mode, LAN search, and QR scan with a device password. Each test signs in a new account and
 * stores an unbound device row carrying the ApplianceServer's MAC. It then drives the screens and
 * checks the Wi-Fi the ApplianceServer received and whether the stored row's holderId became the
 * user. Screens started for a result are built from the captured intent, and their results are
 * handed back with receiveResult, innermost screen first.
 */
package com.dalmeria.app.duallife.devicescreens;

import static com.dalmeria.app.duallife.devicescreens.Screens.device;
import static com.dalmeria.app.duallife.devicescreens.Screens.devices;
import static com.dalmeria.app.duallife.devicescreens.Screens.next;
import static com.dalmeria.app.duallife.devicescreens.Screens.row;
import static com.dalmeria.app.duallife.devicescreens.Screens.signIn;
import static com.dalmeria.app.duallife.devicescreens.Screens.text;
import static com.dalmeria.app.duallife.devicescreens.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.activity.wifi.ApConnectActivity;
import com.dalmeria.app.duallife.activity.wifi.ApConnectTipActivity;
import com.dalmeria.app.duallife.activity.wifi.EasyModeActivity;
import com.dalmeria.app.duallife.activity.wifi.ScanQRCodeActivity;
import com.dalmeria.app.duallife.activity.wifi.SearchDeviceActivity;
import com.dalmeria.standin.ApplianceServer;
import com.dalmeria.standin.BackendServer.Row;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a device from the device list's add menu: provisioning, LAN search, QR scan, each bound on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)

public class AddDeviceTest {
    /**
     * Obtained anew before each test; its ssid and pass record the Wi-Fi the provisioning
     * delivered.
     */
    private ApplianceServer appliance;
    /**
     * Both are set by signedIn: the signed-in user's row and the device row whose holderId shows
     * the binding.
     */
    private Row me, stored;

    @Before
    public void setUp() throws Exception {
        appliance = StandIns.appliance();
        // Nulling the credentials means the later checks see only what this test's provisioning
        // sent.
        appliance.ssid = appliance.pass = null;
    }

    @Test
    public void smartConfigSendsTheWifiAndBindsTheDevice() throws Exception {
        // Each test signs in with its own mobile number, so its account and device row stay
        // separate from other tests'.
        EasyModeActivity easy = newDevice("13900001101");
        ((EditText) easy.findViewById(R.id.ssid)).setText("王家WiFi"); // multi-byte characters: counted in bytes
        ((EditText) easy.findViewById(R.id.password)).setText("8866aabb");
        easy.findViewById(R.id.tv_scan).performClick();
        until(easy::isFinishing); // the module reports smartok, the app binds it 5 s later
        // The typed name replaces the HomeWifi that newDevice filled in.
        assertEquals("王家WiFi/8866aabb", appliance.ssid + "/" + appliance.pass);
        assertEquals(me.get("id"), stored.get("holderId"));
    }

    @Test
    public void apModeSendsTheWifiThenBindsTheDeviceFoundOnTheNetwork() throws Exception {
        // Only the password is typed, so the Wi-Fi name stays newDevice's HomeWifi.
        EasyModeActivity easy = newDevice("13900001201");
        ((EditText) easy.findViewById(R.id.password)).setText("pass1234");
        easy.findViewById(R.id.ap_connect).performClick();
        IntentForResult toTip = forResult(easy);
        ApConnectTipActivity tip = Robolectric.buildActivity(ApConnectTipActivity.class, toTip.intent).setup().get();
        tip.findViewById(R.id.bt_next).performClick();
        IntentForResult toAp = forResult(tip);
        ApConnectActivity ap = Robolectric.buildActivity(ApConnectActivity.class, toAp.intent).setup().get();
        ap.findViewById(R.id.bt_connect).performClick();
        until(ap::isFinishing); // the module took the Wi-Fi and reboots
        assertEquals("HomeWifi/pass1234", appliance.ssid + "/" + appliance.pass);

        // Results go back innermost first: the AP screen's to the tip screen, then the tip
        // screen's to the provisioning screen, as the back stack would unwind.
        shadowOf(tip).receiveResult(toAp.intent, shadowOf(ap).getResultCode(), shadowOf(ap).getResultIntent());
        shadowOf(easy).receiveResult(toTip.intent, shadowOf(tip).getResultCode(), shadowOf(tip).getResultIntent());
        until(easy::isFinishing);
        assertEquals(me.get("id"), stored.get("holderId"));
    }

    @Test
    public void lanSearchListsTheDeviceAndBindsTheTappedOne() throws Exception {
        // The device row here has an empty device password.
        addMenu(signedIn("13900001301", "")).findViewById(R.id.btn_device_search).performClick();
        SearchDeviceActivity search = next(SearchDeviceActivity.class).get();
        RecyclerView found = search.findViewById(R.id.ry);
        // The single child is the appliance found on the network, labelled with its MAC.
        until(() -> found.getChildCount() == 1);
        assertEquals(appliance.mac, text(found.getChildAt(0), R.id.text1));
        found.getChildAt(0).performClick();
        until(search::isFinishing);
        assertEquals(me.get("id"), stored.get("holderId"));
    }

    @Test
    public void qrScanAsksTheDevicePasswordAndBindsTheDevice() throws Exception {
        // The stored device password is 123456, the value the dialog must receive.
        DeviceActivity devices = signedIn("13900001401", "123456");
        // The QR text is a fixed prefix, a comma and the appliance's MAC.
        android.app.Dialog password = scan(devices, "DALMERIA," + appliance.mac);
        ((EditText) password.findViewById(R.id.et_password_device)).setText("123456");
        password.findViewById(R.id.tv_dialog_ok).performClick();
        row(devices, "新设备");
        assertEquals(me.get("id"), stored.get("holderId"));
    }

    @Test
    public void aWrongDevicePasswordIsRefused() throws Exception {
        DeviceActivity devices = signedIn("13900001501", "123456");
        android.app.Dialog password = scan(devices, "DALMERIA," + appliance.mac);
        ((EditText) password.findViewById(R.id.et_password_device)).setText("654321");
        password.findViewById(R.id.tv_dialog_ok).performClick();
        // A wrong password brings the configuration-fault toast, and the device stays unbound.
        until(() -> devices.getString(R.string.device_config_fault).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(stored.get("holderId"));
    }

    // the add menu's QR scan with the camera seeing the text: the scanner's result back on the list, which asks the device password
    private static android.app.Dialog scan(DeviceActivity devices, String text) throws Exception {
        // The frame is written before the scanner is built so that it reads this text.
        cameraSees(text);
        addMenu(devices).findViewById(R.id.btn_device_qr).performClick();
        IntentForResult scan = forResult(devices);
        assertEquals(10001, scan.requestCode);
        Activity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan.intent).setup().get();
        // The scanner's result code and data go back to the list, which then shows the password
        // dialog as its latest dialog.
        shadowOf(devices).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return ShadowDialog.getLatestDialog();
    }

    // signed in with an unbound device (the appliance, by its MAC) on the backend: the device list
    private DeviceActivity signedIn(String mobile, String devicePassword) throws Exception {
        me = signIn(mobile);
        // The row is kept so each test can read its holderId after binding.
        stored = device(null, appliance.mac, "新设备", "devicePassword", devicePassword);
        return devices();
    }

    // the device list's add menu (new device, LAN search, QR scan)
    private static android.app.Dialog addMenu(DeviceActivity devices) {
        // The list's right-hand button opens the add menu as a dialog.
        devices.findViewById(R.id.btn_right).performClick();
        return ShadowDialog.getLatestDialog();
    }

    // the add menu's "new device": the provisioning screen, home Wi-Fi name typed
    private EasyModeActivity newDevice(String mobile) throws Exception {
        addMenu(signedIn(mobile, "")).findViewById(R.id.btn_device_new).performClick();
        EasyModeActivity easy = next(EasyModeActivity.class).get();
        ((EditText) easy.findViewById(R.id.ssid)).setText("HomeWifi");
        return easy;
    }

    private static IntentForResult forResult(Activity from) {
        // Takes this activity's start-for-result, then clears the application's record of started
        // activities so a later lookup does not return this start.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return started;
    }

    // the camera stand-in's frame: a QR image of the text
    private static void cameraSees(String text) throws Exception {
        // Renders the text as a 300 by 300 QR matrix: black pixels where a module is set, white
        // elsewhere.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) frame.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the pixels the scanner reads.
        frame.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Written under the app's external files directory with the file name ScanQRCodeActivity
        // declares for its camera frame.
        Files.write(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), ScanQRCodeActivity.CAMERA_FRAME).toPath(), png.toByteArray());
    }
}
