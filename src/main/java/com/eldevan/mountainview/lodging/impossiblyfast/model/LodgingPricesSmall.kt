/*
 * Read-only value holding one lodging's displayed prices: nightly and total amounts, the same
 * amounts without carrot cash, ad discounts, optional savings, tracking and colour, and a taxes
 * flag.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable

data class LodgingPricesSmall(
    val nightlyPrice: Price,
    val totalPrice: Price,
    val adDiscounts: List<AdDiscount>,
    val savings: Savings?,
    val trackable: PriceSmallTrackable?,
    val priceWithoutCarrotCashTotal: Price,
    val priceWithoutCarrotCashNightly: Price,
    val nightlyPriceColor: String?,
    val taxesNotIncluded: Boolean
)
