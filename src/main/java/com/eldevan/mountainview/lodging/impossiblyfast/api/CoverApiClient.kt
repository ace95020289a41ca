package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.api.lodging.converter.toPriceFreezeOffer
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingCoverViewFetchRequest
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse

import io.reactivex.Maybe

abstract class CoverApiClient : CoverApi {
    abstract fun getLodgingCover(request: LodgingCoverViewFetchRequest): Maybe<AppLodgingCoverViewFetchResponse>

    /**
     * The arguments go into the request unchanged, and nullable ones stay null.
     */
    override fun fetchLodgingCover(
        lodgingId: String,
        searchCriteria: LodgingSearchCriteria?,
        travelDates: TravelDates,
        userId: String?,
        returnWalletContent: Boolean?
    ): Maybe<LodgingCoverViewFetchResponse> {
        // onErrorReturn turns request failures and mapping exceptions into Error values, so the
        // result never signals onError. An empty response still completes empty.
        return getLodgingCover(
            LodgingCoverViewFetchRequest.create(
                lodgingId,
                searchCriteria,
                travelDates,
                userId,
                returnWalletContent
            )
        )
            .map { response ->
                LodgingCoverViewFetchResponse.Success(
                    lodgingCover = response.getLodgingCoverModel(),
                    recommendations = response.recommendations?.getLodgingRecommendations(),
                    priceFreezeOffer = response.priceFreezeOffer?.toPriceFreezeOffer(),
                    remoteViewContent = response.remoteUIContent
                )
            }
            .onErrorReturn { e -> LodgingCoverViewFetchResponse.Error(e) }
    }
}
