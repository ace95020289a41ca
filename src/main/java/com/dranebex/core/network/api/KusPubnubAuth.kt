/*
 * Moshi-decoded PubNub auth reply: a ttl, one shared keyset token and the orgKeysets list.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubAuth(
    val ttl: Double,
    // KusKeysetToken
    var sharedKeyset: KusKeysetToken,
    // List<KusKeysetToken>
    var orgKeysets: List<KusKeysetToken>
)
