/*
 * Renders a deal record whose result type is "send". None of the record's fields are bound. The
 * only behavior is the next-plant button, which asks the owning grow activity to open
 * FarmPlantActivity for this holder.
 */
package com.dalmeria.app.duallife.view.plant

import android.view.View
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantActivity
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantDealSendDelegated(farm: FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean.DealBean> {
    private var farmPlantGrowActivity = farm
    override fun getItemViewLayoutId(): Int {
        return R.layout.layout_plant_deal_send

    }

    override fun isForViewType(item: PlantGrow.ResultlistBean.DealBean, position: Int): Boolean {
        return item.result_type == "send"
    }

    /**
     * The record itself is ignored; the same click listener is set on every bind, whatever the
     * record holds.
     */
    override fun convert(holder: ViewHolder, dealBean: PlantGrow.ResultlistBean.DealBean, position: Int) {

        holder.setOnClickListener(R.id.tv_select_next_plant, View.OnClickListener {
            farmPlantGrowActivity.startHolderActivity(holder, FarmPlantActivity::class.java)
        })
    }
}
