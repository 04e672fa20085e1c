/*
 * Growing history of one plot. onResume and pull-to-refresh load page 1 of GET_PLANT_GROW_LIST,
 * load-more fetches the next page while one remains, and onFinish rebuilds or extends list and
 * toggles the empty view. The public methods take a grow entry from the list items and start a
 * deal. "send" goes through a confirm dialog, while receive first opens FarmUserAddressActivity
 * and completes in onActivityResult with the chosen address id. After any successful deal, page 1
 * is reloaded.
 */
package com.dalmeria.app.duallife.activity.farm;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.BaseActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.MultiItemTypeAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.Address;
import com.dalmeria.app.duallife.entity.PlantGrow;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.net.OKHttpCallback;
import com.dalmeria.app.duallife.util.StyleUtilsKt;
import com.dalmeria.app.duallife.view.RefreshLayout;
import com.dalmeria.app.duallife.view.plant.PlantGrowDelegated;

import java.util.ArrayList;
import java.util.List;

/**
 * 种植历程：土地 fieldsId 的每次种植（分页），成熟后可领取 / 寄送 / 寄到自己的地址
 */
public class FarmPlantGrowActivity extends BaseActivity implements OKHttpCallback {
    /**
     * Request code for the address picker started from showDealDialog.
     */
    private static final int REQUEST_ADDRESS = 1;
    private int fieldsId;
    /**
     * pageNo is the last page the server confirmed and totalPage is its page count. Both start at
     * 1, so loadMore requests nothing before the first answer.
     */
    private int pageNo = 1;
    private int totalPage = 1;
    /**
     * Remembers the type of the last deal request so its response can choose the "get" dialog.
     */
    private String dealType;
    /**
     * The grow entry waiting for an address from FarmUserAddressActivity.
     */
    private PlantGrow.ResultlistBean.GrowsBean dealGrow;
    /**
     * Rows of every page loaded so far, in order; index 0 is the first row of page 1, which
     * setCompleted checks.
     */
    private final List<PlantGrow.ResultlistBean> list = new ArrayList<>();
    private MultiItemTypeAdapter<PlantGrow.ResultlistBean> adapter;
    private RefreshLayout refreshLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_farm_plant_grow;
    }

    @Override
    protected void initBase() {
        fieldsId = getIntent().getIntExtra("fieldsId", 0);
        // Uses the plot name passed by FarmMainActivity, or a fixed title when none is given.
        setTitleText(getIntent().getStringExtra("name") == null ? "种植历程" : getIntent().getStringExtra("name"));
        setLeftBtn(0, R.mipmap.btn_back);
    }

    @Override
    protected void initUI() {
        adapter = new MultiItemTypeAdapter<>(this);
        adapter.addItemViewDelegate(new PlantGrowDelegated(this));
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnRefreshListner(new RefreshLayout.RefreshListner() {
            @Override
            public void refresh() {
                load(1);
            }

            @Override
            public void loadMore() {
                // For example, with 3 pages and pageNo 2, loadMore asks for page 3; once pageNo
                // reaches totalPage, nothing more is requested.
                if (pageNo < totalPage) {
                    load(pageNo + 1);
                }
            }
        });
        findViewById(R.id.btn_farm_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startHolderActivity(null, FarmPlantActivity.class);
            }
        });
        // Called with false, it hides the next-crop button in every case.
        setCompleted(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on first show and again after returning from the address picker or the crop
        // picker, so new or dealt plantings appear.
        load(1);
    }

    private void load(int page) {
        ApiManager.getPlantGrowList(this, HttpType.GET_PLANT_GROW_LIST, fieldsId, page);
    }

    /**
     * 打开本土地的下一个页面（如选下一茬作物）
     */
    public void startHolderActivity(ViewHolder holder, Class<?> cls) {
        // Only the plot id is passed on, so the next page works on the same plot.
        Intent intent = new Intent(this, cls);
        intent.putExtra("fieldsId", fieldsId);
        startActivity(intent);
    }

    /**
     * 最近一次种植已完成（成果已处理）时可以种下一茬；较早种植的完成行不算
     */
    public void setCompleted(boolean completed) {
        // For example, if list[0].isDealed is "yes", a call with true shows the button; if only
        // list[1] is dealed, the button stays hidden.
        completed = completed && !list.isEmpty() && "yes".equals(list.get(0).getIsDealed());
        findViewById(R.id.btn_farm_right).setVisibility(completed ? View.VISIBLE : View.GONE);
    }

    public void dealPlantResult(String dealType, PlantGrow.ResultlistBean.GrowsBean grow) {
        dealPlantResult(dealType, grow, "");
    }

    private void dealPlantResult(String dealType, PlantGrow.ResultlistBean.GrowsBean grow, String addressId) {
        this.dealType = dealType;
        // addressId is "" for deals that need no address.
        ApiManager.dealPlantResult(this, HttpType.DEAL_PLANT_RESULT, grow.getId(), grow.getUserPlantId(), dealType, addressId);
    }

    /**
     * 成熟作物的处理方式：寄到自己的地址 / 寄送 / 取消
     */
    public void showDealDialog(final PlantGrow.ResultlistBean.GrowsBean grow) {
        final Dialog dialog = showFarmDialog(R.layout.layout_plant_deal_dialog);
        dialog.findViewById(R.id.tv_receive_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Kept in a field because the grow entry has to survive the round trip to
                // FarmUserAddressActivity.
                dealGrow = grow;
                startActivityForResult(new Intent(FarmPlantGrowActivity.this, FarmUserAddressActivity.class), REQUEST_ADDRESS);
            }
        });
        dialog.findViewById(R.id.tv_send_mark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                final Dialog confirm = showFarmDialog(R.layout.layout_plant_deal_send_dialog);
                ((TextView) confirm.findViewById(R.id.tv_plant_desc)).setText(grow.getDescr());
                confirm.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.dismiss();
                        // "send" deals carry an empty address id.
                        dealPlantResult("send", grow);
                    }
                });
                dismissOnClick(confirm, R.id.tv_cancel);
            }
        });
        dismissOnClick(dialog, R.id.tv_cancel);
    }

    private Dialog showFarmDialog(int layoutId) {
        Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(layoutId);
        StyleUtilsKt.setDialogStyle(this, dialog);
        return dialog;
    }

    private void dismissOnClick(final Dialog dialog, int viewId) {
        dialog.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address page has to return RESULT_OK with data while a grow is pending; a cancelled
        // pick starts no request.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null && dealGrow != null) {
            Address.DataBean address = (Address.DataBean) data.getSerializableExtra("address");
            // The address id is sent as a string, with the deal type "receive".
            dealPlantResult("receive", dealGrow, address.getId() + "");
        }
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.GET_PLANT_GROW_LIST) {
            // The refresh indicator is stopped before parsing, so it also stops when the body
            // cannot be parsed.
            refreshLayout.setRefreshComplete();
            PlantGrow plantGrow = parse(respond, PlantGrow.class);
            if (plantGrow == null) {
                return;
            }
            // A page number of 1 or less replaces the list: rows are cleared and the next-crop
            // button hidden before new rows are added.
            if (plantGrow.getPageno() <= 1) {
                list.clear();
                setCompleted(false);
            }
            // pageNo and totalPage advance only on success, so load-more can request a failed page
            // again.
            if ("0000".equals(plantGrow.getCode()) && plantGrow.getResultlist() != null) {
                list.addAll(plantGrow.getResultlist());
                pageNo = plantGrow.getPageno();
                totalPage = plantGrow.getTotalpage();
            }
            adapter.setList(list);
            findViewById(R.id.rl_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (type == HttpType.DEAL_PLANT_RESULT) {
            Request request = parse(respond, Request.class);
            if (request == null) {
                return;
            }
            if ("0000".equals(request.getCode())) {
                // "get" shows the server message in a dialog; every other deal type uses a toast.
                if ("get".equals(dealType)) {
                    final Dialog dialog = showFarmDialog(R.layout.layout_plant_deal_get_dialog);
                    ((TextView) dialog.findViewById(R.id.tv_plant_desc)).setText(request.getMsg());
                    dismissOnClick(dialog, R.id.tv_plant_ok);
                } else {
                    showToast(request.getMsg());
                }
                // Any successful deal reloads from page 1 so the dealt entry shows its new state.
                load(1);
            } else {
                showToast(request.getMsg());
            }
        }
    }

    @Override
    public void onCancel(String threadName) {
    }
}
