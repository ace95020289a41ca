/*
 * Price screen state: loaded breakdown rows, total and currency, or a data-free error.
 */
package com.eldevan.mountainview.lodging.trip.price

sealed class ViewState {
    data class Loaded(
        val breakdownSections: List<TripSummaryPriceBreakdownSection>?,
        val tripTotal: TripSummaryRowItem,
        val currency: String,
    ) : ViewState()

    object Error : ViewState()
}
