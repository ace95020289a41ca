/*
 * Carries a fare's button color, read from JSON and passed between components as a Parcelable.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareAppearance(@SerializedName("buttonColor") val buttonColor: FareAppearanceColor) : Parcelable
