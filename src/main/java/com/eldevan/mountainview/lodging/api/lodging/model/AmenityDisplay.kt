/*
 * Bundles the grouped amenity categories with the popular amenities, read by Gson from
 * "categories" and "popular", and made Parcelable by Parcelize.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmenityDisplay(
    @SerializedName("categories")
    val categories: List<AmenityCategory>,
    @SerializedName("popular")
    val popular: List<PopularAmenity>
) : Parcelable
