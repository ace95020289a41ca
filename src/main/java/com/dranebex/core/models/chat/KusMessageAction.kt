/*
 * Carries one action's display text and value; valueType defaults to TEXT when omitted.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageAction(
    val displayText: String,
    val value: String,
    val valueType: KusActionValueType = KusActionValueType.TEXT
)
