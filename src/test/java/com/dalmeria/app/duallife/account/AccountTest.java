package com.dalmeria.app.duallife.account;

import static com.dalmeria.app.duallife.StandIns.backend;
import static com.dalmeria.app.duallife.StandIns.freshPreferences;
import static com.dalmeria.app.duallife.StandIns.launch;
import static com.dalmeria.app.duallife.StandIns.signIn;
import static com.dalmeria.app.duallife.StandIns.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.MainActivity;
import com.dalmeria.app.duallife.activity.mine.MyInfoActivity;
import com.dalmeria.app.duallife.activity.mine.MyLogoActivity;
import com.dalmeria.app.duallife.activity.mine.MyPasswordActivity;
import com.dalmeria.app.duallife.activity.mine.MySettingActivity;
import com.dalmeria.app.duallife.activity.mine.MyUpdateNickNameActivity;
import com.dalmeria.app.duallife.activity.user.LoginActivity;
import com.dalmeria.app.duallife.activity.user.RegisterActivity;
import com.dalmeria.app.duallife.net.HttpConfig;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;
import com.dalmeria.standin.BackendServer;
import com.lidong.photopicker.PhotoPickerActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        // Without this, PreferenceUtil would still point at an earlier test's preferences and
        // could carry its token into this test.
        freshPreferences();
    }

    @Test
    public void registerWithValidationCode() throws Exception {
        BackendServer b = backend();
        LoginActivity login = start();
        login.findViewById(R.id.tv_login_register).performClick();
        RegisterActivity reg = next(RegisterActivity.class);
        // Asking for a code with no phone number is refused with a toast.
        reg.findViewById(R.id.get_vilidate_code).performClick();
        assertToast(R.string.phone_num_not_null);
        type(reg, R.id.edi_register_phone_num, "13800000001");
        reg.findViewById(R.id.get_vilidate_code).performClick();
        replies();
        // Types a code that is sure to differ from the issued one: 111111 if the issued code is
        // 000000, otherwise 000000. This triggers the wrong-code toast.
        type(reg, R.id.edi_register_verification_code, "000000".equals(b.code("13800000001")) ? "111111" : "000000");
        type(reg, R.id.edi_register_password, "pw1");
        type(reg, R.id.edi_register_password_again, "pw1");
        reg.findViewById(R.id.cb_agree).performClick();
        reg.findViewById(R.id.btn_right).performClick();
        assertToast(R.string.btn_vilidata_code_error);
        type(reg, R.id.edi_register_verification_code, b.code("13800000001"));
        reg.findViewById(R.id.btn_right).performClick();
        replies();
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reg.isFinishing());
        assertEquals("pw1", user("13800000001").get("password"));
    }

    @Test
    public void logInSavesTheAccountAndRefusesAWrongPassword() throws Exception {
        // The extra sex and logo columns let the test check that a successful login copies them
        // into preferences.
        BackendServer.Row u = backend().addUser("13800000002", "pw2", "阿二");
        u.put("sex", "女");
        u.put("logo", "http://files.host.example/logo2");
        LoginActivity login = start();
        type(login, R.id.edi_login_phone_num, "13800000002");
        type(login, R.id.edi_login_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        replies();
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves the token at its no_token default.
        assertEquals("no_token", PreferenceUtil.getToken());
        type(login, R.id.edi_login_password, "pw2");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
        assertNotEquals("no_token", PreferenceUtil.getToken());
        // The numeric row id is stored in preferences as a string.
        assertEquals(String.valueOf(u.get("id")), PreferenceUtil.getUserId());
        assertEquals("13800000002", PreferenceUtil.getPhoneNum());
        assertEquals("阿二", PreferenceUtil.getNickName());
        assertEquals("http://files.host.example/logo2", PreferenceUtil.getUserLogo());
        assertEquals("女", PreferenceUtil.getUserSex());
    }

    @Test
    public void expiredTokenLandsOnLogin() throws Exception {
        signIn("13800000003", "pw3");
        backend().tokenTtlMs = 0;
        try {
            // Signing in queued MainActivity; its request with the expired token is answered so
            // that the app opens the login screen and resets the token.
            next(MainActivity.class);
            next(LoginActivity.class);
            assertEquals("no_token", PreferenceUtil.getToken());
        } finally {
            backend().tokenTtlMs = 30L * 24 * 3600 * 1000;
        }
    }

    @Test
    public void changePasswordWhenLoggedIn() throws Exception {
        signIn("13800000004", "pw4");
        settingsRow(R.id.rl_setting_password);
        MyPasswordActivity pw = next(MyPasswordActivity.class);
        // The phone field comes filled with the signed-in account's number.
        assertEquals("13800000004", ((TextView) pw.findViewById(R.id.edi_phone_num)).getText().toString());
        type(pw, R.id.edi_new_password, "new4");
        type(pw, R.id.edi_new_password_again, "new5");
        pw.findViewById(R.id.btn_right).performClick();
        // Mismatched new passwords are refused with a toast, and the stored password stays
        // unchanged.
        assertToast(R.string.password_not_same);
        type(pw, R.id.edi_new_password_again, "new4");
        pw.findViewById(R.id.btn_right).performClick();
        replies();
        assertToast(R.string.hint_update_success);
        assertEquals("new4", user("13800000004").get("password"));
    }

    @Test
    public void findPasswordWithValidationCode() throws Exception {
        backend().addUser("13800000005", "forgotten", "阿五");
        LoginActivity login = start();
        login.findViewById(R.id.tv_login_forget_password).performClick();
        // The forgotten-password link opens the same screen as changing the password, but here the
        // number is typed in by hand.
        MyPasswordActivity pw = next(MyPasswordActivity.class);
        type(pw, R.id.edi_phone_num, "13800000005");
        pw.findViewById(R.id.get_vilidate_code).performClick();
        replies();
        type(pw, R.id.edi_verification_code, backend().code("13800000005"));
        type(pw, R.id.edi_new_password, "new5");
        type(pw, R.id.edi_new_password_again, "new5");
        pw.findViewById(R.id.btn_right).performClick();
        replies();
        assertToast(R.string.hint_update_success);
        // The login screen from start() is still alive, so it is filled again after the reset.
        type(login, R.id.edi_login_phone_num, "13800000005");
        type(login, R.id.edi_login_password, "new5");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
        assertEquals("阿五", PreferenceUtil.getNickName());
    }

    @Test
    public void editNicknameSexAndAvatar() throws Exception {
        signIn("13800000006", "pw6");
        settingsRow(R.id.rl_setting_info);
        // Keeps the controller so the info screen can later be paused and resumed.
        ActivityController<MyInfoActivity> infoScreen = nextController(MyInfoActivity.class);
        MyInfoActivity info = infoScreen.get();

        info.findViewById(R.id.rl_info_nickName).performClick();
        MyUpdateNickNameActivity nick = next(MyUpdateNickNameActivity.class);
        type(nick, R.id.edi_update_nickname, "大厨");
        nick.findViewById(R.id.btn_right).performClick();
        replies();
        assertTrue(nick.isFinishing());
        // Pausing and resuming stands in for returning from the nickname screen; the label is
        // checked only after that.
        infoScreen.pause().resume();
        assertEquals("大厨", ((TextView) info.findViewById(R.id.tv_info_nickname)).getText().toString());

        info.findViewById(R.id.rad_female).performClick();
        replies();
        assertEquals("女", PreferenceUtil.getUserSex());

        ImageView logo = info.findViewById(R.id.iv_info_logo);
        // Before any upload, the avatar shows the default ic_head resource.
        assertEquals(R.mipmap.ic_head, shadowOf(logo.getDrawable()).getCreatedFromResId());
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        photo.getParentFile().mkdirs();
        // Writes a real 64×48 PNG into external storage, so the picker has a file to list.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        info.findViewById(R.id.rl_info_logo).performClick();
        // The avatar row starts the picker for a result; that same intent is used to build the
        // picker.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        ViewGroup shown = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The picker's list is found as the last child of the content root's first view, not by an
        // id.
        ListView list = (ListView) shown.getChildAt(shown.getChildCount() - 1);
        for (int i = 0; i < list.getCount(); i++) {
            // Clicks only the row whose item is the written file's absolute path.
            if (photo.getAbsolutePath().equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        // Feeds the picker's result code and intent back to the info screen, as if returning from
        // it.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload and image load finish off the main thread. waitFor keeps idling the looper
        // until the view shows a bitmap that was not made from ic_head.
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.mipmap.ic_head);
        assertToast(R.string.upload_success);

        BackendServer.Row u = user("13800000006");
        assertEquals("大厨", u.get("nickName"));
        assertEquals("女", u.get("sex"));
        assertEquals(PreferenceUtil.getUserLogo(), u.get("logo"));
    }

    @Test
    public void viewOwnAvatar() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        backend().addUser("13800000007", "pw7", "阿七").put("logo", backend().putFile("logo7", png.toByteArray(), "image/png"));
        signIn("13800000007", "pw7");
        MainActivity main = next(MainActivity.class);
        main.findViewById(R.id.rb_my_dual).performClick();
        main.findViewById(R.id.iv_user_logo).performClick();
        MyLogoActivity logo = next(MyLogoActivity.class);
        ImageView iv = logo.findViewById(R.id.iv_info_logo);
        waitFor(() -> {
            Drawable d = iv.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40;
        });
    }

    @Test
    public void logOutClearsTheToken() throws Exception {
        signIn("13800000008", "pw8");
        // Keeps the old token so the server side can be checked after logging out.
        String token = PreferenceUtil.getToken();
        settingsRow(R.id.rl_setting_exit);
        next(LoginActivity.class);
        assertEquals("no_token", PreferenceUtil.getToken());
        try (Response r = OkHttpUtils.getOkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(HttpConfig.HOST + "message/noReadMassageCount?token=" + token).build()).execute()) {
            assertTrue(r.body().string().contains("\"1003\""));
        }
    }

    /** The app's start with no token: the discovery tab's request is answered "1003" and the app opens the login screen. */
    private static LoginActivity start() throws Exception {
        backend();
        launch();
        return next(LoginActivity.class);
    }

    /** From the main screen that signing in opened: the mine tab, its settings, then the row. */
    private static void settingsRow(int row) throws Exception {
        // Signing in queued a MainActivity start; it is built here before its mine tab is opened.
        MainActivity main = next(MainActivity.class);
        main.findViewById(R.id.rb_my_dual).performClick();
        main.findViewById(R.id.rl_setting).performClick();
        next(MySettingActivity.class).findViewById(row).performClick();
    }

    private static <T extends Activity> T next(Class<T> cls) throws Exception {
        return nextController(cls).get();
    }

    private static <T extends Activity> ActivityController<T> nextController(Class<T> cls) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Starts can follow a network reply that arrives on another thread, so this keeps idling
        // the looper until a start is queued.
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        // Fails if the app opened a different screen than the one expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Waits until every request of the app's HTTP client is answered and its reply handled on the main thread. */
    private static void replies() throws InterruptedException {
        // A zero count only means the calls finished. Their callbacks are posted to the main
        // looper, which the next line drains.
        waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void assertToast(int res) {
        assertEquals(RuntimeEnvironment.getApplication().getString(res), ShadowToast.getTextOfLatestToast());
    }

    private static BackendServer.Row user(String mobile) throws Exception {
        // get() throws when no row has that mobile, which fails the test.
        return backend().rows("user").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().get();
    }
}
