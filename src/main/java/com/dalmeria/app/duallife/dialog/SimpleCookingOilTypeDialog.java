/*
 * Full-screen dialog listing twelve oil entries plus a cancel entry. Tapping an entry sends the
 * caller's Handler a Message whose obj is that entry's zero-based index, then closes the dialog.
 * The view ids map one-to-one onto indexes, from tv_oil_1 giving 0 through tv_oil_12 giving 11.
 * Only the index is sent, so the receiver must know the order the layout presents. Cancel
 * dismisses without any message.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dalmeria.app.duallife.R;

public class SimpleCookingOilTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Handler handler;

    public SimpleCookingOilTypeDialog(Context context, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_simple_cooking_oil_type_dialog);
        initView();
    }

    private void initView() {
        // Each id registered here needs a matching case in onClick; a view wired up without one
        // would fall to default, and tapping it would do nothing.
        findViewById(R.id.tv_cooking_cancel).setOnClickListener(this);
        findViewById(R.id.tv_oil_1).setOnClickListener(this);
        findViewById(R.id.tv_oil_2).setOnClickListener(this);
        findViewById(R.id.tv_oil_3).setOnClickListener(this);
        findViewById(R.id.tv_oil_4).setOnClickListener(this);
        findViewById(R.id.tv_oil_5).setOnClickListener(this);
        findViewById(R.id.tv_oil_6).setOnClickListener(this);
        findViewById(R.id.tv_oil_7).setOnClickListener(this);
        findViewById(R.id.tv_oil_8).setOnClickListener(this);
        findViewById(R.id.tv_oil_9).setOnClickListener(this);
        findViewById(R.id.tv_oil_10).setOnClickListener(this);
        findViewById(R.id.tv_oil_11).setOnClickListener(this);
        findViewById(R.id.tv_oil_12).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cooking_cancel:
                dismiss();
                break;
            // Each index is the number in the id minus one, so tv_oil_5 sends 4 and tv_oil_12
            // sends 11.
            case R.id.tv_oil_1:
                sendMessages(0);
                break;
            case R.id.tv_oil_2:
                sendMessages(1);
                break;case R.id.tv_oil_3:
                sendMessages(2);
                break;case R.id.tv_oil_4:
                sendMessages(3);
                break;case R.id.tv_oil_5:
                sendMessages(4);
                break;case R.id.tv_oil_6:
                sendMessages(5);
                break;case R.id.tv_oil_7:
                sendMessages(6);
                break;case R.id.tv_oil_8:
                sendMessages(7);
                break;case R.id.tv_oil_9:
                sendMessages(8);
                break;case R.id.tv_oil_10:
                sendMessages(9);
                break;case R.id.tv_oil_11:
                sendMessages(10);
                break;case R.id.tv_oil_12:
                sendMessages(11);
                break;
            default:
                break;
        }
    }

    /**
     * obj is autoboxed to an Integer, so the receiver must read it as an object cast rather than
     * from arg1. Dismissing here means a successful pick always closes the dialog.
     */
    private void sendMessages(int obj) {
        Message message = new Message();
        message.obj = obj;
        handler.sendMessage(message);
        dismiss();
    }

}
