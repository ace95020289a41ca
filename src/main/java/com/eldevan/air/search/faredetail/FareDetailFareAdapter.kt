/*
 * RecyclerView adapter for fare-detail items, diffed with FareDetailItem.diffCallback, that uses
 * each item's layout resource id as its view type.
 */
package com.eldevan.air.search.faredetail

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import com.eldevan.air.search.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry

class FareDetailFareAdapter(private val specializedRegistry: SpecializedRegistry) : DataBindingAdapter<FareDetailItem, DataBindingComponent>(FareDetailItem.diffCallback) {
    /**
     * Each of the five item kinds maps to its own layout. Two kinds sharing a layout would also
     * share a view type.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is FareDetailItem.FareDetailHeader -> R.layout.item_faredetail_header
        is FareDetailItem.FareDetailRowItem -> R.layout.item_faredetail_rowitem
        is FareDetailItem.FareDetailRestriction -> R.layout.item_faredetail_restrictions
        is FareDetailItem.FareDetailsPricing -> R.layout.item_faredetail_pricing
        is FareDetailItem.FareDetailsEntryPoint -> R.layout.item_faredetail_entry_point
    }
}
