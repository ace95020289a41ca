/*
 * Describes one room by type, bed list and description; Parcelize generates the Parcelable code,
 * so each field must be a type it can write.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRoom(
    @SerializedName("roomType")
    val roomType: AppRoomType,
    @SerializedName("bedTypes")
    val bedTypes: BedTypeList,
    @SerializedName("roomDescription")
    val roomDescription: String
) : Parcelable
