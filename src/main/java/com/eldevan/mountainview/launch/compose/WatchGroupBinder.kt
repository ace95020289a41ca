/*
 * Function1 update that writes its captured list item into a watch-group binding.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageWatchGroupBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

internal class WatchGroupBinder(private val item: SinglePageItem) :
    Function1<ItemSinglePageWatchGroupBinding, Unit> {
    override fun invoke(binding: ItemSinglePageWatchGroupBinding) {
        // The cast throws ClassCastException unless the item is a LodgingWatchGroup.
        binding.setItem(item as SinglePageItem.LodgingWatchGroup)
    }
}
