/*
 * Groups the strings for a price-freeze exercise review; with no SerializedName tags, any JSON
 * keys must match property names, and only the cap fields allow null.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFreezeExerciseReviewInfoCopy(
    val currentPricePerTraveler: String,
    val frozenPricePerTraveler: String,
    val priceToPayAfterCapPerTraveler: String?,
    val bannerText: String,
    val capHitText: String?,
    val priceBreakDownBannerTitle: String,
    val priceBreakDownBannerBody: String
) : Parcelable
