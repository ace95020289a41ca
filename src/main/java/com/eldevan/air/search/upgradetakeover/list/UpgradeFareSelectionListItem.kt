/*
 * Models the upgrade fare comparison rows as a sealed type with a header variant and a comparison
 * row variant. It also supplies the DiffUtil callback that matches old and new rows.
 */
package com.eldevan.air.search.upgradetakeover.list

import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

sealed class UpgradeFareSelectionListItem {

    companion object {

        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<UpgradeFareSelectionListItem>() {

            // Data class equality compares every constructor field.
            override fun areContentsTheSame(
                oldItem: UpgradeFareSelectionListItem,
                newItem: UpgradeFareSelectionListItem
            ): Boolean = oldItem == newItem

            // Rows match by subclass alone, so any two Header rows (or any two ComparisonItem
            // rows) count as the same item and differ only in contents.
            override fun areItemsTheSame(
                oldItem: UpgradeFareSelectionListItem,
                newItem: UpgradeFareSelectionListItem
            ): Boolean = oldItem::class == newItem::class
        }
    }

    data class Header(
        val title: TextState.Value,
        val selectedFare: TextState.Value,
        val upgradeFare: TextState.Value
    ) : UpgradeFareSelectionListItem()

    data class ComparisonItem(
        val message: TextState.Value,
        val image: DrawableState,
        val selectedFareDetails: DrawableState,
        val upgradeFareDetails: DrawableState,
        val selectedFareDetailsText: TextState,
        val upgradeFareDetailsText: TextState
    ) : UpgradeFareSelectionListItem()
}
