/*
 * Wraps an optional KusPendingAssistant read from the "pendingAssistant" key.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantActionInput(
    val pendingAssistant: KusPendingAssistant?
)
