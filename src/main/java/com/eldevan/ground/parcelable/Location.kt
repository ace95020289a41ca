package com.eldevan.ground.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only airportCode and coordinates may be absent; the other four fields are always required.
 */
@Parcelize
data class Location(
    val name: String,
    val address: String,
    val city: String,
    val country: String,
    val airportCode: String?,
    val coordinates: GroundParcelable.Coordinates?
) : Parcelable
