/*
 * Groups the per-night, subtotal, total and fee price lines, with optional savings and required
 * banners.
 */
package com.eldevan.mountainview.homes.model.price

import com.eldevan.mountainview.homes.model.promotion.Banners
import com.eldevan.mountainview.homes.model.savings.Savings

/**
 * fees may be empty; a null savings means no savings data.
 */
data class PriceDetails(
    val pricePerNight: PriceBreakdown,
    val total: PriceBreakdown,
    val subTotal: PriceBreakdown,
    val fees: List<PriceBreakdown>,
    val savings: Savings?,
    val banners: Banners,
    val useProminentTotalPrice: Boolean
)
