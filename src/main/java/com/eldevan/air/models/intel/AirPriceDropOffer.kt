/*
 * Immutable holder bundling minimum and cap credits, three integer settings, and optional terms
 * text and tracking properties.
 */
package com.eldevan.air.models.intel

import com.eldevan.tracking.event.Trackable

data class AirPriceDropOffer(
    val min: PriceDropCredit,
    val cap: PriceDropCredit,
    val creditDuration: Int,
    val priceDropPeriod: Int,
    val frequencyPerDay: Int,
    val termsAndConditions: String?,
    val trackingProperties: Trackable?,
)
