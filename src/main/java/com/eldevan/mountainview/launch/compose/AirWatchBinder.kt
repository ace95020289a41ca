/*
 * Binds one SinglePageItem into an inflated AirWatch layout; the item must be the AirWatch
 * subtype, or the cast throws ClassCastException.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageAirWatchBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class AirWatchBinder(
    val item: SinglePageItem
) : (ItemSinglePageAirWatchBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageAirWatchBinding) {
        binding.item = item as SinglePageItem.AirWatch
    }
}
