/*
 * Captures one list entry and sets it on a homes-reservation binding each time it is invoked.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageHomesReservationBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class HomesReservationUpdate(private val item: SinglePageItem) : (ItemSinglePageHomesReservationBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageHomesReservationBinding) {
        // The cast is unchecked, so any other SinglePageItem subtype throws ClassCastException
        // here.
        binding.setItem(item as SinglePageItem.HomesReservationItem)
    }
}
