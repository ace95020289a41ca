/*
 * Pairs an amenity kind with its display text, made parcelable through @Parcelize.
 */
package com.eldevan.mountainview.lodging.lodging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopularAmenity(
    val amenity: PopularAmenityType,
    val displayName: String
) : Parcelable
