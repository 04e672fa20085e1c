/*
 * Full-screen dialog that lists a fixed set of model codes in a vertical RecyclerView and lets the
 * user pick one. onCreate fills stringList, then initView hands it to the SimpleRecycleAdapter,
 * whose callback binds each row's text and click handler. A row tap saves the chosen code through
 * PreferenceUtil, mapping "DIK18S" to "1853", sends obj 0 to the caller's Handler and closes the
 * dialog. The close button only dismisses.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.view.RecycleViewDivider;
import com.dalmeria.library.wifi.dual.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchModelcodeDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Handler handler;
    private RecyclerView recyclerView;
    protected SimpleRecycleAdapter simpleRecycleAdapter;
    /**
     * Holds the codes shown as rows. The adapter is given this list, and row clicks index back
     * into it by position.
     */
    private List<String> stringList = new ArrayList<>();

    public SwitchModelcodeDialog(Context context, Handler handler) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_switch_modelcode);
        // addData runs first so that the list already holds every code when initView hands it to
        // the adapter.
        addData();
        initView();
    }


    private void addData() {
        stringList.add("DIK 01");
        stringList.add("DIK 02");
        stringList.add("DIK 03");
        stringList.add("DIK 11");
        stringList.add("DIK18S");
    }


    private void initView() {
        findViewById(R.id.tv_close).setOnClickListener(this);
        simpleRecycleAdapter = new SimpleRecycleAdapter(context, R.layout.layout_switch_modelcode_item);
        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(simpleRecycleAdapter);
        simpleRecycleAdapter.setList(stringList);
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<String>() {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                // convert runs for each bound row and attaches a fresh click listener along with
                // the text, so a recycled row gets a listener for its current position.
                holder.setText(R.id.tv_model_code, item);
                holder.setOnClickListener(R.id.rl_layout_base, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is looked up by position in the same list given to the adapter,
                        // so the saved value corresponds to the tapped row's text.
                        String model = stringList.get(position);
                        // Only DIK18S is stored under a different value, "1853". Every other entry
                        // is saved exactly as displayed, spaces included, for example "DIK 02".
                        PreferenceUtil.saveModelCode(StringUtils.equals("DIK18S", model) ? "1853" : model);
                        // obj 0 only signals that a code was saved; the code itself reaches the
                        // rest of the app through PreferenceUtil, not through the Message.
                        sendMessages(0);
                        dismiss();
                    }
                });
            }
        });
    }


    private void sendMessages(int obj) {
        Message message = new Message();
        message.obj = obj;
        handler.sendMessage(message);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;

        }
    }
}
