/*
 * Finds devices on the local network that the account does not yet have and registers a tapped one
 * with the server. initBase requests the account's device list; when that reply arrives, onFinish
 * stores its codes and only then attaches the local-network listener, so the filter is seeded
 * before any report is checked. Each reported device ID not already known goes into both the known
 * set and the visible list, and tapping a row sends its ID; a successful add closes the screen.
 */
package com.dalmeria.app.duallife.activity.wifi

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.BaseActivity
import com.dalmeria.app.duallife.adapter.SearchDeviceAdapter
import com.dalmeria.app.duallife.entity.DeviceEntity
import com.dalmeria.app.duallife.entity.RecipeInfo
import com.dalmeria.app.duallife.net.ApiManager
import com.dalmeria.app.duallife.net.HttpType
import com.dalmeria.app.duallife.net.OKHttpCallback
import com.dalmeria.library.wifi.dual.Listeners.OnDeviceStatusChangedListener
import com.dalmeria.library.wifi.dual.entity.DeviceNew
import com.dalmeria.library.wifi.dual.manager.WiFiDeviceManager
import kotlinx.android.synthetic.main.activity_search_device.*

/**
 * 扫描设备、并添加到服务器
 */
class SearchDeviceActivity : BaseActivity(), OKHttpCallback {

    private var datas = mutableListOf<String>()
    private var adapter: SearchDeviceAdapter? = null

    private var mWiFiDeviceManager: WiFiDeviceManager? = null
    private var mDeviceList: List<DeviceNew> = ArrayList()
    // Codes to skip: the server's devices plus every local ID already shown, so repeated reports
    // add nothing.
    private var mDeviceCodeList: MutableList<String>? = ArrayList()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_search_device
    }

    override fun initBase() {
        setTitleText("局域网设备")
        setLeftBtn(0, R.mipmap.btn_back)
        ApiManager.getDeviceList(this, HttpType.DEVICE_LIST)
        mWiFiDeviceManager = WiFiDeviceManager.getInstance()

        adapter = SearchDeviceAdapter(this, datas)
        ry.layoutManager = LinearLayoutManager(this)
        ry.adapter = adapter

    }

    override fun initUI() {
        // datas holds IDs in adapter order, so the clicked position maps straight to the ID sent.
        adapter!!.setOnItemClickListener { position ->

            ApiManager.addDevice2Server(
                this,
                HttpType.DEVICE_ADD_SERVER,
                datas.get(position)
            )

        }
    }

    private fun initWifiManager() {
        mWiFiDeviceManager!!.setDeviceListener(object : OnDeviceStatusChangedListener {
            override fun onDeviceLocalStatusChanged(deviceNew: DeviceNew?) {
                if (mDeviceCodeList != null) {
                    // Example: server codes [A]; local reports A, B, B leave datas as [B].
                    if (!mDeviceCodeList!!.contains(deviceNew!!.deviceID)) {
                        mDeviceCodeList!!.add(deviceNew.deviceID)
                        datas.add(deviceNew.deviceID)
                        adapter?.notifyDataSetChanged()
                    }
                } else {
                    datas.add(deviceNew!!.deviceID)
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onDeviceNetStatusChanged(deviceId: String?, status: Int) {

            }

        })
    }

    override fun onFinish(success: Boolean, type: HttpType?, respond: String?) {
        // 添加设备至服务器的结果
        if (type == HttpType.DEVICE_ADD_SERVER) {
            // A reply that parses to null is dropped without a toast; a failure shows the server
            // message and keeps the screen open.
            var info = parse(respond, RecipeInfo::class.java) as RecipeInfo? ?: return

            if (info.isSuccess) {
                finish()
            } else {
                showToast(info.msg)
            }
        }
        // 获取用户设备列表
        else if (type == HttpType.DEVICE_LIST) {

            // Whether or not this parses, the listener is still attached below; with no server
            // list, only repeated local reports are filtered.
            var entity = parse(respond, DeviceEntity::class.java) as DeviceEntity?
            if (entity != null && entity.resultlist != null) {
                mDeviceList = entity.resultlist
                for (dn: DeviceNew in mDeviceList) {
                    mDeviceCodeList!!.add(dn.code)
                }
            }

            // 监听局域网设备状态
            initWifiManager()

        }
    }

    override fun onCancel(threadName: String?) {}

}
