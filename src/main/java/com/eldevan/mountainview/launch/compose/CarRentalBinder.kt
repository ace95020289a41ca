/*
 * Sets a CarRentalItem onto its generated binding; passing any other SinglePageItem subtype makes
 * the cast throw ClassCastException.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageCarRentalBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class CarRentalBinder(val item: SinglePageItem) : (ItemSinglePageCarRentalBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageCarRentalBinding) {
        binding.setItem(item as SinglePageItem.CarRentalItem)
    }
}
