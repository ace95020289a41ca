/*
 * Describes one option in a Multiple scenario: a short summary made of header, itemized lines,
 * call-to-action text and optional badge, plus the full page it opens.
 */
package com.eldevan.air.selfserve.api.cfar

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

/**
 * Only badge and trackingProperties may be null.
 */
data class Complex(
    @SerializedName("miniHeader")
    val header: String,
    @SerializedName("miniItems")
    val items: List<ContentModelData.Component.ItemizedInformation>,
    @SerializedName("miniCta")
    val cta: String,
    @SerializedName("miniBadge")
    val badge: ContentModelData.Component.Badge?,
    @SerializedName("page")
    val page: CancellationPage,
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?
)
