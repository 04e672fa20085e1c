/*
 * Binds a not-yet-mature plant grow record to a list row: isForViewType claims the item,
 * getItemViewLayoutId names the row layout, and convert fills that row's image, time and
 * description from the record.
 */
package com.dalmeria.app.duallife.view.plant

import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.PlantGrow
import com.dalmeria.app.duallife.util.TimeUtil

class PlantGrowNoMatureDelegated : ItemViewDelegate<PlantGrow.ResultlistBean.GrowsBean> {

    override fun isForViewType(item: PlantGrow.ResultlistBean.GrowsBean, position: Int): Boolean {
        // Exact, case-sensitive match, so null or any other value such as "No" is not claimed.
        return item.isMature == "no"
    }

    override fun getItemViewLayoutId(): Int = R.layout.layout_plant_grow_no_mature

    override fun convert(holder: ViewHolder, plantGrow: PlantGrow.ResultlistBean.GrowsBean, position: Int) {
        holder.setURLImage(R.id.iv_images, plantGrow.pic, R.mipmap.comminity_menu_img_default)
        holder.setText(R.id.tv_time, TimeUtil.getStringTime(TimeUtil.longToString(plantGrow.createTime)))
        holder.setText(R.id.tv_desc, plantGrow.descr)
    }

}
