/*
 * Crop picker for one plot. The plot id comes from the fieldsId extra, each crop row opens a
 * confirm dialog, and confirming sends ADD_USER_PLANT with the plot id and the crop's objectId.
 * onFinish handles only that response and passes every other type, including the crop list, to
 * CommonActivity. A successful planting closes the page, returning to the page that opened it.
 */
package com.dalmeria.app.duallife.activity.farm;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.activity.found.CommonActivity;
import com.dalmeria.app.duallife.adapter.recyclerview.SimpleRecycleAdapter;
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder;
import com.dalmeria.app.duallife.entity.NomalQuestion;
import com.dalmeria.app.duallife.entity.Request;
import com.dalmeria.app.duallife.net.ApiManager;
import com.dalmeria.app.duallife.net.HttpType;
import com.dalmeria.app.duallife.util.StyleUtilsKt;

/**
 * 选作物：作物列表（GET_PLANT_LIST，由 CommonActivity 解析），确认后种到土地 fieldsId 上
 */
public class FarmPlantActivity extends CommonActivity {
    private int fieldsId;

    @Override
    protected void initBase() {
        // Defaults to 0 when the extra is missing; both pages that open this one put the extra.
        fieldsId = getIntent().getIntExtra("fieldsId", 0);
    }

    @Override
    protected void setTitle() {
        setLeftBtn(0, R.mipmap.btn_back);
        setTitleText("选择作物");
    }

    @Override
    protected void getNetApi() {
        ApiManager.getPlantList(this, HttpType.GET_PLANT_LIST);
    }

    @Override
    protected void setRecyclerCallBack() {
        // Crops arrive as NomalQuestion.ResultlistBean: title is the crop name and objectId is the
        // id sent when planting.
        simpleRecycleAdapter.setCallBack(new SimpleRecycleAdapter.CallBack<NomalQuestion.ResultlistBean>() {
            @Override
            public void convert(ViewHolder holder, final NomalQuestion.ResultlistBean plant, int position) {
                holder.setText(R.id.tv_nomal_question, plant.getTitle());
                holder.setOnClickListener(R.id.rl_question, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPlantDialog(plant);
                    }
                });
            }
        });
    }

    private void showPlantDialog(final NomalQuestion.ResultlistBean plant) {
        final Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        dialog.setContentView(R.layout.layout_plant_dialog);
        ((TextView) dialog.findViewById(R.id.tv_plant_name)).setText(plant.getTitle());
        dialog.findViewById(R.id.tv_plant_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first; the result of the request comes back later in
                // onFinish.
                dialog.dismiss();
                ApiManager.addUserPlant(FarmPlantActivity.this, HttpType.ADD_USER_PLANT, fieldsId, plant.getObjectId());
            }
        });
        StyleUtilsKt.setDialogStyle(this, dialog);
    }

    @Override
    public void onFinish(boolean success, HttpType type, String respond) {
        if (type == HttpType.ADD_USER_PLANT) {
            Request request = parse(respond, Request.class);
            if (request != null) {
                showToast(request.getMsg());
                // The message toast appears for success and failure alike, but only "0000"
                // finishes the page.
                if ("0000".equals(request.getCode())) {
                    finish();
                }
            }
        } else {
            super.onFinish(success, type, respond);
        }
    }
}
