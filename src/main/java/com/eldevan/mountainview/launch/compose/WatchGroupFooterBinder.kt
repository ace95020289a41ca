/*
 * Function1 update that writes its captured list item into a watch-group footer binding.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageWatchGroupFooterBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

internal class WatchGroupFooterBinder(private val item: SinglePageItem) :
    Function1<ItemSinglePageWatchGroupFooterBinding, Unit> {
    override fun invoke(binding: ItemSinglePageWatchGroupFooterBinding) {
        // The cast throws ClassCastException unless the item is a LodgingWatchGroupFooter.
        binding.setItem(item as SinglePageItem.LodgingWatchGroupFooter)
    }
}
