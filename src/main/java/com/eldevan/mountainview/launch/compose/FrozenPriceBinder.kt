/*
 * Sets a FrozenPrice item onto its generated binding; any other SinglePageItem subtype makes the
 * cast throw ClassCastException.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageFrozenPriceBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class FrozenPriceBinder(
    val item: SinglePageItem
) : (ItemSinglePageFrozenPriceBinding) -> Unit {

    override fun invoke(binding: ItemSinglePageFrozenPriceBinding) {
        binding.setItem(item as SinglePageItem.FrozenPrice)
    }
}
