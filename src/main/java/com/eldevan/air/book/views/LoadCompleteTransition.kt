/*
 * State transition for a successful cross-sell load: it keeps the state and attaches a
 * LoadComplete effect through the delegate.
 */
package com.eldevan.air.book.views

import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData

internal class LoadCompleteTransition(
    private val delegate: AirXSellLoadingViewModelDelegate,
    private val hotelXSell: AirXSellBanners,
    private val homesXSell: FlightsCrossSellBannerData?
) : (Unit) -> Any {
    /**
     * The state passes through unchanged. homesXSell may be null, but hotelXSell is always
     * present.
     */
    override fun invoke(innerState: Unit): Any {
        return delegate.withEffects(
            innerState,
            Effect.LoadComplete(
                hotelXSell,
                homesXSell
            )
        )
    }
}
