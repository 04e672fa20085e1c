/*
 * Drives the in-app update flow end to end under Robolectric with the zh-rCN locale. Each flow
 * test seeds one appVersion row in the test backend, opens the settings screen and clicks its
 * version row. It then checks the dialog, toast or install intent that results. Robolectric does
 * not run services on its own, so runServices hands queued start intents to the one UpdateService
 * controller held in the service field; the tests call it after each click before polling with
 * waitFor. The reply parser, the version comparison and the forced flag reported to UpdateAgent's
 * check listener are also checked directly.
 */
package com.dalmeria.app.duallife.update;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.StandIns;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.mine.MySettingActivity;
import com.dalmeria.app.duallife.net.HttpConfig;
import com.dalmeria.app.duallife.net.HttpType;
import com.sysazo.lib.update.adapter.DefaultSampleAdapter;
import com.sysazo.lib.update.core.UpdateAgent;
import com.sysazo.lib.update.core.UpdateService;
import com.sysazo.lib.update.listener.OnDownloadListener;
import com.sysazo.lib.update.parser.DefaultParser;
import com.sysazo.lib.update.util.AppInfoUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The version row of the settings screen checks the stand-in's app/update, shows the new version, downloads and installs it (the app is version 1.0 / code 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AppUpdateTest {
    /**
     * Controller for the single UpdateService instance that runServices keeps across commands. It
     * is null until the first start intent and again after a stop has been played out.
     */
    private ServiceController<UpdateService> service;

    @After
    public void tearDown() {
        UpdateAgent.destory();
        // Plays out any start or stop still queued, so a running UpdateService is destroyed if a
        // stop was recorded.
        runServices();
    }

    @Test
    public void newerVersionShowsItsNotes() throws Exception {
        // Version 2.0 is above the installed 1.0, so the check should end in a dialog. The url
        // stays empty because nothing is downloaded here.
        seed("2.0", "0", "");
        MySettingActivity settings = openSettings();
        // The row shows the installed version with a V prefix before any check runs.
        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        settings.findViewById(R.id.tv_version).performClick();
        AlertDialog dialog = awaitDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("修复了烹饪记录的显示"));
    }

    @Test
    public void sameVersionSaysCurrent() throws Exception {
        // An equal version is not new, so the check should end in a toast rather than a dialog.
        // The toast reads "already the latest version" and matches only because the class runs
        // with the zh-rCN qualifier.
        seed("1.0", "0", "");
        openSettings().findViewById(R.id.tv_version).performClick();
        runServices();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Robolectric resets shadow state between tests, so null here means this check showed no
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateDownloadsThePackageWithProgressAndHandsItToTheInstaller() throws Exception {
        // 300 KiB from a fixed seed. The test expects more than one progress callback for it and
        // compares it byte for byte with the saved file at the end.
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        // putFile returns the address that serves these bytes, and that address becomes the row's
        // url.
        seed("2.0", "0", backend().putFile("duallife-2.0.apk", apk, "application/vnd.android.package-archive"));
        MySettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_version).performClick();
        AlertDialog dialog = awaitDialog();
        List<int[]> progress = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag. It stays false if the
        // download reports failure, so the wait below ends only on success.
        boolean[] done = new boolean[1];
        UpdateAgent.setOnDownloadListener(new OnDownloadListener() {
            public void onDownloadBegin(String url) {
            }

            public void onDownloadUpdate(int total, int got, String file) {
                progress.add(new int[]{total, got});
            }

            public void onDownloadFinish(boolean success, String path) {
                done[0] = success;
            }
        });
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click posts work to the main looper. Idling runs that work, and runServices
        // then delivers the resulting start intent to UpdateService.
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
        waitFor(() -> done[0]);
        // Each callback records {total, got}, so the last entry must read 307200 of 307200 (300 *
        // 1024).
        assertTrue(progress.size() > 1);
        assertEquals(apk.length, progress.get(progress.size() - 1)[0]);
        assertEquals(apk.length, progress.get(progress.size() - 1)[1]);

        // The installer is reached through an activity start on the settings screen. That start is
        // a VIEW intent with the APK MIME type whose file must sit directly in the app's external
        // Downloads folder.
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(install.getData().getPath());
        assertEquals(settings.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void replyWithRetZeroIsNoNewVersion() {
        String reply = "{\"content\":{\"status\":{\"ret\":0},\"info\":{\"versionnumber\":\"9.0\",\"url\":\"http://files.host.example/x.apk\",\"compeltype\":\"0\"}}}";
        // The info carries 9.0, but ret 0 makes the adapter report 0, which isNewVersion does not
        // count as newer than the installed 1.0.
        float version = new DefaultSampleAdapter(new DefaultParser().parse(reply)).getVersionnumber();
        assertEquals(0f, version, 0f);
        assertFalse(AppInfoUtil.getInstance(RuntimeEnvironment.getApplication()).isNewVersion(version));
        // no entity at all (the settings screen then says the check failed)
        assertNull(new DefaultParser().parse("<html>502</html>"));
    }

    @Test
    public void compeltypeOneIsAForcedUpdate() throws Exception {
        seed("3.0", "1", "");
        // Built directly, without signing in or passing through the main screen, since only the
        // check itself is under test.
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        int[] seen = new int[2];
        UpdateAgent.setOnCheckUpdateListener((status, forced, entity) -> {
            seen[0] = status;
            seen[1] = forced ? 1 : 0;
            return false;
        });
        UpdateAgent.checkUpdate(settings, HttpConfig.url(HttpType.UPDATE_APP) + "?type=1&version=1");
        runServices();
        // seen starts as zeros, so a nonzero status shows that the listener has run.
        waitFor(() -> seen[0] != 0);
        assertEquals(101, seen[0]);
        // The seeded compeltype "1" must come back as forced = true.
        assertEquals(1, seen[1]);
    }

    private static void seed(String version, String compeltype, String url) throws Exception {
        // Clearing first leaves exactly one appVersion row, so each test checks only the version
        // it seeds.
        backend().rows("appVersion").clear();
        backend().add("appVersion", "versionnumber", version, "url", url, "title", "V" + version,
                "description", "修复了烹饪记录的显示", "compeltype", compeltype);
    }

    /** Signed in, the "my" tab's settings row opens the settings screen. */
    private static MySettingActivity openSettings() throws Exception {
        StandIns.signIn("13800001010", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my_dual).performClick();
        // Idling after the tab click lets the "my" page come up before its settings row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Started intents are skipped until one targets MySettingActivity. That intent then builds
        // the screen, so its extras arrive as in the app.
        while (!MySettingActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MySettingActivity.class, next).setup().get();
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        // The version check runs through UpdateService, so its start intent must be delivered
        // before polling for the dialog.
        runServices();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Plays the system's part: delivers started commands to the one UpdateService and destroys it when stopped. */
    private void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            // Repeat starts reach the same controller through withIntent, as the system delivers
            // them to an already running service, instead of creating a second instance.
            service = service == null ? Robolectric.buildService(UpdateService.class, intent).create() : service.withIntent(intent);
            service.startCommand(0, 0);
        }
        // Only one stop request is consumed per call. It destroys the service and clears the
        // field, so the next start creates a fresh instance.
        if (app.getNextStoppedService() != null && service != null) {
            service.destroy();
            service = null;
        }
    }
}
