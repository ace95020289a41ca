/*
 * Holds optional chat and SMS proactive settings, read and written through Moshi.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveSettings(
    val chat : KusProactiveChatSettings?,
    val sms : KusProactiveSmsSettings?
)
