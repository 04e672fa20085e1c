/*
 * Manages which user accounts a device, named by the "code" intent extra, is shared with: it lists
 * them, adds one by account name and removes one after confirmation. initUI requests the current
 * list, the button sends a share request, and every reply comes back through onFinish, which
 * branches on the HttpType. The list is updated locally from each successful reply rather than
 * reloaded, and the delete flow carries the chosen row through operatePosition from the listener
 * to the handler to the success branch.
 */
package com.dalmeria.app.duallife.activity.wifi

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.BaseActivity
import com.dalmeria.app.duallife.adapter.ShareDeviceAdapter
import com.dalmeria.app.duallife.entity.RespShareDevice
import com.dalmeria.app.duallife.net.ApiManager
import com.dalmeria.app.duallife.net.HttpType
import com.dalmeria.app.duallife.net.OKHttpCallback
import kotlinx.android.synthetic.main.activity_share_device.*

class ShareDeviceActivity : BaseActivity(), OKHttpCallback {
    private var datas = mutableListOf<String>()
    private var adapter: ShareDeviceAdapter? = null
    // Row index saved when delete is tapped; it must still name the same entry when the delete
    // succeeds.
    private var operatePosition: Int = 0
    private var code: String? = null

    override fun getContentLayoutId() = R.layout.activity_share_device

    override fun initBase() {
        setTitleText(R.string.share_user_device)
        setLeftBtn(0, R.mipmap.btn_back)

        code = intent.getStringExtra("code")
        adapter = ShareDeviceAdapter(this, datas)

        ry.layoutManager = LinearLayoutManager(this)
        ry.adapter = adapter

        adapter!!.setOnDelListener { position ->
            operatePosition = position
            showNomalDialog(R.string.is_del_user, handler)
        }

        btn_search.setOnClickListener {

            if (TextUtils.isEmpty(et_search.text.toString().trim())) {
                showToast("用户账号不能为空")
                return@setOnClickListener
            }

            ApiManager.shareUserDevice(
                this,
                HttpType.SHAREUSERDEVICE,
                code,
                et_search.text.toString().trim()
            )
        }

        // Sets RESULT_OK with the launching intent as soon as the screen is built; nothing in this
        // class changes it afterwards, so the caller gets OK however the screen closes.
        setResult(Activity.RESULT_OK, intent)

    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what == 0 sends the delete; other messages are ignored.
            when (msg.what) {
                // confirmation from the delete dialog
                0 -> {
                    ApiManager.delShareUserDevice(
                        this@ShareDeviceActivity,
                        HttpType.DELSHAREUSERDEVICE,
                        code,
                        datas[operatePosition]
                    )
                }
            }
        }
    }

    override fun initUI() {

        ApiManager.getUserDeviceList(
            this,
            HttpType.GETUSERDEVICELIST,
            code
        )
    }

    override fun onFinish(success: Boolean, type: HttpType?, respond: String?) {

        if (type == HttpType.GETUSERDEVICELIST) {
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {
                if (entity.data != null) {
                    // Appends to whatever is already listed without clearing first.
                    datas.addAll(entity.data)
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                showToast(entity.msg)
            }

        } else if (type == HttpType.SHAREUSERDEVICE) {
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {

                // The field is read when the reply arrives and must be read before it is cleared
                // below, or an empty name would be added; e.g. sharing with "bob" appends "bob".
                datas.add(et_search.text.toString().trim())
                adapter!!.notifyDataSetChanged()

                et_search.setText("")
                showToast("添加成功")

            } else {
                showToast(entity.msg)
            }

        } else if (type == HttpType.DELSHAREUSERDEVICE) {
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {

                // Removes the index saved at tap time; e.g. [a, b, c] with b deleted becomes [a,
                // c].
                datas.removeAt(operatePosition)
                adapter!!.notifyDataSetChanged()

                showToast("删除成功")

            } else {
                showToast(entity.msg)
            }

        }
    }

    override fun onCancel(threadName: String?) {}

}
