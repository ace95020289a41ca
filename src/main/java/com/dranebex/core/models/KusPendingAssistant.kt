/*
 * Holds a pending assistant record that Moshi's generated adapter reads from JSON; every field is
 * nullable.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPendingAssistant(
        val assistant: String?,
        val startDialog: String?,
        val isProactive: Boolean?
)
