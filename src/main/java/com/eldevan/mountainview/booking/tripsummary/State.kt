/*
 * Immutable snapshot of everything the trip summary screen shows: support and carousel actions,
 * optional seat details and upsell, the hopper tree row, air, car and homes cross-sell content, a
 * share action and an optional remote flow. Nullable fields stand for sections with nothing to
 * show.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.book.views.models.XSellConfirmationBanner
import com.eldevan.ground.suggestion.CarRentalDeals
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData
import com.eldevan.mountainview.hoppertrees.HopperTreeRowItem
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.cell.FeatureUpsell
import com.eldevan.mountainview.views.cell.LineItem
import com.eldevan.remote_ui.core.flow.Flow

data class State(
    val supportFunnels: List<Cta>,
    val seatsSelected: LineItem?,
    val hopperTrees: HopperTreeRowItem,
    val seatsUpsell: FeatureUpsell?,
    val airXSell: XSellBanners,
    val carRentalDeals: CarRentalDeals?,
    val homesXSellBannerData: CrossSellBannerData?,
    val shareTrip: Cta?,
    val flow: Flow?,
    val carouselItems: List<Cta>
) {

    /**
     * Wrapper for the air cross-sell banner, which may be null.
     */
    data class XSellBanners(
        val airXSellBanner: XSellConfirmationBanner?
    )
}
