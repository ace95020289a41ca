/*
 * Invoking this action enqueues an XSellBannersChange on the delegate, carrying the given banners,
 * instead of changing state directly.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.xsell.model.AirXSellBanners

class BuildXSellBannerAction(
    private val viewModelDelegate: TripSummaryViewModelDelegate,
    private val banners: AirXSellBanners
) : InnerAction {
    override fun invoke() = viewModelDelegate.enqueue(XSellBannersChange(viewModelDelegate, banners))
}
