/*
 * Shows a fullscreen menu of six grilling options and reports the chosen one to the caller's
 * Handler. onCreate sets the layout, and initView wires every option and a cancel entry to the
 * single onClick. onClick maps the tapped view's id to a code from 1 to 6. sendMessages posts that
 * code and closes the dialog, while cancel only closes it, so the handler receives nothing when
 * the user backs out.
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

public class CookingBBQTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int modelCode;
    private Handler handler;
    private TextView tvBbqTop;
    private TextView tvBbqDown;
    private TextView tvBbqTopDown;
    private TextView tvHotWindBbqTop;
    private TextView tvHotWindBbqDown;
    private TextView tvHotWindBbqTopDown;

    /**
     * handler must be non-null before any option is tapped, since sendMessages posts to it without
     * a check.
     */
    public CookingBBQTypeDialog(Context context, int modelCode, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.modelCode = modelCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cooking_bbq_type_dialog);
        initView();
    }

    private void initView() {
        // These lookups need setContentView to have run, so initView is only valid from onCreate
        // onward.
        tvBbqTop = findViewById(R.id.tv_bbq_top);
        tvBbqDown = findViewById(R.id.tv_bbq_down);
        tvBbqTopDown = findViewById(R.id.tv_bbq_top_down);
        tvHotWindBbqTop = findViewById(R.id.tv_hot_wind_bbq_top);
        tvHotWindBbqDown = findViewById(R.id.tv_hot_wind_bbq_down);
        tvHotWindBbqTopDown = findViewById(R.id.tv_hot_wind_bbq_top_down);
        findViewById(R.id.tv_cooking_cancel).setOnClickListener(this);
        findViewById(R.id.tv_bbq_top).setOnClickListener(this);
        findViewById(R.id.tv_bbq_down).setOnClickListener(this);
        findViewById(R.id.tv_bbq_top_down).setOnClickListener(this);
        findViewById(R.id.tv_hot_wind_bbq_top).setOnClickListener(this);
        findViewById(R.id.tv_hot_wind_bbq_down).setOnClickListener(this);
        findViewById(R.id.tv_hot_wind_bbq_top_down).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // tv_bbq_top, tv_bbq_down and tv_bbq_top_down send 1 to 3, and their hot wind counterparts
        // send 4 to 6 in the same order; a tap on any other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_cooking_cancel:
                dismiss();
                break;
            case R.id.tv_bbq_top:
                sendMessages(1);
                break;
            case R.id.tv_bbq_down:
                sendMessages(2);
                break;
            case R.id.tv_bbq_top_down:
                sendMessages(3);
                break;
            case R.id.tv_hot_wind_bbq_top:
                sendMessages(4);
                break;
            case R.id.tv_hot_wind_bbq_down:
                sendMessages(5);
                break;
            case R.id.tv_hot_wind_bbq_top_down:
                sendMessages(6);
                break;
        }
    }

    /**
     * The code travels in obj as a boxed Integer while what stays 0, so the receiver must read
     * obj. Dismissing right after posting means one tap yields at most one message.
     */
    private void sendMessages(int code) {
        Message message = new Message();
        message.obj = code;
        handler.sendMessage(message);
        dismiss();
    }

}
