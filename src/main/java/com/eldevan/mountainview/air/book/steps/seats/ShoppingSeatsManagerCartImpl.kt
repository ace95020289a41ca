/*
 * Provides seat maps and seat confirmation from cart quote data. buildContext pairs the traveler
 * price quote with a cart client context built from the current cart quote. seatMap schedules a
 * seat map and keeps the seats session id it returns, then polls for the map. confirmSeats needs
 * that stored id, so seatMap must have returned an eligible map on this instance first.
 */
package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.BasePriceQuoteProviderImpl
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class ShoppingSeatsManagerCartImpl(
        private val shoppingSeatsCartClient: ShoppingSeatCartClient,
        private val bookingContextManger: BookingContextManager,
        private val shoppingCartQuoteManager: ShoppingCartQuoteManager,
): PreBookingSeatsManager {

    /**
     * Null before any seat map, after each read of seatMap, and after an Ineligible result; set
     * only by a Success result.
     */
    private var seatsSessionId: ShoppingSeatCartClient.SeatsSessionId? = null

    /**
     * Builds the context, schedules the selection under the stored session id, then polls with the
     * id that scheduling emits; if scheduling completes empty, nothing is polled and no itinerary
     * is loaded.
     */
    override fun confirmSeats(selectedSeatsOpaqueData: Opaque): Observable<LoadableData<Unit, Itinerary, Throwable>> =
            buildContext()
                .flatMapMaybe { (_, context) ->
                    shoppingSeatsCartClient
                        .scheduleShoppingSeatSelection(context, selectedSeatsOpaqueData, requireNotNull(seatsSessionId) { "SeatSessionId should be available at this step" })
                        .flatMap { sessionId ->
                            shoppingSeatsCartClient.pollShoppingSeatSelection(context, sessionId)
                        }
                }
                .toLoadableData {
                    // SeatMapException errors pass through unchanged; any other throwable, such as
                    // a missing session id or missing quote data, is wrapped in
                    // SeatMapException.Failure.
                    if (it is SeatMapException) it else SeatMapException.Failure(it)
                }

    override val seatMap: Maybe<SeatMap> get() {
        // A new seat map request starts a new seats session
        seatsSessionId = null
        // The reset above runs when the property is read, before and even without any subscription
        // to the returned Maybe.
        return buildContext()
                .flatMapMaybe { (priceQuoteData, context) ->
                    shoppingSeatsCartClient
                        .scheduleShoppingSeatMap(context, currency = priceQuoteData.itinerary.itineraryPricing.pricing.totalPricing.currency)
                        .flatMap {
                            when (it) {
                                is ShoppingSeatCartClient.ScheduleSeatMapResult.Ineligible -> {
                                    // An ineligible trip emits SeatMap.Ineligible without polling
                                    // and leaves no session, so a later confirmSeats fails.
                                    seatsSessionId = null
                                    Maybe.just(SeatMap.Ineligible)
                                }
                                is ShoppingSeatCartClient.ScheduleSeatMapResult.Success -> {
                                    val sessionId = it.sessionId
                                    // Stored before polling, so the id stays set even if polling
                                    // fails or completes empty.
                                    seatsSessionId = sessionId
                                    shoppingSeatsCartClient.pollShoppingSeatMap(context, sessionId)
                                }
                            }
                        }
                }
    }

    private fun buildContext(): Single<Pair<PriceQuoteData, ShoppingSeatCartClient.Context>> =
            shoppingCartQuoteManager
                .requireQuoteData()
                .map { quoteData ->
                    bookingContextManger.shoppedTrip
                    // Throwing inside map turns a missing traveler result into an error of the
                    // returned Single.
                    val priceQuoteData = bookingContextManger.selectTravelersResult?.priceQuoteData
                            ?: throw IllegalArgumentException("PriceQuoteData should be available in Seats")

                    // The itinerary id comes from the traveler price quote, while the quote and
                    // session ids come from the cart quote data.
                    priceQuoteData to ShoppingSeatCartClient.Context(
                            itineraryId = priceQuoteData.itinerary.id,
                            priceQuoteId = quoteData.quoteId,
                            quoteSessionId = quoteData.quoteSessionId,
                            shoppedFlightProductId = quoteData.shoppedFlightProductId,
                            tripId = BasePriceQuoteProviderImpl.computeTripIdString(bookingContextManger.shoppedTrip)
                    )
                }
}
