/*
 * Holds three fee prices; each is nullable, so any may be absent.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingTaxes(
    val taxRecoveryCharges: LodgingFeePrice?,
    val salesTax: LodgingFeePrice?,
    val propertyFee: LodgingFeePrice?
)
