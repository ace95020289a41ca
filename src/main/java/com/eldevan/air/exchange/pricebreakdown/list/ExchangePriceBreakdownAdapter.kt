/*
 * Feeds ExchangePriceBreakdownItem rows to a data-binding RecyclerView adapter, and every row uses
 * the same price-detail layout.
 */
package com.eldevan.air.exchange.pricebreakdown.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.exchange.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class ExchangePriceBreakdownAdapter(
    callback: DiffUtil.ItemCallback<ExchangePriceBreakdownItem>,
    component: DataBindingComponent?,
    owner: LifecycleOwner?
) : DataBindingAdapter<ExchangePriceBreakdownItem, DataBindingComponent>(callback, component, owner) {

    /**
     * The layout id doubles as the view type, so every position shares a single view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_price_detail
}
