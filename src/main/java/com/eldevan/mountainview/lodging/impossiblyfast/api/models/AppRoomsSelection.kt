/*
 * Carries the requested room count as a Parcelable; the count is a plain Int with no range check
 * here.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRoomsSelection(
    @SerializedName("numberOfRooms") val numberOfRooms: Int,
) : Parcelable
