/*
 * Renders a growth stage that is both mature and complete. It shows the stage description and
 * reports completion back to the owning grow activity.
 */
package com.dalmeria.app.duallife.view.plant

import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantGrowCompletedDelegated(farm:FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean.GrowsBean>
{
    private var farmPlantGrowActivity: FarmPlantGrowActivity =farm
    override fun getItemViewLayoutId(): Int
    {
        return R.layout.layout_plant_grow_matured
    }

    override fun isForViewType(item: PlantGrow.ResultlistBean.GrowsBean, position: Int): Boolean
    {
        // Both flags must be exactly "yes". A mature stage whose isComplete is "no" is claimed by
        // PlantGrowMatureDelegated instead.
        return item.isComplete == "yes"&&item.isMature=="yes"
    }

    override fun convert(holder: ViewHolder, plantGrow: PlantGrow.ResultlistBean.GrowsBean, position: Int)
    {
        holder.setText(R.id.tv_desc,plantGrow.descr)
        // For any item this delegate matched, this check passes, so binding it calls
        // setCompleted(true) on the activity.
        if(plantGrow.isComplete=="yes")
        {
            farmPlantGrowActivity.setCompleted(true)
        }
    }
}
