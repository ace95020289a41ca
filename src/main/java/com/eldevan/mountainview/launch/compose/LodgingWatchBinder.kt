/*
 * Function1 update that writes its captured list item into a lodging-watch binding.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageLodgingWatchBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

internal class LodgingWatchBinder(private val item: SinglePageItem) :
    Function1<ItemSinglePageLodgingWatchBinding, Unit> {
    override fun invoke(binding: ItemSinglePageLodgingWatchBinding) {
        // The cast throws ClassCastException unless the item is a LodgingWatch.
        binding.setItem(item as SinglePageItem.LodgingWatch)
    }
}
