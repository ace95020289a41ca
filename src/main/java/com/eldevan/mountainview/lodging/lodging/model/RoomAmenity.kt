/*
 * Parcelable room amenity pairing a type with display name and optional details.
 */
package com.eldevan.mountainview.lodging.lodging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomAmenity(
    val amenity: RoomAmenityType,
    val displayName: String,
    val details: String?,
) : Parcelable
