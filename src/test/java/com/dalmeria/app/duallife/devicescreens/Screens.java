package com.dalmeria.app.duallife.devicescreens;

import static com.dalmeria.app.duallife.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.DeviceActivity;
import com.dalmeria.app.duallife.wificommand.WifiCommandManager;
import com.dalmeria.standin.BackendServer.Row;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The device screens' paths from the launcher, shared by the tests of this package. */
final class Screens {
    private Screens() {
    }

    /** Fresh preferences, no device link left from an earlier test, then a new account signed in. */
    static Row signIn(String mobile) throws Exception {
        StandIns.freshPreferences();
        // The manager comes from getInstance, so its TCP link can outlive a test. It is released
        // before the next account signs in.
        WifiCommandManager.getInstance(RuntimeEnvironment.getApplication()).releaseTCPConnect();
        // Each account's password is "pw" followed by its mobile.
        StandIns.signIn(mobile, "pw" + mobile);
        // get() throws if signing in left no user row with this mobile.
        return backend().rows("user").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().get();
    }

    /** A device row held by the account (code first; later key/value pairs add to or replace the defaults). */
    static Row device(Row holder, String code, String name, Object... kv) throws Exception {
        // Tests reuse the appliance's code, so an older row with the same code is dropped to keep
        // one row per code.
        backend().rows("device").removeIf(d -> code.equals(d.get("code")));
        Row d = backend().add("device", "code", code, "deviceName", name, "modelCode", "DIK 03", "devicePassword", "123456",
                "onlineStatus", 0, "ip", "127.0.0.1");
        // A null holder leaves the device with no owner.
        if (holder != null) d.put("holderId", holder.get("id"));
        // kv is read in key/value pairs; an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) d.put((String) kv[i], kv[i + 1]);
        return d;
    }

    /** Launcher, device tab: the device list. */
    static DeviceActivity devices() throws Exception {
        Activity main = StandIns.launch().get();
        // Drops the starts made while launching, so next sees the device list's start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.rb_wifi_connected)).setChecked(true);
        return next(DeviceActivity.class).get();
    }

    static ListView list(DeviceActivity devices) {
        return devices.findViewById(R.id.deviceist_View);
    }

    /** The list row showing the device name, or null. */
    static View find(DeviceActivity devices, String name) {
        ListView lv = list(devices);
        // Only rows laid out as children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (name.equals(text(lv.getChildAt(i), R.id.tv_device_name))) return lv.getChildAt(i);
        }
        return null;
    }

    /** The list row showing the device name (waits for it). */
    static View row(DeviceActivity devices, String name) throws InterruptedException {
        until(() -> find(devices, name) != null);
        return find(devices, name);
    }

    /** The online state the device's row shows ("" while the row is not there). */
    static String state(DeviceActivity devices, String name) {
        View row = find(devices, name);
        return row == null ? "" : text(row, R.id.tv_device_state);
    }

    /** Taps the device's row. */
    static void tap(DeviceActivity devices, String name) throws Exception {
        View v = row(devices, name);
        // performItemClick needs the adapter position, not the child index.
        list(devices).performItemClick(v, list(devices).getPositionForView(v), 0);
    }

    /** The row's settings sheet (rename / share / delete, name on top). */
    static Dialog sheet(DeviceActivity devices, String name) throws Exception {
        row(devices, name).findViewById(R.id.tv_device_setting).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Builds and shows the activity the app started last, which must be of the given class. */
    static <T extends Activity> ActivityController<T> next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Runs the main looper, its clock moving on (the screens poll and time out with delayed posts), until the condition holds; 20 s at most. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock limit. Each round moves the looper clock 100 ms, so delays of several
        // seconds in the screens run well inside it.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A short real sleep lets work on other threads move on between rounds.
            Thread.sleep(20);
        }
    }
}
