/*
 * Converts UI-layer funnel parameters into core FunnelParams. Search-flight parameters become a
 * list of Slice objects plus a BunnyId, and any other kind maps to FunnelParams.None. The string
 * id is turned into the enum by toCoreBunnyId.
 */
package com.eldevan.growth.ads.ui.runningbunny.mapping

import com.eldevan.air.models.Place
import com.eldevan.growth.ads.core.runningbunny.domain.BunnyId
import com.eldevan.growth.ads.core.runningbunny.domain.FunnelParams
import com.eldevan.growth.ads.core.runningbunny.domain.Slice
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams

fun RunningBunnyAdParams.FunnelParams.toUseCaseParams(): FunnelParams {
    return when (this) {
        is RunningBunnyAdParams.FunnelParams.SearchFlights -> {
            val id: BunnyId = bunnyId.toCoreBunnyId()
            // Each slice param yields exactly one Slice in the same order. Origin and destination
            // Places are built from their type and code, with an empty string as the third
            // argument.
            val slices = sliceParams.map { Slice(
                departure = it.departure,
                origin = Place(
                    type = it.originType,
                    code = it.originCode,
                    ""
                ),
                destination = Place(
                    type = it.destinationType,
                    code = it.destinationCode,
                    ""
                )
            ) }

            FunnelParams.SearchFlights(slices, id)
        }
        else -> FunnelParams.None
    }
}

/**
 * Matching is exact and case-sensitive, and any unrecognised value falls back to
 * CALENDAR_TO_PREDICTION. For example, "enteringPrediction" gives ENTERING_PREDICTION, while
 * "EnteringPrediction" or "foo" gives CALENDAR_TO_PREDICTION.
 */
fun String.toCoreBunnyId(): BunnyId {
    return if (this == "enteringPrediction") {
        BunnyId.ENTERING_PREDICTION
    } else if (this == "calendarToPrediction") {
        BunnyId.CALENDAR_TO_PREDICTION
    } else {
        BunnyId.CALENDAR_TO_PREDICTION
    }
}
