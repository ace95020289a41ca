/*
 * Turns a prediction source result, which is always a Success, NotAvailable or Failure case, into
 * the values and models that callers use. Each accessor reads one field and gives null for cases
 * that lack it. getTrackable gathers tracking properties from the source and its nested parts.
 * asPredictionResponse rebuilds the matching response case, getting its Trackable from
 * getTrackable.
 */
package com.eldevan.air.api.prediction

import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

/**
 * Success takes the shop id from its solutions, while NotAvailable holds it directly; Failure
 * gives null.
 */
fun getShopId(source: PredictionResponseSource): String? = when (source) {
    is PredictionResponseSource.Success -> source.solutions.shopId
    is PredictionResponseSource.NotAvailable -> source.shopId
    else -> null
}

/**
 * Unlike the shop id, the async shop id is held directly on both Success and NotAvailable.
 */
fun getAsyncShopId(source: PredictionResponseSource): String? = when (source) {
    is PredictionResponseSource.Success -> source.asyncShopId
    is PredictionResponseSource.NotAvailable -> source.asyncShopId
    else -> null
}


/**
 * Only Success carries a recommendation, a dealness or a forecast target price, so the next three
 * accessors give null for any other case.
 */
fun getRecommendation(source: PredictionResponseSource): PurchaseRecommendation? = when (source) {
    is PredictionResponseSource.Success -> source.recommendation
    else -> null
}

/**
 * The Dealness returned here is the api type, not the imported models type; asManagerModel
 * converts it.
 */
fun getDealness(source: PredictionResponseSource): com.eldevan.air.api.Dealness? = when (source) {
    is PredictionResponseSource.Success -> source.dealness
    else -> null
}

fun getForecastTargetPrice(source: PredictionResponseSource): Amount? = when (source) {
    is PredictionResponseSource.Success -> source.forecastTargetPrice
    else -> null
}

fun getTrackable(source: PredictionResponseSource): Trackable = trackable {
    // Success adds sharing properties only when sharing is present, and Failure adds just its own
    // properties.
    when (source) {
        is PredictionResponseSource.Success -> this
            .putAll(source.trackingProperties)
            .putAll(source.sharing?.trackingProperties)
            .putAll(source.solutions.trackingProperties)

        is PredictionResponseSource.NotAvailable -> this
            .putAll(source.trackingProperties)
            .putAll(source.solutions.trackingProperties)

        is PredictionResponseSource.Failure -> this
            .putAll(source.trackingProperties)
    }
}

/**
 * Each source case maps to the response case of the same name, and the Success flow is read from
 * its solutions.
 */
fun asPredictionResponse(source: PredictionResponseSource): PredictionResponse = when (source) {
    is PredictionResponseSource.Success -> PredictionResponse.Success(
        source.recommendation,
        source.dealness,
        source.predictionCopy,
        source.sharing,
        source.forecastFareLock,
        source.filterRecommendation,
        source.shopBanners,
        source.announcements,
        source.homesCrossSellBanner,
        source.homesCrossSellGrid,
        source.announcementIds,
        source.takeovers,
        source.incentivesDetails,
        source.recommendedLodgings,
        source.solutions.flow,
        source.remoteUIContent,
        // The source carries no neutral-bunny flag nor watch upsell link.
        false,
        getTrackable(source),
        null
    )

    is PredictionResponseSource.NotAvailable -> PredictionResponse.NotAvailable(
        source.shopBanners,
        source.announcements,
        source.announcementIds,
        source.recommendedLodgings,
        getTrackable(source),
    )

    is PredictionResponseSource.Failure -> PredictionResponse.Failure(getTrackable(source))
}

/**
 * Because this when has no else branch, any new api Dealness value needs its own branch here.
 */
fun com.eldevan.air.api.Dealness.asManagerModel(): Dealness = when (this) {
    com.eldevan.air.api.Dealness.Great -> Dealness.Great
    com.eldevan.air.api.Dealness.Good -> Dealness.Good
    com.eldevan.air.api.Dealness.Fair -> Dealness.Fair
}
