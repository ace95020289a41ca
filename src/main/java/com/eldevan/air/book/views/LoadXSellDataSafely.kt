/*
 * Turns a pair of Option results into nullable values so that later code can branch on null.
 */
package com.eldevan.air.book.views

import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.utils.Option

internal object LoadXSellDataSafely : (Pair<Option<AirXSellBanners>, Option<FlightsCrossSellBannerData>>) -> Pair<AirXSellBanners?, FlightsCrossSellBannerData?> {
    /**
     * Destructures the pair and reads value from each side, so either banner source can be missing
     * on its own.
     */
    override fun invoke(options: Pair<Option<AirXSellBanners>, Option<FlightsCrossSellBannerData>>): Pair<AirXSellBanners?, FlightsCrossSellBannerData?> {
        val (banners, bannerData) = options
        return Pair(
            first = banners.value,
            second = bannerData.value
        )
    }
}
