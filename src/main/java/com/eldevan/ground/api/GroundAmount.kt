/*
 * Gson-mapped amount: a required original Price plus optional converted and text forms.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * Every field except originalAmount is nullable and may be missing from the JSON.
 */
data class GroundAmount(
        @SerializedName("originalAmount") val originalAmount: Price,
        @SerializedName("convertedAmount") val convertedAmount: Price?,
        @SerializedName("textConvertedAmount") val textConvertedAmount: String?,
        @SerializedName("textFormatConvertedAmount") val textFormatConvertedAmount: String?,
        @SerializedName("userLabel") val userLabel: String?
)
