/*
 * Builds a post-booking share funnel request for a booked itinerary and returns the share API's
 * deferred link together with a freshly generated share id. It combines the stored flight share
 * item, the itinerary from the provider and the logged-in user's given name. Any missing piece, a
 * multi-city trip or a failed API call yields null.
 */
package com.eldevan.air.share.android

import com.google.gson.JsonObject
import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.share.AirShareApi
import com.eldevan.air.api.share.model.AirportRegion
import com.eldevan.air.api.share.model.PostBookingShareFunnelRequest
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.api.toApiPassengers
import com.eldevan.air.api.toApiTripFilter
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripType
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.user.User
import com.eldevan.user.UserManager
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

/**
 * Retrieves post booking share link(s) for a confirmed flight based on the id of an itinerary
 */
class GetPostBookingShareLinkManager(
    private val postBookingShareManager: PostBookingShareManager,
    private val airShareApi: AirShareApi,
    private val itineraryProvider: ItineraryProvider,
    private val userManager: UserManager
) {
    /**
     * This is fixed rather than injected, so every getShareLink call switches to
     * Dispatchers.Default.
     */
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val logger: Logger by lazy { getLogger("GetPostBookingShareLinkManager") }

    data class Response(
        val deferredLink: String,
        val shareId: String
    )

    suspend fun getShareLink(
        itineraryId: Itinerary.Id,
        itineraryTrackingProperties: JsonObject,
        itineraryPassengers: TravelersCount
    ): Response? = withContext(defaultDispatcher) {
        /**
         * Without a stored share item there are no trip, fare or shop ids to send, so the method
         * stops before any other lookup.
         */
        val flightShareItem = postBookingShareManager.getFlightShareItem(itineraryId) ?: return@withContext null
        /**
         * This takes the first emission from the provider; an empty stream gives null, which the
         * next check handles.
         */
        val itinerary = itineraryProvider.getItinerary(itineraryId).awaitFirstOrNull()

        if (itinerary == null || itinerary.tripType == TripType.MultiCity)
            return@withContext null

        /**
         * Only a logged-in user with a given name gets a link, because that name is sent in the
         * funnel.
         */
        val user = (userManager.currentUser as? User.LoggedIn) ?: return@withContext null
        val userName = user.givenName ?: return@withContext null

        val uuid = UUID.randomUUID().toString()
        /**
         * For example, a shop id value of S1 gives S1, a hyphen and a random UUID, so each call
         * makes a new share id.
         */
        val shareId = "${flightShareItem.shopId.value}-$uuid"

        /**
         * This changes the caller's JsonObject in place, before the API call, so share_id stays
         * set even if the request then fails.
         */
        itineraryTrackingProperties.addProperty("share_id", shareId)
        /**
         * The flag is true for every slice of a one-way trip and otherwise only for index 0, so a
         * two-slice round trip gives true, then false.
         */
        val sliceInputs = itinerary.slices.mapIndexed { index, slices ->
            PostBookingShareFunnelRequest.FlightSliceRequest(
                PostBookingShareFunnelRequest.FlightSliceRequest.SliceRequest(
                    AirportRegion.SimpleRegion(slices.route.origin.regionType, slices.route.origin.code),
                    AirportRegion.SimpleRegion(slices.route.destination.regionType, slices.route.destination.code),
                    slices.departure,
                    slices.arrival,
                    itinerary.tripType == TripType.OneWay || index == 0,
                    slices.arrivalPlusDays
                ),
                slices.airline.code
            )
        }
        val expirationTime = flightShareItem.expiryDate
        val travelDates = flightShareItem.travelDates
        /**
         * The return date is sent only for round-trip travel dates; other kinds send null.
         */
        val data = PostBookingShareFunnelRequest.ConfirmItineraryFunnelData(
            GroupingKey(
                flightShareItem.tripFilter.toApiTripFilter(),
                TripGrouping.DateGrouping(
                    flightShareItem.route.toAirportRegionRoute(),
                    travelDates.departure,
                    (travelDates as? TravelDates.RoundTrip)?.`return`
                )
            ),
            flightShareItem.tripId.value,
            flightShareItem.fareId.value,
            flightShareItem.shopId.value,
            itineraryPassengers.toApiPassengers()
        )
        val body = PostBookingShareFunnelRequest(
            PostBookingShareFunnelRequest.Funnel(sliceInputs, userName, expirationTime, data, itineraryTrackingProperties)
        )

        /**
         * Any exception from the request, including awaitSingle finding no response, is logged at
         * debug level and turned into null.
         */
        return@withContext try {
            Response(
                airShareApi.getPostBookingShareFunnel(body).awaitSingle().deferred,
                shareId
            )
        } catch (e: Exception) {
            logger.d("API failure when fetching sharing link", e)
            null
        }
    }
}
