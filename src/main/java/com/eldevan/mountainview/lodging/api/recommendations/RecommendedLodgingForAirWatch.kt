/*
 * Pairs a recommended lodging's data with its price, which reuses the Insurance.Price shape; the
 * converter below turns each pair into a LodgingRecommendation.
 */
package com.eldevan.mountainview.lodging.api.recommendations

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.booking.quote.model.Insurance
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingRecommendationData

data class RecommendedLodgingForAirWatch(
        @SerializedName("lodgingData")
        val lodgingData: AppLodgingRecommendationData,
        @SerializedName("price")
        val price: Insurance.Price
)
