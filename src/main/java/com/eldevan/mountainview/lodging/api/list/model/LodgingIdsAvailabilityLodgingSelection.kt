package com.eldevan.mountainview.lodging.api.list.model

import com.google.gson.annotations.SerializedName

/**
 * Flat payload that picks lodgings by id; its type tag defaults to LodgingIds and preserveOrder
 * defaults to true, never null.
 */
data class LodgingIdsAvailabilityLodgingSelection(
    @SerializedName("lodgingIds")
    val lodgingIds: List<String>,
    @SerializedName("AppLodgingSelection")
    val appLodgingSelection: String = "LodgingIds",
    @SerializedName("preserveOrder")
    val preserveOrder: Boolean = true
)
