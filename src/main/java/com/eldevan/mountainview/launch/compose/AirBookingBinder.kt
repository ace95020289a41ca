/*
 * Wraps a list item in a callback that sets it, cast to the air booking kind, on that row's
 * binding.
 */
package com.eldevan.mountainview.launch.compose

import com.eldevan.launch.databinding.ItemSinglePageAirBookingBinding
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

internal class AirBookingBinder(private val item: SinglePageItem) : (ItemSinglePageAirBookingBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageAirBookingBinding) {
        binding.item = item as SinglePageItem.AirBooking
    }
}
