/*
 * Shows HealthTip rows inflated from item_health_list, with their fields drawn by the layout's
 * binding expressions; HealthFragment feeds it the ViewModel's list and handles its item clicks.
 */
package com.fenlalin.redrivershortplays.ui.adapter

import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.data.entity.HealthTip
import com.fenlalin.redrivershortplays.databinding.ItemHealthListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HealthListAdapter : BaseQuickAdapter<HealthTip, BaseDataBindingHolder<ItemHealthListBinding>>(R.layout.item_health_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemHealthListBinding>, item: HealthTip) {
        val b = holder.dataBinding
        b?.setItem(item)
    }
}
