/*
 * Picks each row's layout in the upgrade fare comparison list and returns the layout resource id
 * as the RecyclerView view type.
 */
package com.eldevan.air.search.upgradetakeover.list

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.search.R
import com.eldevan.databinding.recyclerview.DataBindingAdapter

class UpgradeFareSelectionAdapter(
    diffCallback: DiffUtil.ItemCallback<UpgradeFareSelectionListItem?>,
    dataBindingComponent: DataBindingComponent?,
    owner: LifecycleOwner?,
) : DataBindingAdapter<UpgradeFareSelectionListItem?, DataBindingComponent>(diffCallback, dataBindingComponent, owner) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Position 0 always gets the header layout, whatever item is there; a ComparisonItem at
        // position 0 still maps to item_fare_upgrade_header.
        return if (position == 0) {
            R.layout.item_fare_upgrade_header
        } else if (item is UpgradeFareSelectionListItem.ComparisonItem) {
            R.layout.item_fare_upgrade_item
        } else {
            0
        }
    }
}
