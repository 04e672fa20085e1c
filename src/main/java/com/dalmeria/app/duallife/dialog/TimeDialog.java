/*
 * Full-screen dialog hosting a MyTimePickerView. On confirm it sends the caller's Handler a
 * Message with obj 0, the picked hour in arg1 and the minute in arg2, then closes; cancel just
 * closes. When the view is built, the constructor arguments and the application-wide
 * CustomApplication.WheelType are passed to the picker. hoursVisible also replaces the title with
 * a fixed heading.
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
import com.dalmeria.app.duallife.application.CustomApplication;
import com.dalmeria.app.duallife.view.MyTimePickerView;

public class TimeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Handler handler;
    private MyTimePickerView timePickerView;
    /**
     * mode and deviceType stay -1 when the three-argument constructor is used, and are passed to
     * the picker unchanged.
     */
    private int mode = -1;
    private int deviceType = -1;
    private int wheelType;
    /**
     * Read only in initView, which runs from onCreate at the dialog's first show, so changing this
     * afterwards does not reconfigure the picker.
     */
    public boolean hoursVisible = true;


    public TimeDialog(Context context, int mode, int deviceType, Handler handler, boolean hoursVisible) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.mode = mode;
        this.deviceType = deviceType;
        this.hoursVisible = hoursVisible;
    }
    public TimeDialog(Context context, Handler handler, boolean hoursVisible) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
        this.hoursVisible = hoursVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_time_dialog);
        initView();
    }

    private void initView() {
        timePickerView = findViewById(R.id.time_layout);
        // The wheel type comes from CustomApplication.WheelType at creation time rather than from
        // this dialog's own fields.
        timePickerView.sethoursVisible(CustomApplication.WheelType, hoursVisible, mode, deviceType);
        if (hoursVisible){
            TextView tvTitle = findViewById(R.id.tv_dialog_title);
            tvTitle.setText("预约时间");
        }
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                Message message = new Message();
                message.obj = 0;
                // arg1 and arg2 carry plain ints, while obj is boxed to an Integer 0 marking a
                // confirm. Cancel sends nothing, so the receiver only hears about confirmed times.
                message.arg1 = timePickerView.getHour();
                message.arg2 = timePickerView.getMinute();
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
