/*
 * Moshi-mapped record of a publish key, a subscribe key, an optional brand and a token.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusKeysetToken(
    var publishKey: String?,
    var subscribeKey: String?,
    var brand: String? = null,
    var token: String?,
)
