/*
 * Lists the user's plots in a recycler through the CommonActivity adapter hooks. getNetApi
 * requests GET_USER_LAND, and onFinish hands the parsed list to simpleRecycleAdapter. Each row
 * opens either the crop picker or the growing history for that plot. The list is requested again
 * in onRestart, so changes made on those pages show when the user comes back.
 */
package com.dalmeria.app.duallife.activity.farm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.CommonActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.Land;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;

/**
 * 我的农场：用户的土地列表，空闲土地去选作物，种着作物的土地看种植历程
 */
public class FarmMainActivity extends CommonActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_farm_main;
    }

    @Override
    protected void setTitle() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText("我的农场");
    }

    @Override
    protected void initRecyclerItemView() {
        // Only the row layout is chosen here; setRecyclerCallBack binds the views inside it.
        simpleRecycleAdapter = new SimpleRecycleAdapter(this, R.layout.layout_land_list_item);
    }

    @Override
    protected void setRecyclerCallBack() {
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<Land.DataBean>() {
            @Override
            public void convert(ViewHolder holder, final Land.DataBean land, int position) {
                // A plot with no plant name counts as free; this one flag picks both the row label
                // and the page the row opens.
                final boolean empty = TextUtils.isEmpty(land.getPlantName());
                holder.setURLImage(R.id.iv_images, land.getPic(), R.mipmap.comminity_menu_img_default);
                holder.setText(R.id.tv_land_name, land.getName());
                holder.setText(R.id.tv_select_plant, empty ? "选择作物" : land.getPlantName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FarmMainActivity.this,
                                empty ? FarmPlantActivity.class : FarmPlantGrowActivity.class);
                        // Both target pages read fieldsId, and FarmPlantGrowActivity also uses
                        // name as its title.
                        intent.putExtra("fieldsId", land.getId());
                        intent.putExtra("name", land.getName());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void getNetApi() {
        ApiManager.getLandList(this, HttpType.GET_USER_LAND);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on every return to this page, for example after a crop was planted on a free
        // plot.
        getNetApi();
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.GET_USER_LAND) {
            Land land = parse(respond, Land.class);
            if (land != null && "0000".equals(land.getCode()) && land.getData() != null) {
                // Needs code "0000" and a non-null data list. A null parse result leaves the list
                // as it was and shows nothing.
                simpleRecycleAdapter.setList(land.getData());
            } else if (land != null) {
                showToast(land.getMsg());
            }
        }
    }
}
