/*
 * Renders one result entry that has a grows list as a card holding two nested vertical lists. The
 * upper list shows the growth stages, and three stage delegates route them by their isComplete and
 * isMature flags. The lower list is filled only when the entry is dealed; it shows the entry's
 * single deal record through the get, send and receive delegates. Every child delegate shares the
 * activity passed in and uses it for clicks and completion updates. Adapters are rebuilt on each
 * bind and stored in fields that the latest bind overwrites.
 */
package com.dalmeria.app.duallife.view.plant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmPlantGrowActivity
import com.dalmeria.app.duallife.adapter.recyclerview.MultiItemTypeAdapter
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow

class PlantGrowDelegated(farm: FarmPlantGrowActivity) : ItemViewDelegate<PlantGrow.ResultlistBean> {
    private var recyclerView: RecyclerView? = null
    private var recyclerDealView: RecyclerView? = null
    private var multiItemTypeAdapter: MultiItemTypeAdapter<Any>? = null
    private var multiItemDealTypeAdapter: MultiItemTypeAdapter<Any>? = null
    private var plantGrowList: MutableList<PlantGrow.ResultlistBean.GrowsBean> = mutableListOf()
    private var farmPlantGrowActivity = farm
    override fun getItemViewLayoutId(): Int {
        return R.layout.layout_plant_grow
    }

    override fun isForViewType(item: PlantGrow.ResultlistBean, position: Int): Boolean {
        // Any entry with a non-null grows list is claimed here, whether or not it is dealed.
        return item.grows != null
    }

    override fun convert(holder: ViewHolder, plantGrow: PlantGrow.ResultlistBean, position: Int) {
        // A new adapter on each bind keeps a recycled holder from showing the previous entry's
        // stages.
        multiItemTypeAdapter = MultiItemTypeAdapter(holder.context)
        recyclerView = holder.getView<View>(R.id.recycler) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is turned off, so the inner list does not scroll on its own inside the
        // outer list.
        recyclerView!!.setNestedScrollingEnabled(false)
        multiItemTypeAdapter!!.addItemViewDelegate(PlantGrowNoMatureDelegated())
        multiItemTypeAdapter!!.addItemViewDelegate(PlantGrowMatureDelegated(farmPlantGrowActivity))
        multiItemTypeAdapter!!.addItemViewDelegate(PlantGrowCompletedDelegated(farmPlantGrowActivity))
        recyclerView!!.adapter = multiItemTypeAdapter
        // plantGrowList refers to the same list instance as the entry, not a copy.
        plantGrowList = plantGrow.grows
        multiItemTypeAdapter!!.setList(plantGrowList)

        // When not dealed, recycler_deal is emptied so a recycled holder shows no earlier row's deal.
        (holder.getView<View>(R.id.recycler_deal) as RecyclerView).adapter = null
        if (plantGrow.isDealed == "yes") {
            multiItemDealTypeAdapter = MultiItemTypeAdapter(holder.context)
            recyclerDealView = holder.getView<View>(R.id.recycler_deal) as RecyclerView
            recyclerDealView!!.layoutManager = LinearLayoutManager(holder.context, LinearLayoutManager.VERTICAL, false)
            recyclerDealView!!.setNestedScrollingEnabled(false)
            multiItemDealTypeAdapter!!.addItemViewDelegate(PlantDealGetDelegated(farmPlantGrowActivity))
            multiItemDealTypeAdapter!!.addItemViewDelegate(PlantDealSendDelegated(farmPlantGrowActivity))
            multiItemDealTypeAdapter!!.addItemViewDelegate(PlantDealReceiveDelegated(farmPlantGrowActivity))
            recyclerDealView!!.adapter = multiItemDealTypeAdapter

            val dealList = plantGrow.deal
            // deal is a single record, so it is wrapped in a one-element list; its result_type
            // picks which deal delegate draws it.
            val dealListData = listOf<PlantGrow.ResultlistBean.DealBean>(dealList)
            multiItemDealTypeAdapter!!.setList(dealListData)
        }
    }
}
