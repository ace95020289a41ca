/*
 * Pushes the time formatter, loaded state and price freeze entry view into the confirm-itinerary
 * activity's data binding, serving as an update callback.
 */
package com.eldevan.air.itinerary.compose

import com.eldevan.air.itinerary.State
import com.eldevan.air.itinerary.databinding.ActivityConfirmItineraryBinding
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView
import com.eldevan.joda.formatter.TimeFormatter

internal class ConfirmItineraryBindingUpdate(
    private val timeFormatter: TimeFormatter,
    private val state: State.Loaded,
    private val priceFreezeEntryView: PriceFreezeEntryView,
) : (ActivityConfirmItineraryBinding) -> Unit {
    /**
     * Each call sets all three binding variables from the constructor values, so one instance
     * always applies the same state.
     */
    override fun invoke(binding: ActivityConfirmItineraryBinding) {
        binding.setTimeFormatter(timeFormatter)
        binding.setState(state)
        binding.setPriceFreezeEntryView(priceFreezeEntryView)
    }
}
