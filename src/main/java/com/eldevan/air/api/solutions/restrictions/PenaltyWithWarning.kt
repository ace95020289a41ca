/*
 * Pairs a penalty with its fare warning level, display symbol and optional banner, read by Gson
 * from the named JSON keys.
 */
package com.eldevan.air.api.solutions.restrictions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for all four fields.
 */
@Parcelize
data class PenaltyWithWarning(
    @SerializedName("penalty") val penalty: MaybeHasFee,
    @SerializedName("fareWarningLevel") val fareWarningLevel: FareWarningLevel,
    @SerializedName("symbol") val symbol: RestrictionsSymbol,
    @SerializedName("banner") val banner: RestrictionBanner?,
):Parcelable
