/*
 * Runs a device firmware update screen over a Wi-Fi TCP link. Setup reads the device from the
 * intent and configures the shared command manager for its model. The UI step attaches the reply
 * listener, connects, and starts the update when a url extra is given. Device replies arrive as
 * UTF-8 JSON and drive the progress ring, percentage text and status tip, and reaching 100 closes
 * the screen after three seconds. initUI relies on initBase having set the manager, since its !!
 * calls throw otherwise.
 */
package com.dalmeria.app.duallife.activity.wifi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.BaseActivity
import com.dalmeria.app.duallife.view.MyTextView
import com.dalmeria.app.duallife.widget.CircleProgressView
import com.dalmeria.app.duallife.wificommand.WifiCommandManager
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener
import com.dalmeria.library.wifi.dual.entity.DeviceNew
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil
import com.dalmeria.library.wifi.dual.wifiUtil.WifiResponse

class UpdateDeviceActivity : BaseActivity() {
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var mWifiCommandManager: WifiCommandManager? = null
    private var timer: CountDownTimer? = null
    private var device: DeviceNew? = null
    /**
     * Called for each payload from the device; a parse exception is caught and leaves the response
     * null, so that frame is skipped.
     */
    private val onDeviceCmdListener: OnDeviceCmdListener = object : OnDeviceCmdListener {
        override fun onCmdChanged(bytes: ByteArray) {
            var response: WifiResponse?
            try{
                val jsonPayload = String(bytes, Charsets.UTF_8)
                response = Gson().fromJson(jsonPayload, WifiResponse::class.java)
            }catch (e:Exception){
                e.printStackTrace()
                response = null
            }
            if (response != null) {
                LogUtils.i(response.toString())
                // Only the OTA_EXECUTING status moves the progress; any other status shows the
                // failure tip.
                if (StringUtils.equals(response.otaStatus, "OTA_EXECUTING")) {
                    val progressView = findViewById<CircleProgressView>(R.id.progressView)
                    progressView.setProgress(response.progress,false)
                    val tv = findViewById<TextView>(R.id.progressTv)
                    tv.text = "${response.progress}%"
                    findViewById<TextView>(R.id.update_tip).text = getString(R.string.update_executing)
                    // For example, a frame with progress 100 replaces the executing tip with the
                    // success text and starts the closing timer.
                    if(response.progress == 100){
                        findViewById<TextView>(R.id.update_tip).text = getString(R.string.update_success)
                        countDownTimer()
                    }
                } else {
                    findViewById<TextView>(R.id.update_tip).text = getString(R.string.update_fail)
                }
            }


        }

        override fun onDisConnect() {
            Log.e("onDisConnect","onDisConnect!!!")
        }

    }
    override fun getContentLayoutId(): Int
        = R.layout.activity_update_device

    override fun initBase() {
        PreferenceUtil.getIntance(this)
        // The device extra must be present: the !! on the next line throws without it, and the
        // device type comes from the Int of getNumbers applied to its modelCode.
        device = intent.getSerializableExtra("device") as DeviceNew?
        mWifiCommandManager = WifiCommandManager.getInstance(this).setDeviceType(WifiDeviceCommandUtils.getNumbers(device!!.modelCode).toInt())
        // Registered during setup because the Activity Result API requires registration before the
        // activity is started.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                findViewById<MyTextView>(R.id.tv_device_name).text = result.data!!.getStringExtra("name")
            }
        }
    }

    override fun initUI() {
        setTitleText(R.string.update_user_device)
        setLeftBtn(0, R.mipmap.btn_back)

        //wifiCommand init
        mWifiCommandManager!!.setDeviceCmdListener(onDeviceCmdListener)
        // The listener is attached before connecting. When a url extra exists, the next line
        // stores it and sends command 0x6E with no payload.
        mWifiCommandManager!!.initTCPConnect()
        // 从设备设置进入时带新固件地址：通知设备开始升级
        intent.getStringExtra("url")?.let { mWifiCommandManager!!.setUpdateUrl(it); mWifiCommandManager!!.sendDataSimpleCook(0x6E.toByte(), null) }

        findViewById<MyTextView>(R.id.tv_device_name).text = device?.deviceName
        findViewById<MyTextView>(R.id.tv_device_name).setOnClickListener {
            val intent = Intent(this, DeviceSettingActivity::class.java)
            val bundle = Bundle()
            // The settings screen gets what=1 plus the device's id, name and password; a RESULT_OK
            // reply carrying a name extra relabels the device here.
            bundle.putInt("what", 1)
            bundle.putInt("id", device!!.id)
            bundle.putString("deviceChangeName", device!!.deviceName)
            bundle.putString("devicePassword", device!!.devicePassword)
            intent.putExtras(bundle)
            launcher!!.launch(intent)
        }

        val progressView = findViewById<CircleProgressView>(R.id.progressView)
        // Keeps the text in step with the ring, truncating the float, so 42.7 shows 42%.
        progressView.setOnProgressChangedListener { progress ->
            findViewById<TextView>(R.id.progressTv).text = "${progress.toInt()}%"
        }
    }

    fun countDownTimer(){
        // Runs 3000 ms with 1000 ms ticks that do nothing, then closes the activity.
        timer = object : CountDownTimer(3 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }
            override fun onFinish() {
                finish()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending timer from calling finish after the activity is destroyed.
        timer?.cancel()
    }
}
