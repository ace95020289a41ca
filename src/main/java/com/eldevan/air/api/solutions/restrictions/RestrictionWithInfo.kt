/*
 * Holds one restriction entry read from JSON through Gson field names: a title, body text, an
 * optional url, a warning level and a symbol, all Parcelable for passing between Android
 * components.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only url is declared nullable, so it is the one field callers are expected to treat as possibly
 * absent.
 */
@Parcelize
data class RestrictionWithInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("restrictionWarningLevel")
    val restrictionWarningLevel: RestrictionWarningLevel,
    @SerializedName("symbol")
    val symbol: RestrictionsSymbol
): Parcelable
