/*
 * Gson writes these five string fields under matching JSON keys, so renaming a property keeps its
 * wire name.
 */
package com.eldevan.mountainview.models.v2.selfserve

import com.google.gson.annotations.SerializedName

data class ConversationRequest (
    @SerializedName("itineraryId")
    val itineraryId: String,
    @SerializedName("pnr")
    val pnr: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("description")
    val description: String
)
