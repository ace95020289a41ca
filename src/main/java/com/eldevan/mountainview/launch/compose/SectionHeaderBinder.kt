/*
 * Function1 update that writes its captured list item into a section-header binding.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageSectionHeaderBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

internal class SectionHeaderBinder(private val item: SinglePageItem) :
    Function1<ItemSinglePageSectionHeaderBinding, Unit> {
    override fun invoke(binding: ItemSinglePageSectionHeaderBinding) {
        // The cast throws ClassCastException unless the item is a SectionHeader.
        binding.setItem(item as SinglePageItem.SectionHeader)
    }
}
