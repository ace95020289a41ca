/*
 * Groups the texts, price, benefit list and optional banner for one lodging insurance offer.
 */
package com.eldevan.mountainview.lodging.booking.quote

import com.eldevan.tracking.event.Trackable

/**
 * Only banner and trackingProperties may be null; every other field must be supplied.
 */
data class LodgingInsuranceOffer(
    val id: String,
    val introTitle: String,
    val introSubtitle: String,
    val extraDetailText: String,
    val viewDetailsUrl: String,
    val opaqueAncillary: String,
    val price: LodgingFeePrice,
    val benefits: List<LodgingInsuranceBenefit>,
    val banner: LodgingInsuranceBanner?,
    val trackingProperties: Trackable?,
)
