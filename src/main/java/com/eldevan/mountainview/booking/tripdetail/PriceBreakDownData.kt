/*
 * Bundles the passenger base-fare and extras price sections, the transaction currency, an optional
 * currency-warning amount and the totals.
 */
package com.eldevan.mountainview.booking.tripdetail

import com.eldevan.air.book.views.models.PriceDetails

data class PriceBreakDownData(
    val passengerBasePricingSection: List<PriceDetails.Section>,
    val extrasPricingSections: List<PriceDetails.Section>,
    val currencyOfTransaction: String,
    val currencyWarningAmount: String?,
    val totals: PriceDetails.Item
)
