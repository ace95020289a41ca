/*
 * Pairs a per-night price with a total price, read from the JSON keys of the same names and
 * parcelable for Android bundles.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class XSellPrice(
    @SerializedName("nightly")
    val nightly: Price,
    @SerializedName("total")
    val total: Price
) : Parcelable
