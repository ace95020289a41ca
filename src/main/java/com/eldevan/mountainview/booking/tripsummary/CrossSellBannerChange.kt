/*
 * Builds the homes cross-sell banner for the state: the delegate's mapper combines the banner data
 * with click and view handlers bound to the banner's funnel, and the result replaces
 * crossSellBanner while the other fields are kept.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.mvi.utils.runWith

class CrossSellBannerChange(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val bannerData: FlightsCrossSellBannerData
) : InnerStateChange {
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        viewModelDelegate.asChange(
            state.copy(
                crossSellBanner = bannerData.funnel?.let { funnel ->
                    viewModelDelegate.homesCrossSellMapper.map(
                        crossSellBannerData = bannerData,
                        onClickAction = viewModelDelegate.onHomesCrossSellBannerClicked.runWith(funnel),
                        onViewedAction = viewModelDelegate.onHomesCrossSellBannerViewed.runWith(funnel)
                    )
                }
            )
        )
}
