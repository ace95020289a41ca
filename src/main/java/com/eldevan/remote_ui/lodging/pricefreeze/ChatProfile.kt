/*
 * Holds four optional text fields that Gson fills from JSON keys of the same names, each of which
 * may be null.
 */
package com.eldevan.remote_ui.lodging.pricefreeze

import com.google.gson.annotations.SerializedName

internal data class ChatProfile(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("lodgingAncillaryAdvertisement") val lodgingAncillaryAdvertisement: String?,
)
