/*
 * Describes an info screen's content; illustration, header and message are required, while fine
 * print and both Cta texts may be null.
 */
package com.eldevan.air.protection.offers.models

import com.eldevan.hopper_ui.api.level1.Illustration

data class InfoScreen(
    val illustration: Illustration,
    val header: String,
    val message: String,
    val finePrint: String?,
    val primaryCtaText: String?,
    val secondaryCtaText: String?,
)
