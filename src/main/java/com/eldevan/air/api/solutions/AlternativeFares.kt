/*
 * Groups alternative fares into two separate lists, downgrades and upgrades, each entry parcelling
 * as an AlternativeFare.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlternativeFares(
    @SerializedName("downgrades") val downgrades: List<AlternativeFare>,
    @SerializedName("upgrades") val upgrades: List<AlternativeFare>,
) : Parcelable
