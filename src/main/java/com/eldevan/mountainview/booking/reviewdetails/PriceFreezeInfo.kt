/*
 * Groups the price-freeze data: the frozen price text, a handler for taps on it, an optional
 * credit banner, and price breakdown data.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.tripdetail.PriceBreakDownData
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

data class PriceFreezeInfo(
    val frozenPrice: TextState,
    val frozenPriceTapped: () -> Unit,
    val creditBanner: FlatAnnouncementBanner?,
    val priceBreakDownData: PriceBreakDownData
)
