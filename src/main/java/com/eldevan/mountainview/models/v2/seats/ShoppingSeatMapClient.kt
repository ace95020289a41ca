/*
 * Runs the same four-step seat flow as the cart client, but every request is keyed only by a
 * booking session token string, so no ids pass from one step to the next. Scheduling the seat map
 * and scheduling the selection return Completable, which reports only success or error. The caller
 * then polls with the same token. Poll results go through the base class processing, as in the
 * cart client.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatMap
import com.eldevan.api.Empty
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsClient
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.Poll
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSeatMap
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatsPurchaseContext.ScheduleSelectedSeats
import io.reactivex.Completable
import io.reactivex.Maybe

class ShoppingSeatMapClient(
    private val shoppingSeatMapApi: ShoppingSeatMapApi,
    mapper: Mapper
) : BaseShoppingSeatsMapClient(mapper), ShoppingSeatsClient {

    /**
     * Must complete before pollShoppingSeatMap has anything to poll for this token.
     */
    override fun scheduleShoppingSeatMap(bookingSessionToken: String): Completable {
        return shoppingSeatMapApi.scheduleSeatMap(
            ScheduleSeatMap.PreBooking(bookingSessionToken, Empty)
        )
    }

    /**
     * Both polls in this class send an identical Poll.PreBooking body; only the endpoint called
     * decides the result type.
     */
    override fun pollShoppingSeatMap(bookingSessionToken: String): Maybe<SeatMap> {
        return processPollShoppingSeatMap(
            shoppingSeatMapApi.pollSeatMap(
                Poll.PreBooking(bookingSessionToken, Empty)
            )
        )
    }

    override fun scheduleShoppingSeatSelection(
        bookingSessionToken: String,
        selectedSeatsOpaqueData: Opaque
    ): Completable {
        // The opaque selection travels as its raw value inside a Request; unlike the cart version,
        // no itinerary or reservation id is sent.
        return shoppingSeatMapApi.scheduleSeatSelection(
            ScheduleSelectedSeats.PreBooking(bookingSessionToken,
                ScheduleSelectedSeats.Request(selectedSeatsOpaqueData.value))
        )
    }
    /**
     * Polls with the same token used to schedule the selection, and the base class turns the
     * SelectedSeatsPolling into an Itinerary.
     */
    override fun pollShoppingSeatSelection(bookingSessionToken: String): Maybe<Itinerary> {
        return processPollShoppingSeatSelection(
            shoppingSeatMapApi.pollItineraryWithSeats(
                Poll.PreBooking(bookingSessionToken, Empty)
            )
        )
    }

}
