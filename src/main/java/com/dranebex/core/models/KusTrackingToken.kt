/*
 * Holds one tracking token record that Moshi reads and writes as JSON; token is the only property
 * without a default.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusTrackingToken(
    var id: String? = null,
    var rawJson: Any? = null,
    var customerId: String? = null,
    val trackingId: String? = null,
    val token: String,
    val verified: Boolean = false,
    val isSharedPref: Boolean = false,
    val email: String? = null,
    val externalId: String? = null
)
