/*
 * Captures one list entry and sets it on a lodging-reservation binding each time it is invoked.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageLodgingReservationBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class LodgingReservationUpdate(private val item: SinglePageItem) : (ItemSinglePageLodgingReservationBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageLodgingReservationBinding) {
        // The cast is unchecked, so any entry that is not a LodgingReservation throws
        // ClassCastException here.
        binding.setItem(item as SinglePageItem.LodgingReservation)
    }
}
