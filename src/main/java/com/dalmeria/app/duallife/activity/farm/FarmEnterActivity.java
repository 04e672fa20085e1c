/*
 * Join-farm screen. On start it requests the count of users who have joined. The join button
 * requests the price list, and the first entry of that list is turned into a pay order for one
 * plot paid through wechat. All three responses arrive in onFinish, which tells them apart by
 * HttpType, parses them with parse() and shows server messages as toasts.
 */
package com.dalmeria.app.duallife.activity.farm;

import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;

import java.util.List;

/**
 * 加入农场（用户还没有土地）：显示已加入人数；立即加入 = 取价格表，按第一档（1块地）下微信支付订单
 */
public class FarmEnterActivity extends BaseActivity implements OKHttpCallback {

    /**
     * 价格表应答：data 为各租期（年）的价格
     */
    static class PriceList {
        /**
         * Gson fills these fields by matching the JSON key names.
         */
        String code;
        String msg;
        List<Price> data;

        static class Price {
            int term;
            double price;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_farm_enter;
    }

    @Override
    protected void initBase() {
        // Works in initBase because BaseActivity inflates the title bar before calling it.
        setTitleText("开心农场");
        setLeftBtn(0, R.mipmap.btn_back);
    }

    @Override
    protected void initUI() {
        findViewById(R.id.tv_farm_join_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiManager.getPriceList(FarmEnterActivity.this, HttpType.PRICE_LIST);
            }
        });
        ApiManager.getJoinFarmCount(this, HttpType.GET_FARM_COUNT);
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.GET_FARM_COUNT) {
            Request request = parse(respond, Request.class);
            // "0000" is the success code; on any other code the count text stays unchanged.
            if (request != null && "0000".equals(request.getCode())) {
                ((TextView) findViewById(R.id.tv_farm_join_num)).setText(request.getData() + "人已加入");
            }
        } else if (type == HttpType.PRICE_LIST) {
            PriceList prices = parse(respond, PriceList.class);
            if (prices != null && prices.data != null && !prices.data.isEmpty()) {
                // Only the first entry is used. For example, data [{term: 1, price: 99.0}, {term:
                // 3, ...}] gives initPayOrder(this, INIT_PAY_ORDER, 1, 1, 99.0, "wechat").
                PriceList.Price price = prices.data.get(0);
                ApiManager.initPayOrder(this, HttpType.INIT_PAY_ORDER, 1, price.term, price.price, "wechat");
            } else if (prices != null) {
                showToast(prices.msg);
            }
        } else if (type == HttpType.INIT_PAY_ORDER) {
            Request request = parse(respond, Request.class);
            // The order message is shown whatever the response code is.
            if (request != null) {
                showToast(request.getMsg());
            }
        }
    }

    @Override
    public void onCancel(String threadName) {
    }
}
