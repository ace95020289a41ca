package com.eldevan.mountainview.air.book.steps.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.api.StringValue
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Maybe

/**
 * Seat calls of the cart flow. Scheduling the seat map opens a seats session, whose id the seat map
 * poll and the seat selection need; scheduling the selection gives the quote session id that its
 * poll needs.
 */
interface ShoppingSeatCartClient {

    fun scheduleShoppingSeatMap(context: Context, currency: String): Maybe<ScheduleSeatMapResult>

    fun pollShoppingSeatMap(context: Context, seatsSessionId: SeatsSessionId): Maybe<SeatMap>

    fun scheduleShoppingSeatSelection(
        context: Context,
        selectedSeatsOpaqueData: Opaque,
        seatsSessionId: SeatsSessionId
    ): Maybe<QuoteSessionId>

    fun pollShoppingSeatSelection(context: Context, quoteSessionId: QuoteSessionId): Maybe<Itinerary>

    /**
     * The ids of the cart quote and of the itinerary that every seat request names.
     */
    data class Context(
        val itineraryId: String,
        val priceQuoteId: StringValue,
        val quoteSessionId: StringValue,
        val shoppedFlightProductId: StringValue,
        val tripId: String,
    )

    data class SeatsSessionId(val value: String)

    data class QuoteSessionId(val value: String)

    sealed class ScheduleSeatMapResult {
        object Ineligible : ScheduleSeatMapResult()
        data class Success(val sessionId: SeatsSessionId) : ScheduleSeatMapResult()
    }

    /**
     * The server refused to open a seats session.
     */
    class ScheduleSeatMapError : Exception()
}
