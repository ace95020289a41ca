/*
 * Holds a frozen nightly price, a total and a cap, each as a Price paired with a text field, read
 * by Gson.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price

/**
 * Each Price field has a companion String whose JSON key adds the suffix Copy to the Price key.
 */
data class AppFrozenPrice(
    @SerializedName("pricePerNight") val pricePerNight: Price,
    @SerializedName("pricePerNightCopy") val pricePerNightCopy: String,
    @SerializedName("priceTotal") val priceTotal: Price,
    @SerializedName("priceTotalCopy") val priceTotalCopy: String,
    @SerializedName("priceCap") val priceCap: Price,
    @SerializedName("priceCapCopy") val priceCapCopy: String
)
