/*
 * Lists payment purposes; each constant keeps its wire name in purpose, spelled exactly like its
 * Gson serialized name.
 */
package com.eldevan.payments.api.model

import com.google.gson.annotations.SerializedName

enum class PurposeApiModel(val purpose: String) {
    @SerializedName("Manage")
    MANAGE("Manage"),

    @SerializedName("Hotels")
    HOTELS("Hotels"),

    @SerializedName("Air")
    AIR("Air"),

    @SerializedName("PostBookingSale")
    POST_BOOKING_SALE("PostBookingSale")
}
