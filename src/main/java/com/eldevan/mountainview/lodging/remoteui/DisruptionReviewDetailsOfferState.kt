/*
 * Holds an optional selected choice, an opaque string attachment and JSON tracking properties, all
 * null by default, and @Keep keeps code shrinking from removing it.
 */
package com.eldevan.mountainview.lodging.remoteui

import androidx.annotation.Keep

import com.google.gson.JsonObject

@Keep
data class DisruptionReviewDetailsOfferState(
        val selectedChoiceID: String? = null,
        val opaqueAttachment: String? = null,
        val trackingProperties: JsonObject? = null
)
