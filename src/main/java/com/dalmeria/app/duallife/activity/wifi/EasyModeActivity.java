/*
 * Collects a WiFi name and password, pushes them to a device through one of two pairing routes,
 * and then registers the MAC of the device that answers with the server. Tapping the countdown
 * starts an XlwSuite smart-config broadcast and a Timer that posts MESSAGE_SCANING to UIHandler
 * once a second. If no device has answered when 40 seconds remain, the ConfigWireless broadcast
 * and a UDPServer on port 60002 start as well. The AP route instead hands the credentials to
 * ApConnectTipActivity and, when it returns with sign 1, waits for the device through UDPSocket.
 * Both routes end in addDevice, whose server reply in onFinish posts message 0 to stop
 * broadcasting and close the page. isScan, countdownTemp and isXlwSuiteSuccess are shared by the
 * click handlers, timer threads and UIHandler, and releaseAll runs on every pause.
 */
package com.dalmeria.app.duallife.activity.wifi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.RecipeInfo;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.NoRepeatToast;
import com.dalmeria.app.duallife.view.RippleBackground;
import com.dalmeria.library.wifi.dual.small.ConfigWireless;
import com.dalmeria.library.wifi.dual.small.UDPServer;
import com.dalmeria.library.wifi.dual.small.UDPSocket;
import com.dalmeria.library.wifi.dual.small.WifiAdmin;
import com.renrolor.xlwsuite.XlwSuite;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WiFi配置(for UDP)
 *
 */
public class EasyModeActivity extends BaseActivity implements View.OnClickListener, OKHttpCallback {
    private static final String TAG = "EasyModeActivity";
    private RippleBackground rippleBackground;
    private TextView tvScan;
    private TextView apConnect;
    private PowerManager.WakeLock mFullWakeLock;
    private EditText ssid;
    private EditText password;
    private Button ok;
    private CheckBox showPasswd;
    /**
     * True while a pairing countdown runs; startScan and the AP result set it, only MESSAGE_FINISH
     * clears it, and setScanState takes it as the flag that lets the fallback broadcast start.
     */
    private boolean isScan;
    private Timer timer;
    /**
     * Seconds left, shown in tvScan; it starts at the same 60 as DURATION, and MESSAGE_FINISH
     * resets it to DURATION.
     */
    private int countdownTemp = 60;
    private TimerTask timerTask;

    private UDPServer udpServer;
    /**
     * What-codes for the one-second tick and the countdown reset; they are separate from 0, 1 and
     * 2, which UIHandler also handles.
     */
    private static final int MESSAGE_SCANING = 16;
    private static final int MESSAGE_FINISH = 17;
    private static final int DURATION = 60;
    private String ssidString = "unknown";

    private UIHandler mUihandler = new UIHandler();
    /**
     * Set once a device answers on either route; it suppresses the fallback broadcast at the
     * 40-second mark, and nothing in this class sets it back to false.
     */
    private boolean isXlwSuiteSuccess = false;

    /**
     * WiFi counts as usable only if the radio is on and the connection has an IP address; a
     * missing WifiInfo is treated as address 0, so the result is false.
     */
    private boolean isWiFiActive() {
        WifiManager wifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        int ipAddress = (info == null) ? 0 : info.getIpAddress();
        return wifi.isWifiEnabled() && ipAddress != 0;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_setting);
        setLeftBtn(0, R.mipmap.btn_back);
        rippleBackground = ((RippleBackground) findViewById(R.id.rippleBackground));
        tvScan = findViewById(R.id.tv_scan);
        tvScan.setText(countdownTemp + "");
        tvScan.setOnClickListener(onClick);

        apConnect = findViewById(R.id.ap_connect);
        apConnect.setOnClickListener(onClick);
        ssid = findViewById(R.id.ssid);
        password = findViewById(R.id.password);
        showPasswd = findViewById(R.id.dispaly_check);
        ok = findViewById(R.id.ok);
        ok.setOnClickListener(onClick);

        showPasswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back after the last character once the input type has changed.
                password.setSelection(password.getText().length());
            }
        });


        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A full wake lock keeps the screen on while the page is in front: onResume acquires it,
        // and releaseAll drops it on pause. ON_AFTER_RELEASE keeps the screen lit briefly after
        // the release.
        mFullWakeLock = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE), TAG);
        // 获取当前已连接的wifi名称
        WifiAdmin wifiAdmin = new WifiAdmin(this);
        // Without an active WiFi link the page cannot pair, so a dialog that cannot be cancelled
        // offers only OK, which finishes the page and ends the whole process with System.exit.
        if (!isWiFiActive()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(R.string.warning)
                    .setMessage(getResources().getString(R.string.wifi_not_open))
                    .setCancelable(false)
                    .setPositiveButton(R.string.alert_dialog_ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    EasyModeActivity.this.finish();
                                    System.exit(0);
                                }
                            }).create();
            alertDialog.show();
        }
        // Fills the SSID field from the current network. If the first lookup contains "unknown" or
        // "null", getSSIDNetWork is tried instead, and a quoted name such as "\"Home\"" becomes
        // Home because its first and last characters are dropped.
        if (wifiAdmin.isWifiOpen()) {
            ssidString = wifiAdmin.getSSID();
            Log.e("ssidString", "ssidString:" + ssidString);
            if (ssidString.contains("unknown") || ssidString.contains("null")) {
                ssidString = wifiAdmin.getSSIDNetWork();
            }
            if (ssidString != null && ssidString.contains("\"")) {
                ssidString = ssidString.substring(1, ssidString.length() - 1);
            }
            ssid.setText(ssidString);
        }
    }

    /**
     * Only a true argument does anything, so a call with false leaves a running scan untouched.
     */
    private void startScan(boolean isScan) {
        if (isScan) {
            // Marks the scan and starts the ripple and a fresh countdown before the credentials go
            // to XlwSuite.
            this.isScan = true;
            rippleBackground.startRippleAnimation();
            startTimer();
            Toast(this.getString(R.string.device_config_start));
            String userName =  ssid.getText().toString().trim();
            String passWord = password.getText().toString().trim();
            byte b8[] = new byte[10];
            // Unless the listen call returns 25010, three bytes are appended to the broadcast:
            // 0x01, then the value low byte first. For example, 300 gives 0x01, 44, 1. On 25010
            // nothing is appended.
            int wait = XlwSuite.getInstance().SmartConfigOnlineListen(0);
            if (wait != 25010) {
                b8[0] = 0x01;
                b8[1] = (byte) ((wait) % 256);
                b8[2] = (byte) ((wait) / 256);
                XlwSuite.getInstance().SmartConfigV5_Append(b8, 3);
            } else {
                XlwSuite.getInstance().SmartConfigV5_Append(null, 0);
            }
            //切入混合模式
            XlwSuite.getInstance().SmartConfigV5_MixV3Enable(true);
            //开始配置
            XlwSuite.getInstance().SmartConfigV5_Start(userName, passWord, 20000);
            XlwSuite.getInstance().SetXlwSuiteListener(new XlwSuite.XlwSuiteListener() {
                @Override
                public void onSmartFound(String mac, String ip, String extra1, String extra2, String extra3) {
                    Logger.w("onSmartFound==>mac:" + mac + " ,ip:" + ip);
                    isXlwSuiteSuccess = true;
                    // A found device stops smart config, and its MAC is registered 5 seconds later
                    // on a Timer thread. This Timer and its task are locals that shadow the
                    // fields, so stopTimer cannot cancel this delayed call.
                    XlwSuite.getInstance().SmartConfigStop();
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            addDevice(mac);
                        }
                    };
                    Timer timer = new Timer();
                    timer.schedule(timerTask, 5 * 1000);
                }

                @Override
                public void onSearchFound(String mac, String ip, String extra1, String extra2, String extra3) {
                    // Search results are only logged here; only onSmartFound moves pairing
                    // forward.
                    Logger.w("onSearchFound==>mac:" + mac + " ,ip:" + ip);
                }
            });
        }
    }

    /**
     * 配置
     */
    private void setScanState(boolean isScan) {
        // Fallback broadcast, started by the countdown when 40 seconds remain. It copies the
        // trimmed credentials into ConfigWireless's static key and UTF-8 ssid, and cancels any
        // earlier run before run(). It creates the UDPServer on port 60002 once and hands it
        // mUihandler.
        if (isScan) {
            String userName = ssid.getText().toString().trim();
            String passWord = password.getText().toString().trim();

            ConfigWireless.key = passWord;
            try {
                // UTF-8 is a charset every Java runtime must support, so this catch is not reached
                // in practice.
                ConfigWireless.ssid = userName.getBytes("UTF-8");

            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();
            }
            Log.i(TAG, "ssid :" + ConfigWireless.ssid.toString());
            ConfigWireless.getInstance().cancel();
            if (!ConfigWireless.sendFlag) {
                Toast(this.getString(R.string.device_config_start));
            } else {
                Toast(this.getString(R.string.device_config_start));
            }
            // sendFlag is set before run(). Every stop path clears it: releaseAll, the back key,
            // the OK button of dialog 0, and UIHandler messages 0, 1 and 2.
            ConfigWireless.sendFlag = true;
            ConfigWireless.getInstance().run();
            if (udpServer == null)
                udpServer = new UDPServer(60002, mUihandler);
        }
    }

    private void startTimer() {
        // Stopping first means repeated starts never leave two timers ticking. The first tick
        // comes after 1 s, then one every second. The task runs on the Timer's own thread, so it
        // only posts to UIHandler, which updates views on the main thread.
        stopTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mUihandler.sendEmptyMessage(MESSAGE_SCANING);
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    private void stopTimer() {
        if (timer != null) timer.cancel();
        if (timerTask != null) timerTask.cancel();
        // A cancelled java.util.Timer cannot be scheduled again, so both fields are nulled and
        // startTimer always builds new ones.
        timer = null;
        timerTask = null;
    }

    private void Toast(String info) {
        Toast.makeText(this.getApplicationContext(), info, Toast.LENGTH_SHORT).show();

    }

    public void ShowLoginDialog() {
        // Shows case 2 of onCreateDialog, a notice whose OK button only dismisses it.
        showDialog(2);
    }

    private void releaseAll() {
        // Releases what a pairing run holds: the wake lock, the ConfigWireless broadcast and the
        // UDPServer. It runs on pause and again on destroy; the isHeld and null checks make the
        // second call skip the wake lock and server.
        if (mFullWakeLock.isHeld())
            mFullWakeLock.release();
        ConfigWireless.getInstance().cancel();
        ConfigWireless.sendFlag = false;
        if (udpServer != null) {
            Toast("停止发送！");
            udpServer.CloseServer();
            udpServer=null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wake lock is reference-counted by default, so the isHeld check keeps repeated
        // resumes from stacking acquisitions that a single release would not undo.
        if (!mFullWakeLock.isHeld())
            mFullWakeLock.acquire();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and dropping queued ticks keeps countdown updates from touching a
        // destroyed page; then the AP route's UDPSocket is stopped before releaseAll.
        stopTimer();
        mUihandler.removeMessages(MESSAGE_SCANING);
        UDPSocket.getInstance().stopUDPSocket();
        releaseAll();
        Log.i(TAG, "onDestroy");
    }

    @Override
    protected void onStart() {

        super.onStart();

    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onPause() {

        super.onPause();
        Log.i(TAG, "onPause");
        // Leaving the page, including to open ApConnectTipActivity, drops the wake lock and stops
        // the fallback broadcast and server.
        releaseAll();

    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down stops the broadcast and finishes; returning true consumes the event, so
        // the default back handling does not also run.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            ConfigWireless.getInstance().cancel();
            ConfigWireless.sendFlag = false;
            if (udpServer != null)
                udpServer.CloseServer();
            finish();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.showDialog(1);
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Builds the dialog for each id passed to showDialog: 0 is a confirmation whose OK stops
        // broadcasting and exits the process, 2 is an information notice, and 1 or any other id
        // gives null.
        Dialog dialog;
        switch (id) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(R.string.app_name);
                builder.setMessage(getResources().getString(
                        R.string.alert_dialog_text));
                builder.setCancelable(true);
                builder.setPositiveButton(R.string.alert_dialog_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                ConfigWireless.getInstance().cancel();
                                ConfigWireless.sendFlag = false;
                                if (udpServer != null)
                                    udpServer.CloseServer();
                                EasyModeActivity.this.finish();
                                System.exit(0);

                            }
                        });
                builder.setNegativeButton(R.string.alert_dialog_cancel, null);
                dialog = builder.create();

                break;
            case 1:
                dialog = null;
                break;
            case 2:
                builder = new AlertDialog.Builder(this);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setTitle(R.string.app_name);
                builder.setMessage(getResources().getString(R.string.device_isconnected));

                builder.setCancelable(true);
                builder.setPositiveButton(R.string.alert_dialog_ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                dialog.dismiss();
                            }
                        });
                dialog = builder.create();
                break;

            default:
                dialog = null;
        }
        return dialog;
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ap_connect:
                    // Both buttons need a non-empty trimmed SSID and password; otherwise only a
                    // hint toast appears.
                    if (ssid.getText().toString().trim().equalsIgnoreCase("") ||
                            password.getText().toString().trim().equalsIgnoreCase("")) {
                        NoRepeatToast.showToast(EasyModeActivity.this, EasyModeActivity.this.getString(R.string.device_config_hint), 0);
                    } else {
                        // Message 17 (MESSAGE_FINISH) resets any running countdown before the
                        // credentials go to ApConnectTipActivity under request code 10001, which
                        // onActivityResult checks.
                        mUihandler.sendEmptyMessage(17);
                        Intent intent = new Intent(EasyModeActivity.this, ApConnectTipActivity.class);
                        intent.putExtra("ssid", ssid.getText().toString().trim());
                        intent.putExtra("pass", password.getText().toString().trim());
                        startActivityForResult(intent, 10001);
                    }
                    break;
                case R.id.tv_scan:
                    if (ssid.getText().toString().trim().equalsIgnoreCase("") ||
                            password.getText().toString().trim().equalsIgnoreCase("")) {
                        NoRepeatToast.showToast(EasyModeActivity.this, EasyModeActivity.this.getString(R.string.device_config_hint), 0);
                    } else {
                        // Inverts isScan for startScan; only a false-to-true change starts
                        // anything there.
                        boolean newScanState = !isScan;
                        startScan(newScanState);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set by a successful server reply. Message 0 reads it to choose a success toast over opening
     * SearchDeviceActivity, then clears it.
     */
    private boolean isAddDevice = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x2722 is the result code ApConnectTipActivity sends back; data is read without a null
        // check, so that activity must always supply an intent with this code.
        if (resultCode == 0x2722 && requestCode == 10001) {
            // The fields are refilled with what came back. With sign 1, the same ripple and
            // countdown as the smart-config route start, and a heartbeat goes out through
            // UDPSocket; any other sign is reported as a failure.
            int sign = data.getIntExtra("sign", 0);
            String ssidP = data.getStringExtra("ssid");
            String passP = data.getStringExtra("pass");
            ssid.setText(ssidP);
            password.setText(passP);
            if (sign == 1) {
                isScan = true;
                rippleBackground.startRippleAnimation();
                startTimer();
                UDPSocket.getInstance().sendHeartbeatData();
                UDPSocket.getInstance().setReceiverCallback(new UDPSocket.IReceiveCallback() {
                    @Override
                    public void success(String mac) {
                        // A reply sets the found flag, which also stops the fallback broadcast
                        // from starting at 40 seconds, and registers the MAC at once, without the
                        // 5-second delay of the smart-config route.
                        isXlwSuiteSuccess = true;
                        addDevice(mac);
                    }

                    @Override
                    public void timeout() {
                        // A timeout only shows a toast; the countdown keeps running until it
                        // reaches 0 on its own.
                        showToast("配置失败，请检查wifi账号与密码是否正确！");
                    }

                    @Override
                    public void reboot() {

                    }
                });
            } else {
                showToast("配置失败，请重新再试");
            }
        }
    }

    /**
     * 将设备信息发送到服务器
     *
     * @param mac 扫描到的连接成功的设备端信息内容
     */
    private void addDevice(String mac) {
        // This can run off the main thread (the smart-config route calls it from a Timer), so the
        // countdown is ended by posting MESSAGE_FINISH. The MAC is then sent with type
        // DEVICE_ADD_SERVER, and the reply comes back in onFinish.
        mUihandler.sendEmptyMessage(MESSAGE_FINISH);
        ApiManager.addDevice2Server(this, HttpType.DEVICE_ADD_SERVER, mac);
    }


    @Override
    public void onFinish(boolean isSuccess, HttpType httpType, String result) {
        // Only the DEVICE_ADD_SERVER reply is handled. A body that parses to null is ignored, a
        // failed result shows its message, and success posts message 0 to close the page.
        if (httpType == HttpType.DEVICE_ADD_SERVER) {
            RecipeInfo info = parse(result, RecipeInfo.class);
            if (info != null) {
                if (info.isSuccess()) {
                    isAddDevice = true;
                    mUihandler.sendEmptyMessage(0);
                } else {
                    showToast(info.getMsg());
                }
            }
        }
    }

    @Override
    public void onCancel(String httpType) {

    }

    /**
     * Every view and pairing-state change runs here on the main thread: 0 ends pairing and closes
     * the page, 1 and 2 stop the broadcast and server (1 also shows a toast), MESSAGE_SCANING
     * counts down, and MESSAGE_FINISH resets.
     */
    class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Queues the countdown reset, then shuts the broadcast and server down and
                    // finishes. Without a prior server success it opens SearchDeviceActivity
                    // instead of showing the success toast.
                    mUihandler.sendEmptyMessage(MESSAGE_FINISH);
                    Log.e("SCIRCLE_DEVICE", "MSG: MES_UDP_LOGIN");
                    ConfigWireless.getInstance().cancel();
                    ConfigWireless.sendFlag = false;
                    if (udpServer != null) {
                        udpServer.CloseServer();
                        udpServer = null;
                    }
                    if (isAddDevice) {
                        Toast.makeText(EasyModeActivity.this, getString(R.string.device_config_success), Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(EasyModeActivity.this, SearchDeviceActivity.class));
                    }
                    isAddDevice = false;
                    finish();
                    break;
                case 2:
                    Log.e("SCIRCLE_DEVICE", "TimeOut");
                    ConfigWireless.getInstance().cancel();
                    ConfigWireless.sendFlag = false;
                    if (udpServer != null) {
                        udpServer.CloseServer();
                        udpServer = null;
                    }

                    break;
                case 1:
                    Log.e("SCIRCLE_DEVICE", "Exception");
                    Toast.makeText(EasyModeActivity.this, "Exception", Toast.LENGTH_LONG).show();
                    ConfigWireless.getInstance().cancel();
                    ConfigWireless.sendFlag = false;
                    if (udpServer != null) {
                        udpServer.CloseServer();
                        udpServer = null;
                    }
                    break;
                case MESSAGE_SCANING: {
                    // Each tick takes one second off. Starting from 60, the 20th tick reaches 40,
                    // and if no device has answered, setScanState starts the fallback broadcast
                    // there. The tick that reaches 0 posts MESSAGE_FINISH instead of showing 0.
                    countdownTemp--;
                    if (countdownTemp > 0) {
                        tvScan.setText(countdownTemp + "");
                        if (countdownTemp == DURATION - 20 && !isXlwSuiteSuccess) {
                            setScanState(isScan);
                        }
                    } else {
                        mUihandler.sendEmptyMessage(MESSAGE_FINISH);
                    }
                }
                break;
                case MESSAGE_FINISH: {
                    // Shared end of every run: clears isScan, stops the ripple, shows 60 again and
                    // stops the timer, so the next run starts from a full countdown.
                    isScan = false;
                    rippleBackground.stopRippleAnimation();
                    countdownTemp = DURATION;
                    tvScan.setText(countdownTemp + "");
                    stopTimer();
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_easymode;
    }

    @Override
    protected void initBase() {

    }
}
