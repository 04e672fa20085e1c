/*
 * Lists the user's after-sales records and opens a detail or new-record screen from them. Each
 * onResume requests the list through ApiManager with this activity as the OKHttpCallback, and
 * onFinish either shows a tip view or hands the parsed records to the adapter. resultlistBean
 * holds the same list the adapter shows, so a tapped position indexes straight into it. Record
 * taps and the right title button both open AfterSalesAddActivity, told apart by the FLAG extra:
 * SELECT with the tapped record, or ADD with no record.
 */
package com.dalmeria.app.duallife.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.SimpleRecycleGridviewAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.SaleAfterInfo;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.NetworkUtil;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.TimeUtil;

import java.io.Serializable;
import java.util.List;

public class MyAfterSalesActivity extends BaseActivity implements OKHttpCallback, View.OnClickListener {
    private SimpleRecycleGridviewAdapter simpleRecycleAdapter;
    private RecyclerView recyclerView;
    /**
     * Set only when a response carries a non-null result list; it stays null until then, but the
     * adapter has no rows to tap before then either.
     */
    private List<SaleAfterInfo.ResultlistBean> resultlistBean;
    private TextView tvSaleAfter;
    /**
     * Intent extra keys and FLAG values read by AfterSalesAddActivity to choose between showing an
     * existing record and adding a new one.
     */
    public static final String SALE_AFTER_INFO_BEAN = "saleAfterInfoBean";
    public static final String FLAG = "flag";
    public static final String SELECT = "select";
    public static final String ADD = "add";

    @Override
    protected void onResume() {
        super.onResume();
        if (NetworkUtil.isAvailable(MyAfterSalesActivity.this)) {
            // Asks for page 1 with a page size of 10000, so one request returns the records in a
            // single page.
            ApiManager.getSaleAfterList(this, HttpType.GET_SALE_LIST, 1, 10000);

        } else {
            showToast(R.string.net_conn_fail);
        }

    }

    @Override
    protected void initBase() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_after_sales;
    }

    @Override
    protected void initUI() {
        setTitleText(R.string.my_after_sales);
        setLeftBtn(0, R.mipmap.btn_back);
        setRightBtn(0, R.mipmap.btn_recipe_add);
        tvSaleAfter = findViewById(R.id.tv_sale_after_tip);
        recyclerView = findViewById(R.id.recycler);
        // The adapter is linked to the screen by two callbacks set below: item clicks and per-row
        // binding.
        simpleRecycleAdapter = new SimpleRecycleGridviewAdapter(this, R.layout.layout_sale_after_list_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(simpleRecycleAdapter);
        simpleRecycleAdapter.setOnItemClickListner(new SimpleRecycleGridviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClickListner(View v, int position) {
                Log.i("okhttp", resultlistBean.size() + "--------------" + position);
                Intent intent = new Intent(MyAfterSalesActivity.this, AfterSalesAddActivity.class);
                // The record is passed through the Intent as a Serializable, so the cast assumes
                // ResultlistBean implements Serializable.
                intent.putExtra(SALE_AFTER_INFO_BEAN, (Serializable) resultlistBean.get(position));
                intent.putExtra(FLAG, SELECT);
                startActivity(intent);
            }
        });
        simpleRecycleAdapter.setCallBack(new SimpleRecycleGridviewAdapter.CallBack<SaleAfterInfo.ResultlistBean>() {
            @Override
            public void convert(ViewHolder holder, SaleAfterInfo.ResultlistBean bean, int position) {
                holder.setText(R.id.tv_sale_after_code, bean.getCode() + "");
                holder.setText(R.id.tv_sale_after_time, TimeUtil.longToString(bean.getCreateTime()));
                holder.setText(R.id.tv_sale_after_contact, bean.getContact());
                holder.setText(R.id.tv_sale_after_address, bean.getAddress());
                holder.setText(R.id.tv_sale_after_device_code, bean.getModelCode());
                // Only statuses 1, 2 and 3 set the status label and color; for any other value the
                // status view is left untouched.
                if (bean.getStatus() == 1) {
                    holder.setTextColor(R.id.tv_sale_after_statu, getResources().getColor(R.color.orange));
                    holder.setText(R.id.tv_sale_after_statu, "受理中");
                } else if (bean.getStatus() == 2) {
                    holder.setTextColor(R.id.tv_sale_after_statu, getResources().getColor(R.color.red));
                    holder.setText(R.id.tv_sale_after_statu, "已提交");
                } else if (bean.getStatus() == 3) {
                    holder.setTextColor(R.id.tv_sale_after_statu, getResources().getColor(R.color.smart_device_list_spot));
                    holder.setText(R.id.tv_sale_after_statu, "完成");
                }
            }
        });
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respone) {
        // The success flag is not checked; the outcome rests on whether the response parses and on
        // its code.
        if (type == HttpType.GET_SALE_LIST) {
            Log.i("okhttp", "ApiManagerService success=truetype=" + type + "respone" + respone);
            SaleAfterInfo saleAfterInfo = parse(respone, SaleAfterInfo.class);
            // A response that fails to parse leaves the views and the current list unchanged.
            if (saleAfterInfo != null) {
                // Code "0001" shows the tip and hides the list; any other code shows the list.
                if (saleAfterInfo.getCode().equals("0001")) {
                    tvSaleAfter.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvSaleAfter.setVisibility(View.GONE);
                    // With a null result list the list view is still made visible but keeps
                    // whatever rows the adapter already had.
                    if (saleAfterInfo.getResultlist() != null) {
                        resultlistBean = saleAfterInfo.getResultlist();
                        simpleRecycleAdapter.setList(resultlistBean);
                    }
                }
            }
        }
    }

    @Override
    public void onCancel(String e) {

    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first for the shared title buttons; only the right button is
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                Intent intent = new Intent(this, AfterSalesAddActivity.class);
                intent.putExtra(FLAG, ADD);
                startActivity(intent);
                break;
        }
    }
}
