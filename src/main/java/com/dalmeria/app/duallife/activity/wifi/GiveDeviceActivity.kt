/*
 * Lets the user hand a device, named by the "code" intent extra, to another account, and lists the
 * accounts it is shared with so they can be removed. initBase wires the list and buttons, initUI
 * requests the account list, and every server reply returns through onFinish, which branches on
 * the HttpType sent with the request. Deleting spans three steps that share operatePosition: the
 * row listener stores the position, the handler sends that row's account, and the success branch
 * removes the same index. A successful transfer closes the screen.
 */
package com.dalmeria.app.duallife.activity.wifi

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.BaseActivity
import com.dalmeria.app.duallife.adapter.ShareDeviceAdapter
import com.dalmeria.app.duallife.entity.RespShareDevice
import com.dalmeria.app.duallife.net.ApiManager
import com.dalmeria.app.duallife.net.HttpType
import com.dalmeria.app.duallife.net.OKHttpCallback
import kotlinx.android.synthetic.main.activity_share_device.*

class GiveDeviceActivity : BaseActivity(), OKHttpCallback {
    private var datas = mutableListOf<String>()
    private var adapter: ShareDeviceAdapter? = null
    // Index of the row whose delete was last tapped; it is read again when the request is sent and
    // when its success removes the row.
    private var operatePosition: Int = 0
    private var code: String? = null

    override fun getContentLayoutId() = R.layout.activity_share_device

    override fun initBase() {
        setTitleText("设备转让")
        setLeftBtn(0, R.mipmap.btn_back)

        code = intent.getStringExtra("code")
        adapter = ShareDeviceAdapter(this, datas)

        ry.layoutManager = LinearLayoutManager(this)
        ry.adapter = adapter

        adapter!!.setOnDelListener { position ->
            operatePosition = position
            showNomalDialog(R.string.is_del_user, handler)
        }

        // Reuses the sharing layout, relabelling its field and button for a transfer and showing
        // the tip view.
        tv_type_name.setText("受让人")
        tv_tip.visibility = View.VISIBLE
        btn_search.setText("转让")

        btn_search.setOnClickListener {

            // Blank or whitespace-only input is rejected before any request; the trimmed text is
            // what gets sent.
            if (TextUtils.isEmpty(et_search.text.toString().trim())) {
                showToast("用户账号不能为空")
                return@setOnClickListener
            }

            ApiManager.transferUserDevice(
                this,
                HttpType.TRANSFERUSERDEVICE,
                code,
                et_search.text.toString().trim()
            )
        }
    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what == 0 sends the delete request; any other message is ignored.
            when (msg.what) {
                // confirmation from the delete dialog
                0 -> {
                    ApiManager.delShareUserDevice(
                        this@GiveDeviceActivity,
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
            // A reply that parses to null ends handling silently, with no toast.
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {
                if (entity.data != null) {
                    // Appends without clearing, so a repeated list request would show entries
                    // twice.
                    datas.addAll(entity.data)
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                showToast(entity.msg)
            }

        } else if (type == HttpType.TRANSFERUSERDEVICE) {
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {

                et_search.setText("")
                showToast("转让成功")

                // Marks the launching intent with transfer = 1 and returns it as the OK result, so
                // the caller can tell a transfer happened.
                intent.putExtra("transfer", 1)
                setResult(Activity.RESULT_OK, intent)
                finish()

            } else {
                showToast(entity.msg)
            }

        } else if (type == HttpType.DELSHAREUSERDEVICE) {
            var entity = parse(respond, RespShareDevice::class.java) as RespShareDevice? ?: return
            if (entity.isSuccess) {

                // Example: list [a, b, c], delete tapped on b gives operatePosition 1, the request
                // carries "b", and success leaves [a, c].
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
