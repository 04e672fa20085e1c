/*
 * Full-screen dialog offering three grill options and a cancel entry. Tapping an option sends the
 * caller's Handler a Message whose obj is the option index (0, 1 or 2) and whose data Bundle holds
 * the option's displayed text under "text", then closes the dialog. When the dialog is constructed
 * with type 14, the three options show the microwave label set, so the Bundle text changes while
 * the index stays the same. Cancel only dismisses, without sending anything.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;

public class SimpleCookingBBQTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Handler handler;
    /**
     * Stays 0 when the two-argument constructor is used, which keeps the layout's own labels; only
     * the value 14 swaps them.
     */
    private int type = 0;//14 微波系列

    private TextView tvBbqTop, tvBbqDown, tvBbqTopDown,tvHotWindBbqTop,tvHotWindBbqDown,tvHotWindBbqTopDown;

    public SimpleCookingBBQTypeDialog(Context context, int type, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.type = type;
    }

    public SimpleCookingBBQTypeDialog(Context context, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_simple_cooking_bbq_type_dialog);
        initView();
    }

    private void initView() {
        tvBbqTop = findViewById(R.id.tv_bbq_top);
        tvBbqDown = findViewById(R.id.tv_bbq_down);
        tvBbqTopDown = findViewById(R.id.tv_bbq_top_down);
        // The labels are replaced before any click can arrive, and onClick reads the text back
        // from these same views, so the message carries whichever label set is on screen.
        if (type==14){
            tvBbqTop.setText(R.string.microwave_bbq_top);
            tvBbqDown.setText(R.string.microwave_bbq_down);
            tvBbqTopDown.setText(R.string.microwave_bbq_top_down);
        }
        findViewById(R.id.tv_cooking_cancel).setOnClickListener(this);
        findViewById(R.id.tv_bbq_top).setOnClickListener(this);
        findViewById(R.id.tv_bbq_down).setOnClickListener(this);
        findViewById(R.id.tv_bbq_top_down).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cooking_cancel:
                dismiss();
                break;
            case R.id.tv_bbq_top:
                sendMessages(0,tvBbqTop.getText().toString());
                break;
            case R.id.tv_bbq_down:
                sendMessages(1,tvBbqDown.getText().toString());
                break;
            case R.id.tv_bbq_top_down:
                sendMessages(2,tvBbqTopDown.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * The parameter named type is the label text, not the device type field. The index goes into
     * obj, boxed as an Integer, and the text goes into the Bundle. For example, tapping
     * tv_bbq_down sends obj 1 with that view's current label, then dismisses the dialog.
     */
    private void sendMessages(int obj,String type) {
        Message message = new Message();
        message.obj = obj;
        Bundle bundle = new Bundle();
        bundle.putString("text",type);
        message.setData(bundle);
        handler.sendMessage(message);
        dismiss();
    }

}
