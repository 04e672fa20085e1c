package com.dalmeria.app.duallife;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.standin.ApplianceServer;
import com.dalmeria.standin.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: the backend stand-in (started once per JVM on the code's ports), waiting for replies, signing in. */
public final class StandIns {
    private static BackendServer backend;
    private static ApplianceServer appliance;
    private static Runnable stopBackend, stopAppliance;

    private StandIns() {
    }

    public static synchronized BackendServer backend() throws Exception {
        // A different Runnable under the key means another sandbox's server now holds the ports.
        if (backend == null || System.getProperties().get("standin.backend") != stopBackend) {
            // Whoever holds the ports is stopped first, since starting on a bound port would fail.
            release("standin.backend");
            BackendServer b = BackendServer.start(8185, 80);
            backend = b;
            // Kept in a field because each b::stop creates a new object, and the identity check
            // above needs this exact one.
            stopBackend = b::stop;
            // System properties are shared by all sandboxes, unlike this class's static fields.
            System.getProperties().put("standin.backend", stopBackend);
        }
        return backend;
    }

    /**
     * Test classes with another Robolectric configuration (GraphicsMode, qualifiers, shadows) run in another sandbox with its
     * own copy of these fields: the stand-in a sandbox started is stopped through a JVM-wide Runnable (a class all sandboxes
     * share) before another sandbox starts its own on the same ports, and started again when its sandbox comes back.
     */
    private static void release(String key) {
        Object stop = System.getProperties().get(key);
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
    }

    /** The appliance stand-in (code DL20240001, MAC ACCF23A1B2C3; started once per JVM on the code's ports), power-cycled so each test finds it idle. */
    public static synchronized ApplianceServer appliance() throws Exception {
        if (appliance == null || System.getProperties().get("standin.appliance") != stopAppliance) {
            release("standin.appliance");
            ApplianceServer a = ApplianceServer.start("DL20240001", "ACCF23A1B2C3");
            appliance = a;
            // Wrapped because stop() throws IOException, which a Runnable cannot declare.
            stopAppliance = () -> {
                try {
                    a.stop();
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            };
            System.getProperties().put("standin.appliance", stopAppliance);
        }
        // Switching off and on resets whatever state the previous test left.
        appliance.setPower(false);
        appliance.setPower(true);
        return appliance;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads), failing after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked only after the condition, so a condition that becomes true on
        // the last idle still passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** PreferenceUtil keeps the first test's preferences in a static field: rebinds it to this test's (empty) ones. */
    public static void freshPreferences() throws Exception {
        // This is the field name as spelled in PreferenceUtil; the lookup fails if it is renamed.
        java.lang.reflect.Field instance = PreferenceUtil.class.getDeclaredField("settingPrefences");
        instance.setAccessible(true);
        instance.set(null, null);
        // Recreates the instance against the current test's application.
        PreferenceUtil.getIntance(RuntimeEnvironment.getApplication());
    }

    /** Registers the account on the stand-in if new, then logs in through the app's login screen. */
    public static void signIn(String mobile, String password) throws Exception {
        if (backend().rows("user").stream().noneMatch(u -> mobile.equals(u.get("mobile")))) {
            // The nickname comes from the last four digits, e.g. 13900000301 gives 用户0301.
            backend().addUser(mobile, password, "用户" + mobile.substring(7));
        }
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // An empty token is saved first, so the wait below cannot pass on a token left from
        // earlier.
        PreferenceUtil.saveToken("");
        ((EditText) login.get().findViewById(R.id.edi_login_phone_num)).setText(mobile);
        ((EditText) login.get().findViewById(R.id.edi_login_password)).setText(password);
        login.get().findViewById(R.id.btn_login).performClick();
        waitFor(() -> !"".equals(PreferenceUtil.getToken()));
        // The login activity is torn down so it does not linger into the test.
        login.pause().stop().destroy();
    }

    /** Starts the app as a launcher does: the MAIN/LAUNCHER activity the package manager resolves from the manifest. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup();
    }

    /** A finger drag over the view, held still at the end so it does not fling; then time runs on. */
    public static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Touch coordinates are relative to the view; this is its horizontal centre.
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            // 20 moves at 10 ms steps; from 800 to 200, each step moves 30 px.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0));
        }
        // About a second held still, so the velocity drops to zero before the finger lifts.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, x, toY, 0));
        // Advances 2 s of main-looper time so scrolling and its animations settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
