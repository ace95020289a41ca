/*
 * Lists the one-off effects paired with State in PredictionViewModel's LiveDataViewModel<State,
 * Effect>. Being a sealed class, a `when` over Effect can be exhaustive. Objects carry no data,
 * while data classes carry what a handler needs, such as route, dates and filter for viewing
 * flights, or callbacks to run later.
 */
package com.eldevan.air.search.prediction

import com.google.gson.JsonObject
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import com.eldevan.air.search.LodgingRecommendationReference
import com.eldevan.air.watches.WatchType
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    /**
     * hasFlights travels with the request so the handler can react to whether flights are present.
     */
    data class ChangeFilters(val hasFlights: Boolean) : Effect()
    object Refresh : Effect()
    data class Share(val sharingText: String) : Effect()
    data class WatchAdded(val watchType: WatchType) : Effect()
    /**
     * The effect only carries onWatch; nothing here calls it, so running it is up to the handler.
     */
    data class AttemptToWatch(val onWatch: () -> Unit) : Effect()
    /**
     * trackingProperties is nullable here and in every other effect that has it, so handlers must
     * cope with no tracking data.
     */
    data class ChangeDates(val trackingProperties: Trackable?) : Effect()
    data class OnTapWatchButton(
        val isWatching: Boolean,
        val trackingProperties: Trackable?
    ) : Effect()

    object Cancel : Effect()
    object WatchUpdated : Effect()
    object WatchRemoved : Effect()
    object WatchError : Effect()
    object OpenNestedTimeline : Effect()

    /**
     * watch is nullable, so flights can be viewed without any watch attached.
     */
    data class ViewFlights(
        val route: Route,
        val travelDates: TravelDates,
        val tripFilter: TripFilter,
        val watch: Watch?,
        val trackingProperties: Trackable?,
    ) : Effect()

    data class UpdateFilters(val tripFilter: TripFilter) : Effect()

    data class ViewFlightWatches(
        val link: RemoteUILink,
        val trackingProperties: Trackable?,
    ) : Effect()

    data class ShowTakeover(
        val takeover: ContentModelData.Component.SmallTakeover,
        val isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy
    ) : Effect()

    /**
     * This link is a raw JsonObject, unlike the typed RemoteUILink used by ViewFlightWatches and
     * ShowSubscriptionUpsell.
     */
    data class ViewPriceFreezeOffer(val remoteUILink: JsonObject) : Effect()

    data class LodgingRecommendationClicked(val reference: LodgingRecommendationReference) : Effect()

    /**
     * onWatch takes one Boolean through ParameterizedCallback1, unlike the plain () -> Unit
     * callback in AttemptToWatch.
     */
    data class ShowSubscriptionUpsell(
        val link: RemoteUILink,
        val onWatch: ParameterizedCallback1<Boolean>
    ): Effect()
}
