package com.eldevan.air.cancel

import com.google.gson.JsonElement

/**
 * The primary constructor is private, so callers build results through the message constructor.
 */
data class CFarCancellationResult private constructor(
    val success: Boolean,
    val message: String,
    val primaryCta: String?,
    val funnel: JsonElement?,
) {
    // A result built from a message always reports success.
    constructor(
        message: String,
        primaryCta: String?,
        funnel: JsonElement?,
    ) : this(true, message, primaryCta, funnel)
}
