/*
 * Parcelable Gson model pairing a saving state with its PriceFreezeExerciseReviewInfoCopy; the
 * JSON key "copy" fills the content property.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFreezeInfo(
    @SerializedName("priceFreezeSavingState")
    val priceFreezeSavingState: PriceFreezeSavingState,
    @SerializedName("copy")
    val content: PriceFreezeExerciseReviewInfoCopy
) : Parcelable
