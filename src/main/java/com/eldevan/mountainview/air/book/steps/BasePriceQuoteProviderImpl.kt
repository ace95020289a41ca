/*
 * Builds the shared parts of a price-quote request from a shopped trip and its passengers, and
 * turns polled quote and passenger-check streams into booking results. computePQSharedData gets
 * the trip id from computeTripIdString, converts each passenger to JSON, and gathers the fare,
 * ancillary, opaque and promotion data into one ScheduleSharedData. Both stream extensions pass
 * the same arguments (2 seconds, 10) to toMaybe. The quote extension turns polling errors into a
 * value. The passenger extension turns rejections into a PollingErrorException and keeps only
 * completion.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.api.PollingError
import com.eldevan.api.PollingErrorException
import com.eldevan.api.Polling
import com.eldevan.api.toMaybe
import com.eldevan.mountainview.air.book.steps.quote.PassengersResponse
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.models.v2.booking.ChosenAncillaries
import io.reactivex.Completable
import io.reactivex.Maybe
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.TimeUnit

abstract class BasePriceQuoteProviderImpl : PriceQuoteProvider {
    /**
     * Shared Gson instance; computePQSharedData uses it to turn each Passenger into a JSON object.
     */
    val gson: Gson = HopperGson.getDefaultGson()

    /**
     * Request fields shared by quote scheduling. passengers holds JSON copies of the travelers,
     * and opaqueParameters and promotionIds may be null.
     */
    data class ScheduleSharedData(
        val tripId: String,
        val fareId: String,
        val passengers: ArrayList<PriceQuoteRequest.Passenger>,
        val chosenAncillaries: ChosenAncillaries,
        val opaqueParameters: String?,
        val promotionIds: List<String>?,
    )

    fun computePQSharedData(
        shoppedTrip: ShoppedTrip,
        passengers: List<Passenger>,
        shoppedOfferChoiceIds: List<String>,
    ): ScheduleSharedData {
        val tripId = computeTripIdString(shoppedTrip)
        val fareId = shoppedTrip.fareId.value

        // Sized to the passenger count and keeps input order; an empty passenger list gives an
        // empty list.
        val reqPassengers = ArrayList<PriceQuoteRequest.Passenger>(passengers.size).apply {
            for (p in passengers) {
                // Round-trips the passenger through Gson, so the request carries its serialized
                // fields as a JsonObject rather than the Passenger type.
                val asJsonObject = JsonParser.parseString(gson.toJson(p)).asJsonObject
                // The flag is true only for InfantLap passengers.
                add(PriceQuoteRequest.Passenger(asJsonObject, p.passengerType == PassengerType.InfantLap))
            }
        }

        // The offer choice ids go into ChosenAncillaries unchanged; an empty list gives no chosen
        // ancillaries.
        val chosenAncillaries = ChosenAncillaries(shoppedOfferChoiceIds)
        val opaqueParameters = shoppedTrip.trip.bookingProperties.opaqueParameters
        // An empty promotion list is sent as null
        val promotionIds: List<String>? = shoppedTrip.trip.bookingProperties.promotionIds
            .takeIf { it?.isNotEmpty() == true }

        return ScheduleSharedData(tripId, fareId, reqPassengers, chosenAncillaries, opaqueParameters, promotionIds)
    }

    companion object {

        /**
         * Regular trips use their own id; multi-city trips choose the id by how their legs were
         * shopped.
         */
        fun computeTripIdString(shoppedTrip: ShoppedTrip): String =
            when (shoppedTrip) {
                is ShoppedTrip.Regular -> shoppedTrip.trip.id.value
                is ShoppedTrip.MultiCity -> when (shoppedTrip.type) {
                    // Legs shopped one by one and joined here: every leg's trip id is sent.
                    ShoppedTrip.MultiCity.Type.SYNTHETIC -> {
                        // Example: legs with ids a and b join to "a:b", and URL encoding turns the
                        // colon into %3A, giving "a%3Ab".
                        URLEncoder.encode(
                            shoppedTrip.trips.joinToString(separator = ":") { it.tripId.value },
                            StandardCharsets.UTF_8.toString()
                        )
                    }
                    // A combined shop, whose last leg's trip id carries the whole shop: only that id
                    // is used. An empty trips list makes last() throw NoSuchElementException.
                    ShoppedTrip.MultiCity.Type.ORGANIC -> shoppedTrip.trips.last().tripId.value
                }
            }

        /**
         * Polls the quote until it is ready. A polling error travels as HandledPriceQuoteData.Error;
         * any other error stays a stream error.
         */
        @JvmStatic
        fun Maybe<Polling<PriceQuoteData>>.processObtainPriceQuote(): Maybe<HandledPriceQuoteData> {
            // The explicit map type widens Success to HandledPriceQuoteData, so onErrorResumeNext
            // can emit Error into the same stream.
            return this
                .toMaybe(2, TimeUnit.SECONDS, 10)
                .map<HandledPriceQuoteData> { HandledPriceQuoteData.Success(it) }
                .onErrorResumeNext { e: Throwable ->
                    if (e is PollingErrorException) Maybe.just(HandledPriceQuoteData.Error(e)) else Maybe.error(e)
                }
        }

        /**
         * Completes on PassengersOk and fails with PollingErrorException on InvalidPassengers;
         * other stream errors pass through unchanged.
         */
        @JvmStatic
        fun Maybe<Polling<PassengersResponse>>.processVerifyPassenger(): Completable {
            return this
                .toMaybe(2, TimeUnit.SECONDS, 10)
                .map { passengersValidationResponse ->
                    when (passengersValidationResponse) {
                        PassengersResponse.PassengersOk -> passengersValidationResponse
                        is PassengersResponse.InvalidPassengers -> {
                            // Only the first reported error is kept; with no errors listed, it
                            // falls back to code "InvalidPassengers" with a null message.
                            val pollingError = passengersValidationResponse.errors.firstOrNull()?.let {
                                PollingError(it.code, it.message)
                            } ?: PollingError("InvalidPassengers", null)
                            // Throwing inside map turns the rejection into a stream error, so
                            // callers see it through onError rather than as a value.
                            throw PollingErrorException(pollingError)
                        }
                    }
                }
                .ignoreElement()
        }
    }

}
