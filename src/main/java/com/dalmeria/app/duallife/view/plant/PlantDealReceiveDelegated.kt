/*
 * Renders a deal record whose result type is "receive". When a logistics number is present, it
 * shows the number as selectable text with a tip and a fixed continue-planting prompt; otherwise
 * it hides the next-plant area. In both cases the next-plant button opens FarmPlantActivity
 * through the grow activity.
 */
package com.dalmeria.app.duallife.view.plant

import android.view.View
import android.widget.TextView
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantActivity
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantDealReceiveDelegated(farm: FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean.DealBean> {


    override fun getItemViewLayoutId(): Int {
        return R.layout.layout_plant_deal_receive

    }

    private var farmPlantGrowActivity = farm
    override fun isForViewType(item: PlantGrow.ResultlistBean.DealBean, position: Int): Boolean {
        return item.result_type == "receive"
    }

    override fun convert(holder: ViewHolder, dealBean: PlantGrow.ResultlistBean.DealBean, position: Int) {
        // The else branch touches only rl_next_plant, so tv_deal_tip and tv_deal_result keep
        // whatever state the layout or an earlier bind of this holder left them in.
        if (dealBean.logistics_no != null) {
            holder.setText(R.id.tv_deal_result, dealBean.logistics_no)
            holder.setVisible(R.id.tv_deal_tip, true)
            holder.setVisible(R.id.rl_next_plant, true)
            holder.setText(R.id.tv_next_plant, "宝贝已经在路上了，继续种植？")
            (holder.getView(R.id.tv_deal_result) as TextView).setTextIsSelectable(true)
        } else {
            holder.setVisible(R.id.rl_next_plant, false)
        }
        // The listener is attached in both branches, even when its row has just been hidden.
        holder.setOnClickListener(R.id.tv_select_next_plant, View.OnClickListener {
            farmPlantGrowActivity.startHolderActivity(holder, FarmPlantActivity::class.java)
        })
    }
}
