package com.dalmeria.app.duallife.devicescreens;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.devicescreens.Screens.device;
import static com.dalmeria.app.duallife.devicescreens.Screens.devices;
import static com.dalmeria.app.duallife.devicescreens.Screens.next;
import static com.dalmeria.app.duallife.devicescreens.Screens.row;
import static com.dalmeria.app.duallife.devicescreens.Screens.sheet;
import static com.dalmeria.app.duallife.devicescreens.Screens.signIn;
import static com.dalmeria.app.duallife.devicescreens.Screens.text;
import static com.dalmeria.app.duallife.devicescreens.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.activity.StandbyActivity;
import com.dalmeria.app.duallife.activity.wifi.DeviceSettingActivity;
import com.dalmeria.app.duallife.activity.wifi.EquipmentSettingActivity;
import com.dalmeria.app.duallife.activity.wifi.GiveDeviceActivity;
import com.dalmeria.app.duallife.activity.wifi.OnOffCycleActivity;
import com.dalmeria.app.duallife.activity.wifi.RQCodeBuildActivity;
import com.dalmeria.app.duallife.activity.wifi.ShareDeviceActivity;
import com.dalmeria.app.duallife.activity.wifi.UpdateDeviceActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.dalmeria.library.wifi.dual.entity.DeviceNew;
import com.dalmeria.library.wifi.dual.small.BigCtrl;
import com.dalmeria.standin.ApplianceServer;
import com.dalmeria.standin.BackendServer.Row;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The device tab's list and the per-device screens it opens, against the backend and appliance stand-ins. */
@RunWith(RobolectricTestRunner.class)

public class DeviceListTest {
    private ApplianceServer appliance;

    @Before
    public void setUp() throws Exception {
        appliance = StandIns.appliance();
    }

    @Test
    public void listShowsOnlineFromLanAndMqttRefusesOfflineAndOpensConsole() throws Exception {
        Row me = signIn("13900000101");
        device(me, appliance.mac, "厨房");
        device(me, appliance.code, "客厅");
        device(me, "A0B1C2D3E4F5", "阳台");
        DeviceActivity devices = devices();
        until(() -> "在线".equals(Screens.state(devices, "厨房")) // LAN discovery
                && "在线".equals(Screens.state(devices, "客厅"))); // server2app over MQTT
        // The unknown code has no LAN or MQTT peer, so its row keeps the default onlineStatus 0
        // and shows as offline.
        assertEquals("离线", Screens.state(devices, "阳台"));

        // Tapping the offline row only raises a toast. The assertNull below checks that no
        // activity was started.
        Screens.tap(devices, "阳台");
        assertEquals("当前设备已离线！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Screens.tap(devices, "厨房");
        ActivityController<StandbyActivity> opened = next(StandbyActivity.class);
        until(() -> "待机".equals(text(opened.get(), R.id.edi_cooking_name)));
        assertEquals("厨房", text(opened.get(), R.id.tv_cooking_title));
        // The console is ended explicitly so its polling stops before the next test.
        opened.pause().stop().destroy();
    }

    @Test
    public void showsTheDeviceQrCode() throws Exception {
        Row me = signIn("13900000201");
        // The row needs no holder-side setup beyond its code, because the QR screen encodes only
        // that.
        device(me, "QR0123456789", "书房");
        DeviceActivity devices = devices();
        row(devices, "书房").findViewById(R.id.tv_qrcode).performClick();
        RQCodeBuildActivity qr = next(RQCodeBuildActivity.class).get();
        // The image view's drawable is read as a bitmap, and its ARGB pixels are copied out for
        // ZXing.
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_image_rq)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // Decoding with ZXing's QRCodeReader shows that the image encodes exactly the device code,
        // not merely that some image was shown.
        assertEquals("QR0123456789", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText());
    }

    @Test
    public void renamesChangesPasswordAndDeletes() throws Exception {
        Row me = signIn("13900000301");
        // stored is the backend's own row, so later reads of it see the changes the screens send.
        Row stored = device(me, "RN0123456789", "旧名");
        DeviceActivity devices = devices();

        sheet(devices, "旧名").findViewById(R.id.tv_device_change_name).performClick();
        DeviceSettingActivity rename = next(DeviceSettingActivity.class).get();
        ((EditText) rename.findViewById(R.id.editText_device_name)).setText("新名");
        rename.findViewById(R.id.btn_right).performClick();
        until(rename::isFinishing);
        assertEquals("新名", stored.get("deviceName"));

        // A long click on the same sheet entry opens the same settings activity in its password
        // mode. The old password matches the default "123456" that Screens.device stores.
        sheet(devices, "旧名").findViewById(R.id.tv_device_change_name).performLongClick();
        DeviceSettingActivity password = next(DeviceSettingActivity.class).get();
        ((EditText) password.findViewById(R.id.et_device_pwd_old)).setText("123456");
        ((EditText) password.findViewById(R.id.et_device_pwd_new)).setText("abc789");
        ((EditText) password.findViewById(R.id.et_device_pwd_confirm)).setText("abc789");
        password.findViewById(R.id.btn_right).performClick();
        until(password::isFinishing);
        assertEquals("abc789", stored.get("devicePassword"));

        sheet(devices, "旧名").findViewById(R.id.tv_device_delete).performClick();
        // Deleting asks for confirmation. The list empties only after the backend has removed the
        // holder and the list has reloaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        until(() -> Screens.list(devices).getChildCount() == 0);
        // Delete clears holderId in the backend and leaves the device row itself in place.
        assertNull(stored.get("holderId"));
    }

    @Test
    public void sharesWithAnAccountAndRemovesTheShare() throws Exception {
        // The target account must exist before the search, because sharing is done by looking up
        // an account by mobile number.
        backend().addUser("13900000402", "pw", "家人");
        Row me = signIn("13900000401");
        Row stored = device(me, "SH0123456789", "烤箱");
        DeviceActivity devices = devices();
        // The sheet's tv_device_change_pwd entry is the one that opens the share screen.
        sheet(devices, "烤箱").findViewById(R.id.tv_device_change_pwd).performClick();
        ShareDeviceActivity share = next(ShareDeviceActivity.class).get();
        ((EditText) share.findViewById(R.id.et_search)).setText("13900000402");
        share.findViewById(R.id.btn_search).performClick();
        RecyclerView accounts = share.findViewById(R.id.ry);
        // A single result row appears once the search has found the account and the share has been
        // saved. The backend's shared list then holds one entry.
        until(() -> accounts.getChildCount() == 1);
        assertEquals(1, ((List<?>) stored.get("shared")).size());

        accounts.getChildAt(0).findViewById(R.id.iv_del).performClick();
        // Removing the share asks for confirmation, and then the backend's shared list empties.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        until(() -> accounts.getChildCount() == 0);
        assertTrue(((List<?>) stored.get("shared")).isEmpty());
    }

    @Test
    public void givesTheDeviceToAnotherAccount() throws Exception {
        // other's id is compared below with the device's new holderId.
        Row other = backend().addUser("13900000502", "pw", "新主人");
        Row me = signIn("13900000501");
        Row stored = device(me, "GV0123456789", "蒸烤箱");
        DeviceActivity devices = devices();
        // The sheet's tv_device_name entry opens the device's settings screen.
        Dialog sheet = sheet(devices, "蒸烤箱");
        sheet.findViewById(R.id.tv_device_name).performClick();
        EquipmentSettingActivity settings = next(EquipmentSettingActivity.class).get();
        // The settings screen receives the device as a serialised DeviceNew in its intent.
        assertEquals("GV0123456789", ((DeviceNew) settings.getIntent().getSerializableExtra("device")).getCode());
        settings.findViewById(R.id.rl_device_upgrade).performClick(); // a LAN device: no producer code
        until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        settings.findViewById(R.id.rl_device_give).performClick();
        GiveDeviceActivity give = next(GiveDeviceActivity.class).get();
        ((EditText) give.findViewById(R.id.et_search)).setText("13900000502");
        give.findViewById(R.id.btn_search).performClick();
        // Searching for the account hands the device over at once. The give screen then finishes
        // with a result carrying transfer = 1.
        until(give::isFinishing);
        assertEquals(other.get("id"), stored.get("holderId"));
        assertEquals(1, shadowOf(give).getResultIntent().getIntExtra("transfer", 0));
        // The two screens were built separately, so the give screen's result is handed to the
        // settings screen by hand.
        shadowOf(settings).receiveResult(give.getIntent(), shadowOf(give).getResultCode(), shadowOf(give).getResultIntent());
        assertTrue(settings.isFinishing()); // no longer mine: its settings close
    }

    @Test
    public void readsAndSavesTheOnOffCycle() throws Exception {
        // The table's first entry, 5, with the cycle length of 40 gives the "5/40" text the screen
        // is expected to show.
        appliance.fireTimeMax = 40;
        appliance.fireTable = new ArrayList<>(Arrays.asList(5, 6, 7, 8, 9, 10, 11, 12, 13));
        OnOffCycleActivity cycle = jsonDeviceSettings("13900000601", R.id.rl_on_off_cycle, OnOffCycleActivity.class);
        until(() -> "40".equals(text(cycle, R.id.tv_all)) && "通断比：5/40".equals(text(cycle, R.id.tv1)));

        // Only the first row is edited. The assertion on the whole table shows the other eight
        // entries go back unchanged.
        cycle.findViewById(R.id.rl1).performClick();
        MaterialDialog ratio = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(ratio).setText("12");
        DialogActionExtKt.getActionButton(ratio, WhichButton.POSITIVE).performClick();
        // The new ratio is shown on screen before anything is saved. Saving with btn_right is what
        // sends the table to the appliance.
        assertEquals("通断比：12/40", text(cycle, R.id.tv1));
        cycle.findViewById(R.id.btn_right).performClick();
        until(() -> appliance.fireTable.get(0) == 12);
        assertEquals(Arrays.asList(12, 6, 7, 8, 9, 10, 11, 12, 13), appliance.fireTable);
    }

    @Test
    public void firmwareUpdateShowsProgressToDone() throws Exception {
        // A firmware row for the model offered as version 9.0 is what makes the update screen
        // start an upgrade.
        backend().add("firmware", "modelCode", "DIK 11", "version", "9.0", "url", "http://files.host.example/fw-9.bin");
        int version = appliance.versionCode;
        UpdateDeviceActivity update = jsonDeviceSettings("13900000701", R.id.rl_device_upgrade, UpdateDeviceActivity.class);
        until(() -> "100%".equals(text(update, R.id.progressTv)));
        assertEquals(update.getString(R.string.update_success), text(update, R.id.update_tip));
        assertEquals(version + 1, appliance.versionCode);
        until(update::isFinishing); // 3 s after done
    }

    // a JSON-protocol device (serial number, dynamic key; online over MQTT): the device list's serial-numbered list
    // (title tapped), the device's settings screen, then the given row's screen
    private <T extends Activity> T jsonDeviceSettings(String mobile, int settingsRow, Class<T> screen) throws Exception {
        device(signIn(mobile), appliance.code, "智能灶", "deviceSn", appliance.code, "modelCode", "DIK 11", "onlineStatus", 1,
                "dynamicKey", appliance.dynamicKey(), "producerCode", "P01");
        DeviceActivity devices = devices();
        until(() -> !BigCtrl.getInstance().isRecycled()); // the list's MQTT link is set up before the user goes on
        // Tapping the title switches the list to serial-numbered devices.
        devices.findViewById(R.id.tv_title).performClick();
        sheet(devices, "智能灶").findViewById(R.id.tv_device_name).performClick();
        next(EquipmentSettingActivity.class).get().findViewById(settingsRow).performClick();
        // The settings row's screen is started asynchronously, so next would otherwise find no
        // started intent.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(screen).get();
    }
}
