/*
 * Lets the user view and edit a device's on/off cycle: one total cycle length plus nine slot
 * values, each shown on screen as "value/total". The screen registers onDeviceCmdListener on the
 * shared WifiCommandManager, opens its TCP connection and sends command 0x70. When a reply with
 * cmd 0x25f arrives, the listener replaces totalCycle and onOffList and redraws all ten labels.
 * Tapping a row opens a numeric dialog that changes one slot, or the total, which redraws every
 * label. The right button passes the current values to setOnOffCycle and then sends command 0x71.
 */
package com.dalmeria.app.duallife.activity.wifi

import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.BaseActivity
import com.dalmeria.app.duallife.entity.onOffCycleBean
import com.dalmeria.app.duallife.wificommand.WifiCommandManager
import com.dalmeria.app.duallife.wificommand.WifiDeviceCommandUtils
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceCmdListener
import com.dalmeria.library.wifi.dual.entity.DeviceNew
import com.dalmeria.library.wifi.dual.wifiUtil.WifiResponse

/**
 * Screen state lives in totalCycle and onOffList, which are written from three places: the
 * dialogs, the device listener, and the field defaults. The ten TextViews only ever mirror that
 * state.
 */
class OnOffCycleActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set in initBase and dereferenced with !! everywhere else, so initUI and onClick throw if
     * initBase has not run first.
     */
    private var mWifiCommandManager: WifiCommandManager? = null
    /**
     * Read from the "device" intent extra; the cast throws if the extra is missing or is not a
     * DeviceNew.
     */
    private lateinit var device: DeviceNew
    /**
     * Shows totalCycle on its own, without the ratio label text.
     */
    lateinit var tvAll: TextView
    /**
     * mtv1 to mtv9 map one-to-one onto onOffList[0] to onOffList[8], each showing "slot/total".
     */
    lateinit var mtv1: TextView
    lateinit var mtv2: TextView
    lateinit var mtv3: TextView
    lateinit var mtv4: TextView
    lateinit var mtv5: TextView
    lateinit var mtv6: TextView
    lateinit var mtv7: TextView
    lateinit var mtv8: TextView
    lateinit var mtv9: TextView

    /**
     * Stays 30 until the user edits it or a 0x25f reply overwrites it.
     */
    var totalCycle: Int = 30
    /**
     * Nine slots, all 0 at start. The 0x25f branch swaps in the device's list object, so later
     * dialog edits write into that list.
     */
    var onOffList: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0)

    /**
     * The device type passed to the manager is getNumbers(modelCode) parsed as an Int; toInt
     * throws NumberFormatException if that text is not a whole number.
     */
    override fun initBase() {
        setTitleText("调整通断周期")
        setLeftBtn(0, R.mipmap.btn_back)
        setRightBtn(R.string.save, 0)
        device = intent.getSerializableExtra("device") as DeviceNew
        mWifiCommandManager = WifiCommandManager.getInstance(this).setDeviceType(WifiDeviceCommandUtils.getNumbers(device.modelCode).toInt())
    }

    override fun initUI() {
        tvAll = findViewById(R.id.tv_all)
        mtv1 = findViewById(R.id.tv1)
        mtv2 = findViewById(R.id.tv2)
        mtv3 = findViewById(R.id.tv3)
        mtv4 = findViewById(R.id.tv4)
        mtv5 = findViewById(R.id.tv5)
        mtv6 = findViewById(R.id.tv6)
        mtv7 = findViewById(R.id.tv7)
        mtv8 = findViewById(R.id.tv8)
        mtv9 = findViewById(R.id.tv9)

        // The listener is attached before initTCPConnect, so any reply on the new connection is
        // routed to onDeviceCmdListener.
        mWifiCommandManager!!.setDeviceCmdListener(onDeviceCmdListener)
        mWifiCommandManager!!.initTCPConnect()

        // Sends command 0x70 with a null payload, fetched through getInstance(this) rather than
        // the field. Any reply is handled only in onDeviceCmdListener.
        WifiCommandManager.getInstance(this).sendDataSimpleCook(0x70, null)

        // Edits the total cycle. Because every slot label embeds totalCycle, a valid entry redraws
        // all nine slot labels as well as tvAll.
        findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.total_cycle)
                input(hint = "请输入周期总长", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        // Only totalCycle changes; slot values are kept. With onOffList[0] = 10,
                        // entering 60 redraws mtv1 as "10/60".
                        totalCycle = value
                        tvAll.text = "$value"
                        mtv1.text = "通断比：${onOffList[0]}/$totalCycle"
                        mtv2.text = "通断比：${onOffList[1]}/$totalCycle"
                        mtv3.text = "通断比：${onOffList[2]}/$totalCycle"
                        mtv4.text = "通断比：${onOffList[3]}/$totalCycle"
                        mtv5.text = "通断比：${onOffList[4]}/$totalCycle"
                        mtv6.text = "通断比：${onOffList[5]}/$totalCycle"
                        mtv7.text = "通断比：${onOffList[6]}/$totalCycle"
                        mtv8.text = "通断比：${onOffList[7]}/$totalCycle"
                        mtv9.text = "通断比：${onOffList[8]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        // The nine row handlers rl1 to rl9 share one pattern: row n writes onOffList[n-1] and
        // redraws only its own label, mtvn, against the current totalCycle.
        findViewById<RelativeLayout>(R.id.rl1).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        // Any parsed Int is stored as given; nothing is sent to the device until
                        // the save button is pressed.
                        onOffList[0] = value
                        mtv1.text = "通断比：${onOffList[0]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl2).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[1] = value
                        mtv2.text = "通断比：${onOffList[1]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl3).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[2] = value
                        mtv3.text = "通断比：${onOffList[2]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl4).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[3] = value
                        mtv4.text = "通断比：${onOffList[3]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl5).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[4] = value
                        mtv5.text = "通断比：${onOffList[4]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl6).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[5] = value
                        mtv6.text = "通断比：${onOffList[5]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl7).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[6] = value
                        mtv7.text = "通断比：${onOffList[6]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl8).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[7] = value
                        mtv8.text = "通断比：${onOffList[7]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl9).setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.on_off_ratio)
                input(hint = "请输入通断比", inputType = InputType.TYPE_CLASS_NUMBER) { _, text ->
                    val value = text.toString().trim().toIntOrNull()
                    if (value != null) {
                        dismiss()
                        onOffList[8] = value
                        mtv9.text = "通断比：${onOffList[8]}/$totalCycle"
                    } else {
                        showToast("输入无效")
                    }
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel) {
                    dismiss()
                }
            }
        }
    }

    /**
     * super.onClick runs first, then only the btn_right id is acted on here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_right -> {
                LogUtils.e(totalCycle)
                LogUtils.e(onOffList)
                // The values reach the manager through setOnOffCycle, not through the payload,
                // which is null. Calling it first means 0x71 goes out after the manager has been
                // given the current total and list.
                mWifiCommandManager!!.setOnOffCycle(totalCycle, onOffList)
                mWifiCommandManager!!.sendDataSimpleCook(0x71.toByte(), null)
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_on_off_cycle
    }

    /**
     * Turns raw bytes from the connection into a WifiResponse and, for cmd 0x25f, loads the
     * device's cycle settings into the screen.
     */
    private val onDeviceCmdListener = object : OnDeviceCmdListener {
        override fun onCmdChanged(msg: ByteArray) {
            var msgModel: WifiResponse?

            try {
                val gson = Gson()
                // The bytes are decoded as a string in the platform default charset, then parsed
                // as JSON by Gson.
                msgModel = gson.fromJson(String(msg), WifiResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure is printed and turned into null, so a malformed message is
                // logged and then ignored by the check below.
                msgModel = null
            }
            LogUtils.i(msgModel.toString())
            // Messages without a payloadObject are skipped, whatever their cmd.
            if (msgModel != null && msgModel.payloadObject != null) {
                LogUtils.i(msgModel.toString())
                LogUtils.i(msgModel.payloadObject)
                // Device reports its current on/off cycle settings
                if (msgModel.cmd == 0x25f) {
                    // payloadObject is untyped, so it is written back to JSON with fastjson and
                    // read again by GsonUtils as an onOffCycleBean.
                    val onOffCycle = GsonUtils.fromJson(JSON.toJSONString(msgModel.payloadObject), onOffCycleBean::class.java)
                    // The bean's first component becomes the cycle length and its second becomes
                    // the slot list.
                    val (cycle, ratios) = onOffCycle
                    totalCycle = cycle
                    onOffList = ratios
                    // All ten labels are rebuilt from the new values, reading indices 0 through 8
                    // of the replaced list.
                    tvAll.text = "${totalCycle}"
                    mtv1.text = "通断比：${onOffList[0]}/$totalCycle"
                    mtv2.text = "通断比：${onOffList[1]}/$totalCycle"
                    mtv3.text = "通断比：${onOffList[2]}/$totalCycle"
                    mtv4.text = "通断比：${onOffList[3]}/$totalCycle"
                    mtv5.text = "通断比：${onOffList[4]}/$totalCycle"
                    mtv6.text = "通断比：${onOffList[5]}/$totalCycle"
                    mtv7.text = "通断比：${onOffList[6]}/$totalCycle"
                    mtv8.text = "通断比：${onOffList[7]}/$totalCycle"
                    mtv9.text = "通断比：${onOffList[8]}/$totalCycle"
                }
            }
        }

        // A disconnect is only logged; the screen and its stored values are left as they were.
        override fun onDisConnect() {
            Log.e("onDisConnect", "onDisConnect!!!")
        }
    }
}
