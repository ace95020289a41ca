/*
 * Parcelable Gson model pairing a RoomAmenity with its display name and optional details text,
 * which is null when the JSON gives none.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRoomAmenityStatus(
    @SerializedName("amenity")
    val amenity: RoomAmenity,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("details")
    val details: String?
) : Parcelable
