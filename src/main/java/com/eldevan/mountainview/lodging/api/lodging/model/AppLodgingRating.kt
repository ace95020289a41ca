/*
 * Wraps a single Double rating value so it can be passed in a Parcel.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLodgingRating(val value: Double): Parcelable
