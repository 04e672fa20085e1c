/*
 * Offers a fullscreen choice of three microwave combination modes and posts the chosen one to the
 * caller's Handler. After onCreate inflates the layout, initView finds the option views, wires
 * them to onClick and then adjusts visibility by modelCode. The two hot wind entries and their
 * dividers are only ever turned on here, never off, so for other codes they keep the visibility
 * the layout gives them. onClick maps option ids to codes 1 to 3, and sendMessages posts the code
 * and dismisses; cancel only dismisses.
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

public class CookingMergerTypeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int modelCode;
    private Handler handler;
    private TextView tvMergerMicBbq;
    private TextView tvMergerMicHotWind;
    private TextView tvMergerMicHotWindBbq;
    private View lineMergerMicHotWind;
    private View lineMergerMicHotWindBbq;

    /**
     * handler must be non-null for any option tap; modelCode is fixed here and decides which
     * entries appear.
     */
    public CookingMergerTypeDialog(Context context, int modelCode, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.modelCode = modelCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cooking_merger_type_dialog);
        initView();
    }

    private void initView() {
        tvMergerMicBbq = findViewById(R.id.tv_merger_microwave_bbq);
        tvMergerMicHotWind = findViewById(R.id.tv_merger_microwave_hot_wind);
        tvMergerMicHotWindBbq = findViewById(R.id.tv_merger_microwave_hot_wind_bbq);
        findViewById(R.id.tv_cooking_cancel).setOnClickListener(this);
        findViewById(R.id.tv_merger_microwave_bbq).setOnClickListener(this);
        findViewById(R.id.tv_merger_microwave_hot_wind).setOnClickListener(this);
        findViewById(R.id.tv_merger_microwave_hot_wind_bbq).setOnClickListener(this);
        lineMergerMicHotWind = findViewById(R.id.line_merger_microwave_hot_wind);
        lineMergerMicHotWindBbq = findViewById(R.id.line_merger_microwave_hot_wind_bbq);
        // Runs last, after the divider views are found, because it sets their visibility; calling
        // it earlier would dereference null fields.
        refreshModelCodeVisibilityUI();
    }

    // Only these model codes offer the hot wind merger modes.
    private void refreshModelCodeVisibilityUI() {
        // Example: modelCode 10 shows both hot wind entries and both dividers; modelCode 2 matches
        // no case and changes nothing.
        switch (modelCode) {
            case 3:
            case 4:
            case 10:
            case 11:
                tvMergerMicHotWind.setVisibility(View.VISIBLE);
                tvMergerMicHotWindBbq.setVisibility(View.VISIBLE);
                lineMergerMicHotWind.setVisibility(View.VISIBLE);
                lineMergerMicHotWindBbq.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // microwave bbq sends 1, microwave hot wind 2, microwave hot wind bbq 3. These codes
        // overlap those of CookingBBQTypeDialog, so the receiving handler has to know which dialog
        // produced the message.
        switch (view.getId()) {
            case R.id.tv_cooking_cancel:
                dismiss();
                break;
            case R.id.tv_merger_microwave_bbq:
                sendMessages(1);
                break;
            case R.id.tv_merger_microwave_hot_wind:
                sendMessages(2);
                break;
            case R.id.tv_merger_microwave_hot_wind_bbq:
                sendMessages(3);
                break;
        }
    }

    /**
     * Posts the code as a boxed Integer in obj, leaving what at 0, then closes the dialog.
     */
    private void sendMessages(int code) {
        Message message = new Message();
        message.obj = code;
        handler.sendMessage(message);
        dismiss();
    }

}
