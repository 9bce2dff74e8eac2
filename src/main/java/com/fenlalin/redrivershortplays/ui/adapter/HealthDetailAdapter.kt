/*
 * Shows HealthTipItem rows inflated from item_health_detail; each row's content comes from the
 * layout's data binding expressions, not from code here.
 */
package com.fenlalin.redrivershortplays.ui.adapter

import com.fenlalin.redrivershortplays.R
import com.fenlalin.redrivershortplays.data.entity.HealthTipItem
import com.fenlalin.redrivershortplays.databinding.ItemHealthDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HealthDetailAdapter : BaseQuickAdapter<HealthTipItem, BaseDataBindingHolder<ItemHealthDetailBinding>>(R.layout.item_health_detail) {
    override fun convert(holder: BaseDataBindingHolder<ItemHealthDetailBinding>, item: HealthTipItem) {
        val b = holder.dataBinding
        // A null binding leaves the row unbound.
        b?.setItem(item)
    }
}
