/*
 * Carries one carry-on rule read from JSON keys of the same names: text, a fare warning level and
 * a symbol.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarryOnInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("fareWarningLevel")
    val fareWarningLevel: FareWarningLevel,
    @SerializedName("symbol")
    val symbol: RestrictionsSymbol
): Parcelable
