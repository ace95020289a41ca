/*
 * Pairs a lodging's data with its Price, as Gson reads them from the JSON keys lodgingData and
 * price.
 */
package com.eldevan.air.api.prediction.lodging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Lodging(

    @SerializedName("lodgingData")
    val lodgingData: AppLodgingData,

    @SerializedName("price")
    val price: Price,

) : Parcelable
