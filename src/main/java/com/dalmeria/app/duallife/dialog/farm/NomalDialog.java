/*
 * Shows a full-screen confirm dialog whose title comes from a string resource. OK posts a message
 * with what=0 to the caller's Handler, and both buttons close the dialog. The constructor inflates
 * the layout, binds both buttons to onClick and only then calls setMessage, because setMessage
 * needs tvTitle and etPassword to be found first.
 */
package com.dalmeria.app.duallife.dialog.farm;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;

/**
 * 通用确认框：确定时向 handler 发送 what=0，obj 为 ""；
 * 设备密码校验时显示密码框，obj 为输入的密码（为空时不发送）
 */
public class NomalDialog extends Dialog implements View.OnClickListener {

    private Handler handler;
    private TextView tvTitle;
    private EditText etPassword;

    public NomalDialog(Context context, int messageId, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.handler = handler;
        setContentView(R.layout.layout_nomal_dialog);
        tvTitle = findViewById(R.id.tv_dialog_title);
        etPassword = findViewById(R.id.et_password_device);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(this);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
        setMessage(messageId);
    }

    public void setMessage(int messageId) {
        tvTitle.setText(messageId);
        // The password box appears only for hint_device_pwd_check, and onClick reads this
        // visibility to decide whether a password is required.
        etPassword.setVisibility(messageId == R.string.hint_device_pwd_check ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_ok) {
            String obj = "";
            if (etPassword.getVisibility() == View.VISIBLE) {
                obj = etPassword.getText().toString().trim();
                // An empty password returns before dismiss, so the dialog stays open and nothing
                // is sent.
                if (obj.isEmpty()) {
                    return;
                }
            }
            handler.sendMessage(handler.obtainMessage(0, obj));
        }
        dismiss();
    }
}
