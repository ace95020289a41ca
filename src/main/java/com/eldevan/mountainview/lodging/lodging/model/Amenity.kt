/*
 * A single lodging amenity, made Parcelable through @Parcelize so it can be put into Android
 * Bundles and Intents.
 */
package com.eldevan.mountainview.lodging.lodging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amenity(
    val amenity: AmenityType,
    val displayName: String,
    val details: String?
) : Parcelable
