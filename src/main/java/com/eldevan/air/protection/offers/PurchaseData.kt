package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.tracking.event.Trackable

/** Data required to render the purchase screen. */
data class PurchaseData(
    val headers: ScreenHeaders,
    val offerIllustration: Illustration,
    val offerTitle: String,
    val offerSubtitle: String?,
    val offerPrice: String?,
    val totalPrice: String?,
    val trackingProperties: Trackable
)
