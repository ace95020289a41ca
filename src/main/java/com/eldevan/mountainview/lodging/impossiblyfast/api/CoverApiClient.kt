/*
 * Turns a lodging cover lookup into a request, sends it through a transport method that subclasses
 * provide, and maps the reply into the app's success or error result. fetchLodgingCover builds the
 * request, passes it to getLodgingCover, converts the response with the extension functions in
 * CoverApiClientKt, and folds any failure into an error value.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.api.lodging.converter.toPriceFreezeOffer
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingCoverViewFetchRequest
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

import io.reactivex.Maybe

abstract class CoverApiClient : CoverApi {
    /**
     * Subclasses perform the actual call; any error it emits is caught by fetchLodgingCover and
     * turned into an Error result.
     */
    abstract fun getLodgingCover(request: LodgingCoverViewFetchRequest): Maybe<AppLodgingCoverViewFetchResponse>

    /**
     * The arguments go into the request unchanged (the guest count with the default room
     * criteria), and nullable ones stay null.
     */
    override fun fetchLodgingCover(
        lodgingId: String,
        count: LodgingGuestCount?,
        travelDates: TravelDates,
        userId: String?
    ): Maybe<LodgingCoverViewFetchResponse> {
        // The last request argument is always null. Errors from the call or from the mapping below
        // become LodgingCoverViewFetchResponse.Error, so the Maybe emits an Error value instead of
        // terminating with an error.
        return getLodgingCover(
            LodgingCoverViewFetchRequest.create(
                lodgingId,
                count?.let { LodgingSearchCriteria(it, RoomCriteria.default) },
                travelDates,
                userId,
                null
            )
        )
            .map<LodgingCoverViewFetchResponse> { response ->
                LodgingCoverViewFetchResponse.Success(
                    lodgingCover = response.getLodgingCoverModel(),
                    recommendations = response.recommendations?.getLodgingRecommendations(),
                    priceFreezeOffer = response.priceFreezeOffer?.toPriceFreezeOffer(),
                    lodgingCoverRemoteUIContent = response.remoteUIContent
                )
            }
            .onErrorReturn { e -> LodgingCoverViewFetchResponse.Error(e) }
    }
}
