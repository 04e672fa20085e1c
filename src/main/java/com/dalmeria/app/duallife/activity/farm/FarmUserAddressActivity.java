/*
 * Lists the user's delivery addresses and lets the user choose one or add a new one. initUI wires
 * the list and the add button and starts the first load. Pull-to-refresh, the first load and a
 * successful add all send the same list request, and its reply in onFinish replaces the adapter's
 * rows. onClickAddress ends the screen with the chosen address. The add dialog is kept in
 * addDialog so that text() and the add reply can still reach it after the request returns.
 */
package com.dalmeria.app.duallife.activity.farm;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.MultiItemTypeAdapter;
import com.dalmeria.app.duallife.entity.Address;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.view.RefreshLayout;
import com.dalmeria.app.duallife.view.plant.UserAddressDelegated;

/**
 * 收货地址：选一个地址返回（extra "address"），或新增地址（activity_farm_add_address）
 */
public class FarmUserAddressActivity extends BaseActivity implements OKHttpCallback {
    /**
     * Rows are drawn by the single UserAddressDelegated delegate added in initUI.
     */
    private MultiItemTypeAdapter<Address.DataBean> adapter;
    private RefreshLayout refreshLayout;
    private Dialog addDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_farm_user_address;
    }

    @Override
    protected void initBase() {
        setTitleText("收货地址");
        setLeftBtn(0, R.mipmap.btn_back);
    }

    @Override
    protected void initUI() {
        adapter = new MultiItemTypeAdapter<>(this);
        adapter.addItemViewDelegate(new UserAddressDelegated(this));
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setAdapter(adapter);
        // Only pull-to-refresh reloads. loadMore is left empty, so the whole list comes from one
        // request.
        refreshLayout.setOnRefreshListner(new RefreshLayout.RefreshListner() {
            @Override
            public void refresh() {
                load();
            }

            @Override
            public void loadMore() {
            }
        });
        findViewById(R.id.tv_add_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        load();
    }

    private void load() {
        ApiManager.getUserAddressList(this, HttpType.GET_USER_ADDRESS_LIST);
    }

    /**
     * Hands the chosen address back to the caller under extra "address" with RESULT_OK and closes
     * this screen.
     */
    public void onClickAddress(Address.DataBean address) {
        setResult(RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }

    private void showAddDialog() {
        // A new dialog is built on every tap and overwrites addDialog, so text() and the dismiss
        // after a successful add act on the most recently opened one.
        addDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        addDialog.setContentView(R.layout.activity_farm_add_address);
        addDialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = text(R.id.edi_user_name);
                String phone = text(R.id.edi_user_phone);
                String address = text(R.id.edi_user_address);
                // All three fields are trimmed first, so input made only of spaces counts as empty
                // and no request is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
                    showToast("请填写完整的收货信息");
                    return;
                }
                // The arguments go in the order address, name, phone.
                ApiManager.addUserAddressList(FarmUserAddressActivity.this, HttpType.ADD_USER_ADDRESS, address, name, phone);
            }
        });
        addDialog.show();
    }

    private String text(int id) {
        // Valid only while addDialog is set, because it looks the field up in the dialog and not
        // in the activity layout.
        return ((EditText) addDialog.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.GET_USER_ADDRESS_LIST) {
            // The refresh spinner stops on every list reply, even when parsing fails or the code
            // is not "0000". In those cases the rows already shown stay.
            refreshLayout.setRefreshComplete();
            Address address = parse(respond, Address.class);
            if (address != null && "0000".equals(address.getCode()) && address.getData() != null) {
                adapter.setList(address.getData());
            }
        } else if (type == HttpType.ADD_USER_ADDRESS) {
            Request request = parse(respond, Request.class);
            if (request != null) {
                showToast(request.getMsg());
                // The server message is shown whatever the code. Only code "0000" closes the
                // dialog and reloads the list so the new address appears.
                if ("0000".equals(request.getCode())) {
                    addDialog.dismiss();
                    load();
                }
            }
        }
    }

    @Override
    public void onCancel(String threadName) {
    }
}
