/*
 * Describes seat selection with a description text, a warning level and a symbol, parsed by Gson
 * and Parcelable.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The warning level here is typed FareWarningLevel, not RestrictionWarningLevel as in
 * RestrictionWithInfo.
 */
@Parcelize
data class SeatSelectionInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("fareWarningLevel")
    val fareWarningLevel: FareWarningLevel,
    @SerializedName("symbol")
    val symbol: RestrictionsSymbol
): Parcelable
