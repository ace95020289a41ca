/*
 * Wraps bed types with a text description; Parcelize writes the list and then the string into a
 * Parcel, in declaration order.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BedTypeList(
    @SerializedName("bedTypes")
    val bedTypes: List<AppBedType>,
    @SerializedName("description")
    val description: String
) : Parcelable
