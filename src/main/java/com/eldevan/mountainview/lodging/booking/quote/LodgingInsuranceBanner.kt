/*
 * Insurance banner text, a header and a body, both non-null.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingInsuranceBanner(
    val header: String,
    val body: String
)
