/*
 * Shows a full-screen dialog with two radio buttons, pre-checks the one whose label matches the
 * sex stored in PreferenceUtil, and reports the user's pick to the caller's Handler. Checking the
 * button whose text equals the male string sends a Message with obj 0. Any other checked button
 * sends obj 1. Either way, the dialog then closes.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalmeria.app.duallife.R;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

public class SexDialog extends Dialog {

    private Context context;
    private Handler handler;
    private RadioGroup radioGroupSex;
    private RadioButton radioButtonMale;
    private RadioButton radioButtonRemale;

    public SexDialog(Context context, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sex_dialog);
        initView();
    }


    private void initView() {
        radioGroupSex = findViewById(R.id.rag_sex);
        radioButtonMale = findViewById(R.id.rab_male);
        radioButtonRemale = findViewById(R.id.rab_remale);
        // The stored value is compared against the localized label strings, so a saved value that
        // matches neither leaves both buttons unchecked. This pre-check happens before the
        // listener below is attached, so it neither sends a message nor dismisses the dialog.
        if (context.getResources().getString(R.string.remale).equals(PreferenceUtil.getUserSex())) {
            radioButtonRemale.setChecked(true);
        } else if (context.getResources().getString(R.string.male).equals(PreferenceUtil.getUserSex())) {
            radioButtonMale.setChecked(true);
        }
        radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectRadioBtn(group);
            }
        });
    }

    private void selectRadioBtn(RadioGroup group) {
        // The choice is read back from the checked button's text rather than its id, so a label
        // matching neither string still takes the else branch and sends 1.
        RadioButton radioSexBtn = findViewById(group.getCheckedRadioButtonId());
        String sex = radioSexBtn.getText().toString();
        if (context.getResources().getString(R.string.male).equals(sex)) {
            Message message = new Message();
            message.obj = 0;
            handler.sendMessage(message);
            dismiss();
        } else {
            Message message = new Message();
            message.obj = 1;
            handler.sendMessage(message);
            dismiss();
        }
    }
}
