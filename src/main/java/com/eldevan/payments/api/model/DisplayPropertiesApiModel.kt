/*
 * Display text from the API: the title is required, while the subtitle and value-proposition list
 * may be null.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

data class DisplayPropertiesApiModel(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("valuePropositions") val valuePropositions: List<String>?
)
