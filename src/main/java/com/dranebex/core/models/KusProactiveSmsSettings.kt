/*
 * Holds an optional list of proactive messages for SMS, read through Moshi.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveSmsSettings(
    val messages : List<KusProactiveMessage>?
)
