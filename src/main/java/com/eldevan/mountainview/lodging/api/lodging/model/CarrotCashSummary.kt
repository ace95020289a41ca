/*
 * Pairs a description text with a small takeover component, both read from JSON.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

data class CarrotCashSummary(
    @SerializedName("description") val description: String,
    @SerializedName("takeover") val takeover: ContentModelData.Component.SmallTakeover
)
