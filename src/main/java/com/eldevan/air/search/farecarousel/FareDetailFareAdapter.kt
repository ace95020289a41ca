/*
 * Feeds fare detail items to a data-binding RecyclerView adapter, which picks each row's layout
 * and stable id by item subtype. Each submitted list is diffed with FareDetailItem's diff
 * callback. updateWithSpacers wraps the tabs in spacer items before submitting them.
 */
package com.eldevan.air.search.farecarousel

import androidx.databinding.DataBindingComponent
import com.eldevan.air.search.R
import com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailHeader
import com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailRestriction
import com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailRowItem
import com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailSpacer
import com.eldevan.air.search.farecarousel.FareDetailItem.FareDetailsPricing
import com.eldevan.air.search.farecarousel.FareDetailItem.FareInfoCategory
import com.eldevan.air.search.farecarousel.FareDetailItem.FareInfoItem
import com.eldevan.databinding.recyclerview.DataBindingAdapter

internal class FareDetailFareAdapter :
    DataBindingAdapter<FareDetailItem, DataBindingComponent>(FareDetailItem.diffCallback) {

    /**
     * Headers and spacers take their id from their own id field. Every other item uses the hash of
     * its string form, so two such items that print alike share an id.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is FareDetailHeader -> item.id.hashCode().toLong()
            is FareDetailSpacer -> item.id.hashCode().toLong()
            else -> item.toString().hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource doubles as the view type, so each subtype gets its own layout. This
        // when has no else branch, so a new FareDetailItem subtype needs a branch here.
        return when (getItem(position)) {
            is FareDetailHeader -> R.layout.item_farecarousel_header
            is FareDetailSpacer -> R.layout.item_farecarousel_header_spacer
            is FareInfoCategory -> R.layout.item_farecarousel_fare_info_category
            is FareInfoItem -> R.layout.item_farecarousel_fare_info_item
            is FareDetailRestriction -> R.layout.item_farecarousel_restrictions
            is FareDetailRowItem -> R.layout.item_farecarousel_rowitem
            is FareDetailsPricing -> R.layout.item_farecarousel_pricing
        }
    }

    /**
     * Shows the tabs between a leading and a trailing spacer, so the first and last tab can be
     * centred in the strip. Tab i therefore sits at list position i + 1.
     */
    fun updateWithSpacers(tabs: List<FareDetailItem>) {
        // For example, tabs [A, B] become [leading spacer, A, B, trailing spacer]. An empty list
        // still submits both spacers.
        submitList(listOf(FareDetailSpacer("leading")) + tabs + FareDetailSpacer("trailing"))
    }

}
