/*
 * Rows of the fare rules list: a single header, then segments with a route, airline, amenities,
 * open state and show-more toggle. The shared diff callback decides how list updates are animated.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Amenity
import com.eldevan.databinding.TextState

sealed class Item {
    object Header: Item()
    data class Segment(
        val id: String,
        val route: TextState,
        val toggleText: TextState,
        val airline: Airline,
        val items: List<Amenity>,
        val isOpen: Boolean,
        val toggleShowMore: () -> Unit
    ): Item()

    companion object {
        @JvmField
        val diffCallback = object: DiffUtil.ItemCallback<Item>() {
            // Identity is the class alone, so any two Segments count as the same row, even with
            // different ids, and only areContentsTheSame tells them apart.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem::class == newItem::class
            // Data class equality compares every Segment field, so a change in isOpen or
            // toggleText rebinds the row.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem
        }
    }
}
