/*
 * DiffUtil callback for the similar-flights list: items match by slice and fare id, and contents
 * match by equality.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import androidx.recyclerview.widget.DiffUtil

val diffCallback: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean = when {
        // Any two headers count as the same item, so a header is never removed and reinserted,
        // only checked for changed contents.
        oldItem is Item.Header && newItem is Item.Header -> true
        oldItem is Item.SelectableSlice && newItem is Item.SelectableSlice -> {
            oldItem.ratedSlice.slice.id == newItem.ratedSlice.slice.id
                    && oldItem.ratedSlice.fare.id == newItem.ratedSlice.fare.id
        }
        else -> false
    }

    // Relies on Item's equals, so contents differences are found only as far as that equals
    // compares.
    override fun areContentsTheSame(
        oldItem: Item,
        newItem: Item
    ): Boolean = newItem == oldItem
}
