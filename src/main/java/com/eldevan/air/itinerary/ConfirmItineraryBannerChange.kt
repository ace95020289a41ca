/*
 * Copies the confirm-itinerary inner state with a new cross-sell banner and returns the delegate's
 * asChange result for that copy.
 */
package com.eldevan.air.itinerary

import com.eldevan.air.xsell.model.AirXSellHotelBanner

internal class ConfirmItineraryBannerChange(
    private val delegate: ConfirmItineraryViewModelDelegate,
    private val banner: AirXSellHotelBanner?
) : (ConfirmItineraryViewModelDelegate.InnerState) -> Any? {
    /**
     * A null banner leaves xSellBanner null in the copy.
     */
    override fun invoke(innerState: ConfirmItineraryViewModelDelegate.InnerState) =
        innerState.copy(xSellBanner = banner)
            .let { delegate.asChange(it) }
}
