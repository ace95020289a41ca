/*
 * Feeds autocomplete list items into a data-binding RecyclerView adapter, choosing a layout for
 * each item subtype and diffing lists by plain equality.
 */
package com.eldevan.ground.autocomplete

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.ground.autocomplete.State.AutocompleteListItem
import com.eldevan.ground.autocomplete.State.AutocompleteListItem.FlexibleDealBanner
import com.eldevan.ground.autocomplete.State.AutocompleteListItem.HopperTreesBanner
import com.eldevan.ground.autocomplete.State.AutocompleteListItem.Label
import com.eldevan.ground.rental.R

class AutocompleteAdapter : DataBindingAdapter<AutocompleteListItem, DataBindingComponent>(DiffCallback()) {

    /**
     * The view type is the item's layout resource id, and the when must cover every subtype, so a
     * new item type needs a layout here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Label.Header -> R.layout.item_location_header
            is Label.Location -> R.layout.item_location
            is HopperTreesBanner -> R.layout.item_hopper_trees_banner
            is FlexibleDealBanner -> R.layout.item_flexible_deal_banner
        }
    }

    /**
     * Both checks use equality, so an item whose fields change counts as a different item, and
     * DiffUtil shows it as a removal plus an insertion.
     */
    class DiffCallback : DiffUtil.ItemCallback<AutocompleteListItem>() {

        override fun areItemsTheSame(oldItem: AutocompleteListItem, newItem: AutocompleteListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AutocompleteListItem, newItem: AutocompleteListItem): Boolean {
            return oldItem == newItem
        }

    }
}
