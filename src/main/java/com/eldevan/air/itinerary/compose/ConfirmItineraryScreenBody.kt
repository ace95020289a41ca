/*
 * Hosts the confirm-itinerary data-binding layout inside Compose, with the layout filling the
 * available space. ConfirmItineraryBindingUpdate pushes the loaded state, formatter and price
 * freeze view into the binding.
 */
package com.eldevan.air.itinerary.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.air.itinerary.State
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView
import com.eldevan.compose.modifier.fillMaxSize
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.composable.DataBindingAndroidView

internal class ConfirmItineraryScreenBody(
    private val timeFormatter: TimeFormatter,
    private val state: State.Loaded,
    private val priceFreezeEntryView: PriceFreezeEntryView,
) {
    /**
     * Only the top inset of padding is applied, so the start, end and bottom values are ignored.
     * Each time invoke runs, it builds a new update object from this instance's fields.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) =
        DataBindingAndroidView(
            factory = ConfirmItineraryBindingFactory,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding()),
            update = ConfirmItineraryBindingUpdate(
                timeFormatter = timeFormatter,
                state = state,
                priceFreezeEntryView = priceFreezeEntryView
            )
        )
}
