/*
 * Item delegate for result entries whose isDealed equals "yes". It inflates the plant-grow layout
 * but binds nothing to the row's views, so the row shows only what the layout itself holds.
 */
package com.dalmeria.app.duallife.view.plant

import androidx.recyclerview.widget.RecyclerView
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.adapter.recyclerview.MultiItemTypeAdapter
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantDealDelegated : ItemViewDelegate<PlantGrow.ResultlistBean>
{
    private var multiItemTypeAdapter:MultiItemTypeAdapter<Any>?=null
    private var recyclerView: RecyclerView?=null

    override fun getItemViewLayoutId(): Int
    {
        return R.layout.layout_plant_grow
    }

    override fun isForViewType(item: PlantGrow.ResultlistBean, position: Int): Boolean
    {
        // The comparison is exact and case-sensitive, and a null isDealed gives false, so such
        // entries are not claimed here.
        return item.isDealed == "yes"
    }
    override fun convert(holder: ViewHolder, plantGrow: PlantGrow.ResultlistBean, position: Int)
    {
    }
}
