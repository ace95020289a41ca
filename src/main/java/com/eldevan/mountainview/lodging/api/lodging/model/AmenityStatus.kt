/*
 * Pairs one Amenity value with its display name and nullable details text, and is made Parcelable
 * by Parcelize.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmenityStatus(
    @SerializedName("amenity")
    val amenity: Amenity,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("details")
    val details: String?
) : Parcelable
