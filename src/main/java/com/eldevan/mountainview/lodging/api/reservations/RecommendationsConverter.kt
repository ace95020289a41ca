/*
 * Converts the recommendations response into the app's recommendation group, flattening every
 * lodging list and mapping each entry and its price into app models.
 */
package com.eldevan.mountainview.lodging.api.reservations

import com.eldevan.air.models.watches.Watch
import com.eldevan.mountainview.lodging.api.booking.quote.model.Insurance
import com.eldevan.mountainview.lodging.api.recommendations.GetRecommendedLodgingsForAirWatchesResponse
import com.eldevan.mountainview.lodging.api.recommendations.RecommendedLodgingForAirWatch
import com.eldevan.mountainview.lodging.recommendation.LodgingRecommendation
import com.eldevan.mountainview.lodging.recommendation.LodgingRecommendationGroup

/**
 * Yields null for an empty map, so callers get no group rather than an empty one.
 */
fun GetRecommendedLodgingsForAirWatchesResponse.toLodgingRecommendationGroup() =
        takeIf { recommendations.isNotEmpty() }?.run {
            // The first key alone becomes the watch id while lodgings under every key are kept;
            // with keys a and b, all of them land under a.
            LodgingRecommendationGroup(
                    recommendations.values.flatten().map(RecommendedLodgingForAirWatch::toLodgingRecommendation),
                    airWatchId = Watch.Id(recommendations.keys.first())
            )
        }

/**
 * imageUrl is null when media is empty or holds only videos.
 */
fun RecommendedLodgingForAirWatch.toLodgingRecommendation() = LodgingRecommendation(
        id = lodgingData.id,
        name = lodgingData.name,
        imageUrl = lodgingData.media.firstOrNull { it.isVideo().not() }?.url,
        price = price.toLodgingRecommendationPrice()
)

/**
 * Arguments are positional, so their order must match the constructor's parameters.
 */
fun Insurance.Price.toLodgingRecommendationPrice() = LodgingRecommendation.LodgingRecommendationPrice(
        currency,
        text,
        value,
        valueInUsd
)
