/*
 * Bundles hotel fees, resort fees, city taxes and their total, each of which may be null.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingFee(
    @JvmField val hotelFees: LodgingFeePrice?,
    @JvmField val resortFees: LodgingFeePrice?,
    @JvmField val cityTaxes: LodgingFeePrice?,
    @JvmField val total: LodgingFeePrice?,
)
