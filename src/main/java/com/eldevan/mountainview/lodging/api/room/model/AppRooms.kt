/*
 * Groups a list of rooms with a description and an occupancy that stays null when the JSON omits
 * it.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRooms(
    @SerializedName("rooms")
    val rooms: List<AppRoom>,
    @SerializedName("description")
    val description: String,
    @SerializedName("occupancy")
    val occupancy: Int?
) : Parcelable
