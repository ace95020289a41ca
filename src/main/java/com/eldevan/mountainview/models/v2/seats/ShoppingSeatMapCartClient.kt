/*
 * Drives the cart seat flow over ShoppingSeatMapCartApi in four steps that must run in order.
 * First it schedules the seat map, then polls it with the seats session id that scheduling
 * returned. Next it schedules the chosen seats with that same seats session id. Last it polls for
 * the itinerary with the quote session id that step three returned. Every request also carries the
 * context's price quote id and shopped flight product id. The two poll results go through
 * BaseShoppingSeatsMapClient's processing, which ShoppingSeatMapClient shares, so callers get
 * SeatMap and Itinerary values rather than polling wrappers.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.api.StringValue
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient.QuoteSessionId
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient.ScheduleSeatMapError
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient.ScheduleSeatMapResult
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient.SeatsSessionId
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollItineraryWithSeatSelection
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.PollSeatMapRequestType
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapRequestType
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapFailure
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapIneligible
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSeatsMapResponse.ScheduleSeatsMapSuccess
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.ScheduleSelectedSeats
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContextCart.SelectedSeatsRequestType
import io.reactivex.Maybe

class ShoppingSeatMapCartClient(
    private val shoppingSeatMapCartApi: ShoppingSeatMapCartApi,
    mapper: Mapper
) : BaseShoppingSeatsMapClient(mapper), ShoppingSeatCartClient {

    /**
     * First step of the flow; only a Success result yields the seats session id that the next two
     * steps take as an argument.
     */
    override fun scheduleShoppingSeatMap(context: ShoppingSeatCartClient.Context, currency: String): Maybe<ScheduleSeatMapResult> {
        // The seatsSessionId here is the context's quote session id. The seats session id in a
        // Success result is a separate value that the caller passes to pollShoppingSeatMap.
        return shoppingSeatMapCartApi.scheduleSeatMap(
            ScheduleSeatMap.CartPreBookingV2 (
                quoteId = context.priceQuoteId,
                shoppedFlightProductId = context.shoppedFlightProductId,
                seatsSessionId = context.quoteSessionId,
                request = ScheduleSeatMap.CartPreBookingV2.Request(
                    ScheduleSeatsMapRequestType.PreBookingScheduleSeatsMapRequest
                )
            )
        ).map {
            // An exception thrown inside map reaches subscribers as onError, so a Failure response
            // ends the Maybe with ScheduleSeatMapError. If the API Maybe completes empty, map
            // never runs and the result completes empty as well.
            when (it) {
                is ScheduleSeatsMapFailure -> throw ScheduleSeatMapError()
                // Ineligible is matched as a single object and carries no session id. Success
                // copies the wrapped string into the client's own SeatsSessionId, e.g.
                // StringValue("abc") becomes SeatsSessionId("abc").
                ScheduleSeatsMapIneligible -> ScheduleSeatMapResult.Ineligible
                is ScheduleSeatsMapSuccess -> ScheduleSeatMapResult.Success(SeatsSessionId(it.seatsSessionId.value))
            }
        }
    }

    /**
     * The seatsSessionId is taken from the argument, not from the context.
     */
    override fun pollShoppingSeatMap(context: ShoppingSeatCartClient.Context, seatsSessionId: SeatsSessionId): Maybe<SeatMap> {
        // The raw Maybe<SeatMapPolling> goes to the base class, which produces the Maybe<SeatMap>;
        // the request type marks this as a pre-booking poll.
        return processPollShoppingSeatMap(
            shoppingSeatMapCartApi.pollSeatMap(
                PollSeatMap.CartPreBookingV2 (
                    quoteId = context.priceQuoteId,
                    shoppedFlightProductId = context.shoppedFlightProductId,
                    seatsSessionId = StringValue(seatsSessionId.value),
                    request = PollSeatMap.CartPreBookingV2.Request(
                        pollSeatMapRequestType = PollSeatMapRequestType.PreBookingPollSeaMapRequest
                    )
                )
            )
        )
    }

    /**
     * Third step: sends the opaque selection data as its raw value and returns the quote session
     * id that pollShoppingSeatSelection expects.
     */
    override fun scheduleShoppingSeatSelection(
        context: ShoppingSeatCartClient.Context,
        selectedSeatsOpaqueData: Opaque,
        seatsSessionId: SeatsSessionId
    ): Maybe<QuoteSessionId> {

        // The seatsSessionId field carries the seats session. The context's itinerary id goes
        // inside PreBookingSelectedSeats as the reservation id.
        return shoppingSeatMapCartApi.scheduleSeatSelection(
            ScheduleSelectedSeats.CartPreBookingV2 (
                quoteId = context.priceQuoteId,
                shoppedFlightProductId = context.shoppedFlightProductId,
                seatsSessionId = StringValue(seatsSessionId.value),
                request = ScheduleSelectedSeats.CartPreBookingV2.Request(
                    opaqueData = selectedSeatsOpaqueData.value,
                    selectedSeatsRequestType = SelectedSeatsRequestType.PreBookingSelectedSeats(context.itineraryId)
                )
            )
        ).map {
            // Unwraps the response's quote session id string into the client's QuoteSessionId; an
            // empty API response leaves the Maybe empty.
            QuoteSessionId(it.quoteSessionId.value)
        }
    }

    /**
     * The seatsSessionId is the context's quote session id again. The quote session id from
     * scheduleShoppingSeatSelection goes in the request body.
     */
    override fun pollShoppingSeatSelection(context: ShoppingSeatCartClient.Context, quoteSessionId: QuoteSessionId): Maybe<Itinerary> {
        // Same shape as pollShoppingSeatMap, except the base class turns the SelectedSeatsPolling
        // into an Itinerary.
        return processPollShoppingSeatSelection(shoppingSeatMapCartApi.pollItineraryWithSeats(
            PollItineraryWithSeatSelection.CartPreBookingV2 (
                quoteId = context.priceQuoteId,
                shoppedFlightProductId = context.shoppedFlightProductId,
                seatsSessionId = context.quoteSessionId,
                request = PollItineraryWithSeatSelection.CartPreBookingV2.Request(
                    quoteSessionId = StringValue(quoteSessionId.value)
                )
            )
        ))
    }

}
