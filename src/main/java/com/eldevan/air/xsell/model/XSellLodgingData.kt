/*
 * Holds a lodging's name and its media assets, and both are required in the Kotlin types.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import kotlinx.parcelize.Parcelize

/**
 * Kept Parcelable so it can be nested inside a parcelled XSellLodging.
 */
@Parcelize
data class XSellLodgingData(
    @SerializedName("name") val name: String,
    @SerializedName("media") val media: List<Asset>,
) : Parcelable
