/*
 * Shows each user address as a list row with name, phone and address, and passes a tap on the row
 * to the activity's onClickAddress with that row's address.
 */
package com.dalmeria.app.duallife.view.plant

import com.dalmeria.app.duallife.R
import com.dalmeria.app.duallife.activity.farm.FarmUserAddressActivity
import com.dalmeria.app.duallife.adapter.recyclerview.base.ItemViewDelegate
import com.dalmeria.app.duallife.adapter.recyclerview.base.ViewHolder
import com.dalmeria.app.duallife.entity.Address

class UserAddressDelegated(farmUserAddressActivity: FarmUserAddressActivity) : ItemViewDelegate<Address.DataBean> {

    private var farmUserAddressActivity = farmUserAddressActivity

    override fun isForViewType(item: Address.DataBean, position: Int): Boolean {
        // Claims every item at every position, ignoring both arguments.
        return true
    }

    override fun getItemViewLayoutId(): Int = R.layout.layout_user_address

    override fun convert(holder: ViewHolder, addressBean: Address.DataBean, position: Int) {

        holder.setText(R.id.tv_user_name_phone, "${addressBean.name} | ${addressBean.phone}")
        holder.setText(R.id.tv_user_address, addressBean.address)
        // The lambda captures this bind's address, so a recycled row reports the address it was
        // last bound to.
        holder.setOnClickListener(R.id.rl_user_address, {
            farmUserAddressActivity.onClickAddress(addressBean)
        })
    }
}
