/*
 * Renders a growth stage that is mature but not yet complete. It shows the stage description and
 * two tap targets that hand the stage back to the owning grow activity.
 */
package com.dalmeria.app.duallife.view.plant

import android.view.View
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantGrowMatureDelegated(farm: FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean.GrowsBean>
{
    private var farmPlantGrowActivity: FarmPlantGrowActivity =farm
    override fun getItemViewLayoutId(): Int
    {
        return R.layout.layout_plant_grow_matured
    }

    override fun isForViewType(item: PlantGrow.ResultlistBean.GrowsBean, position: Int): Boolean
    {
        // Mature stages split on isComplete: "no" comes here and "yes" goes to
        // PlantGrowCompletedDelegated, while any other value matches neither.
        return item.isComplete == "no"&&item.isMature=="yes"
    }

    override fun convert(holder: ViewHolder, plantGrow: PlantGrow.ResultlistBean.GrowsBean, position: Int)
    {
        holder.setText(R.id.tv_desc,plantGrow.descr)
        // The result button starts a "get" deal for this stage, while tapping the image opens the
        // deal dialog instead.
        holder.setOnClickListener(R.id.tv_deal_plant_result,View.OnClickListener {

            farmPlantGrowActivity.dealPlantResult("get",plantGrow)
        })
        holder.setOnClickListener(R.id.iv_images,View.OnClickListener {

            farmPlantGrowActivity.showDealDialog(plantGrow)
        })
    }
}
