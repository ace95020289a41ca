/*
 * Adapts a watch service that is reached through three abstract Maybe-returning calls to the
 * LodgingWatchApi interface. Each public operation turns TravelDates into StayDates for the
 * request, calls the matching abstract method and maps the GetLodgingWatchesResponse into
 * LodgingWatches. Subclasses supply the transport and dateConverter, which turns StayDates back
 * into TravelDates while each returned watch is mapped.
 */
package com.eldevan.mountainview.lodging.api.watch

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.api.watch.converter.toLodgingGroupedWatches
import com.eldevan.mountainview.lodging.api.watch.model.AddLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.DeleteLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe

abstract class LodgingWatchesApiClient : LodgingWatchApi {
    /**
     * Used by every response mapper on each watch. It runs in the opposite direction to
     * toStayDates, which is used when building requests.
     */
    abstract val dateConverter: (StayDates) -> TravelDates
    abstract fun getLodgingWatches(): Maybe<GetLodgingWatchesResponse>
    abstract fun addLodgingWatches(request: AddLodgingWatchRequest): Maybe<GetLodgingWatchesResponse>
    abstract fun deleteLodgingWatches(request: DeleteLodgingWatchRequest): Maybe<GetLodgingWatchesResponse>

    override fun getUserWatches(): Maybe<LodgingWatches> {
        return getLodgingWatches().map(::getUserWatchesResponse)
    }

    override fun addWatch(
        lodgingId: String,
        travelDates: TravelDates,
        guestsSelection: GuestsSelection
    ): Maybe<LodgingWatches> {
        // The guest selection is passed through unchanged. Only the dates are converted to
        // StayDates.
        return addLodgingWatches(
            AddLodgingWatchRequest(lodgingId, travelDates.toStayDates(), guestsSelection)
        ).map(::addWatchResponse)
    }

    /**
     * The single lodgingId is wrapped in a one-element list because DeleteLodgingWatchRequest
     * takes a list. No guest selection is sent.
     */
    override fun deleteWatch(lodgingId: String, travelDates: TravelDates): Maybe<LodgingWatches> {
        return deleteLodgingWatches(
            DeleteLodgingWatchRequest(
                listOf(lodgingId),
                travelDates.toStayDates()
            )
        ).map(::deleteWatchResponse)
    }

    /**
     * Maps each watch with dateConverter and copies trackingProperties into a trackable through
     * putAll. It passes remoteUILink through as it is, and an empty watches list yields
     * LodgingWatches with an empty list.
     */
    private fun getUserWatchesResponse(response: GetLodgingWatchesResponse): LodgingWatches {
        return LodgingWatches(
            response.watches.map { watch -> watch.toLodgingGroupedWatches(dateConverter) },
            trackable { putAll(response.trackingProperties) },
            response.remoteUILink
        )
    }

    /**
     * The body is identical to getUserWatchesResponse. Editing one mapper leaves the other two
     * unchanged.
     */
    private fun addWatchResponse(response: GetLodgingWatchesResponse): LodgingWatches {
        return LodgingWatches(
            response.watches.map { watch -> watch.toLodgingGroupedWatches(dateConverter) },
            trackable { putAll(response.trackingProperties) },
            response.remoteUILink
        )
    }

    /**
     * The mapping is the same as the other two.
     */
    private fun deleteWatchResponse(response: GetLodgingWatchesResponse): LodgingWatches {
        return LodgingWatches(
            response.watches.map { watch -> watch.toLodgingGroupedWatches(dateConverter) },
            trackable { putAll(response.trackingProperties) },
            response.remoteUILink
        )
    }
}
