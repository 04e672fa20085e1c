/*
 * Renders a deal record whose result type is "get": it shows when the record was created and
 * offers a button to plant again. The grow activity passed in is kept and used as the navigation
 * host when that button is tapped.
 */
package com.dalmeria.app.duallife.view.plant

import android.view.View
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantActivity
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow
import com.dalmeria.app.duallife.util.TimeUtil

class PlantDealGetDelegated(farm: FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean.DealBean> {
    private var farmPlantGrowActivity = farm

    override fun getItemViewLayoutId(): Int {
        return R.layout.layout_plant_deal_get
    }

    override fun isForViewType(item: PlantGrow.ResultlistBean.DealBean, position: Int): Boolean {
        return item.result_type == "get"
    }

    override fun convert(holder: ViewHolder, dealBean: PlantGrow.ResultlistBean.DealBean, position: Int) {
        // The timestamp goes through two conversions: create_time is turned into a string first,
        // and that string is then reformatted for tv_time.
        val createTime = TimeUtil.longToString(dealBean.create_time)
        holder.setText(R.id.tv_time, TimeUtil.getStringTime(createTime))
        // The tap hands this holder to the activity, which opens FarmPlantActivity.
        holder.setOnClickListener(R.id.tv_select_next_plant, View.OnClickListener {
            farmPlantGrowActivity.startHolderActivity(holder, FarmPlantActivity::class.java)
        })
    }
}
