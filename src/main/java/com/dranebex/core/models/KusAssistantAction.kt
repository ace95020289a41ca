/*
 * Wraps one optional KusAssistantActionInput under the JSON key "input".
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantAction(
    val input: KusAssistantActionInput?
)
