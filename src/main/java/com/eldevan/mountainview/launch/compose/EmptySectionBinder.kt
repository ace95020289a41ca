/*
 * Sets an EmptySectionItem onto its generated binding; any other SinglePageItem subtype makes the
 * cast throw ClassCastException.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageEmptySectionBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class EmptySectionBinder(
    val item: SinglePageItem
) : (ItemSinglePageEmptySectionBinding) -> Unit {

    override fun invoke(binding: ItemSinglePageEmptySectionBinding) {
        binding.setItem(item as SinglePageItem.EmptySectionItem)
    }
}
