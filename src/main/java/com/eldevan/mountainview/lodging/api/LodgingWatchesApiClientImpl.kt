/*
 * Forwards the lodging watch list, add and delete calls to the Retrofit service unchanged, and
 * supplies the StayDates to TravelDates conversion through dateConverter.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.watch.LodgingWatchesApiClient
import com.eldevan.mountainview.lodging.api.watch.model.AddLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.DeleteLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import io.reactivex.Maybe

class LodgingWatchesApiClientImpl(private val newarkApiService: NewarkApiV2RetrofitService) :
        LodgingWatchesApiClient() {

    override fun getLodgingWatches(): Maybe<GetLodgingWatchesResponse> =
            newarkApiService.getLodgingWatches()

    /**
     * Add and delete both answer with GetLodgingWatchesResponse, the same type the list call
     * returns.
     */
    override fun addLodgingWatches(request: AddLodgingWatchRequest): Maybe<GetLodgingWatchesResponse> =
            newarkApiService.addLodgingWatches(request)

    override fun deleteLodgingWatches(request: DeleteLodgingWatchRequest): Maybe<GetLodgingWatchesResponse> =
            newarkApiService.deleteLodgingWatches(request)

    override val dateConverter: (@JvmSuppressWildcards StayDates) -> TravelDates =
            { it.travelDates }
}
