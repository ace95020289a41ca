/*
 * Holds the origin and destination region ids, which Gson serializes under those names and which
 * can be passed in a Parcel.
 */
package com.eldevan.api.route

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.data.Region
import kotlinx.parcelize.Parcelize

@Parcelize
data class Route(
    @SerializedName("origin") val origin: Region.Id,
    @SerializedName("destination") val destination: Region.Id
) : Parcelable
