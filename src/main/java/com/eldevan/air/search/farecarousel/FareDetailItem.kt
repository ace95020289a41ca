/*
 * Models each kind of row in a fare detail list as an immutable data class under one sealed type,
 * so a list can mix headers, pricing, restrictions, announcement rows, info categories, info items
 * and spacers. The shared diff callback lets DiffUtil match old and new lists, using the subclass
 * for identity and data-class equality for contents.
 */
package com.eldevan.air.search.farecarousel

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.views.restrictions.SliceRestrictionsState
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.cell.AnnouncementRow

sealed class FareDetailItem {

    /**
     * Data-class equality includes onSelect, so a header rebuilt with a new lambda instance
     * compares as changed content.
     */
    data class FareDetailHeader(
            val id: String,
            val titleText: TextState,
            val priceText: TextState,
            val badgeText: TextState = TextState.Gone,
            val isSelected: Boolean,
            val onSelect: () -> Unit
    ) : FareDetailItem()

    data class FareDetailsPricing(
            val pricePerPerson: TextState,
            val priceDisclaimerText: TextState = TextState.Gone
    ) : FareDetailItem()

    data class FareDetailRestriction(
            val restrictions : List<SliceRestrictionsState>? = null,
    ) : FareDetailItem()

    data class FareDetailRowItem(
        val announcementRow: AnnouncementRow? = null
    ) : FareDetailItem()

    data class FareInfoCategory(val title: TextState, val items: ArrayList<FareInfoItem>) : FareDetailItem()

    data class FareInfoItem(
            val text: TextState,
            val price: TextState? = TextState.Gone,
            val icon: DrawableState = DrawableState.Gone
    ) : FareDetailItem()

    data class FareDetailSpacer(val id: String) : FareDetailItem()

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<FareDetailItem>() {
            // Identity is the subclass alone, so two headers with different ids count as the same
            // item, and areContentsTheSame then decides whether it changed.
            override fun areItemsTheSame(oldItem: FareDetailItem, newItem: FareDetailItem) = oldItem.javaClass == newItem.javaClass
            override fun areContentsTheSame(oldItem: FareDetailItem, newItem: FareDetailItem) = oldItem == newItem
        }
    }
}
