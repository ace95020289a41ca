/*
 * Pairs a required price with optional savings for one lodging.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be nested inside XSellLodging.
 */
@Parcelize
data class XSellLodgingPrice(
    @SerializedName("price") val price: XSellPrice,
    @SerializedName("savings") val savings: XSellSavings?,
) : Parcelable
