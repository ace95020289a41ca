/*
 * Turns the booking manager's past bookings into list screen states and turns taps on those
 * bookings into effects. On construction it reloads the manager, then feeds each non-null
 * past-bookings value into the inner state as a change. mapState derives Loading, Empty or Loaded
 * from that inner state. Each loaded item carries handlers that enqueue an effect for opening the
 * booking, its travel credit or one of its support funnels.
 */
package com.eldevan.selfserve.bookings.past

import com.google.gson.JsonElement
import com.eldevan.air.models.getTravelDates
import com.eldevan.air.selfserve.Bookings
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.selfserve.TravelCreditStatus
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.selfserve.R

class PastBookingsViewModelDelegate(bookingManager: BookingManager) :
    BaseMviDelegate<PastBookingsViewModelDelegate.InnerState, State, Effect>() {

        /**
         * A null list means no bookings have arrived yet, while an empty list means they arrived
         * and there are none; mapState tells these apart.
         */
        data class InnerState(val pastBookings: List<BookingDetails>?)

        init {
            /**
             * The pastBookings stream is chained after reload with andThen, so it follows the
             * reload. Null values are filtered out, so the state stays null, and the screen stays
             * Loading, until a real list arrives. Each list becomes a function that copies it into
             * whatever the current state is.
             */
            bookingManager.reload()
                .andThen(
                    bookingManager.pastBookings
                        .filter { it.value != null }
                        .map { it.value!! }
                        .map { it }
                        .map { bookings: Bookings ->
                            { state: InnerState -> state.copy(pastBookings = bookings).asChange() }
                        }
                )
                .enqueue()
        }

        /**
         * Starting with null makes the first mapped state Loading.
         */
        override val initialChange: Change<InnerState, Effect> = InnerState(pastBookings = null).asChange()

    override fun mapState(innerState: InnerState): State =
        if (innerState.pastBookings == null) {
            State.Loading
        } else {
            with(innerState.pastBookings) {
                if (isEmpty()) {
                    State.Empty
                } else {
                    // Builds one BookingItem per booking, in the same order, and copies them into
                    // an ArrayList.
                    State.Loaded(ArrayList(map { details ->
                        val itinerary = details.itinerary
                        val route = itinerary.route
                        val travelDates = details.itinerary.getTravelDates()
                        // The click handler is bound to this booking's details with runWith. When
                        // supportFunnels is null the item gets an empty CTA list. Each funnel's
                        // CTA emits its own JSON element.
                        BookingItem(
                            itinerary,
                            details.status,
                            details.references,
                            details.pnr?.value,
                            route,
                            travelDates,
                            { booking: BookingDetails ->
                                enqueue { it.withEffects(Effect.OnBookingClicked(booking)) }
                            }.runWith(details),
                            details.travelCredit?.takeIf { it.status == TravelCreditStatus.Available }?.run {
                                // Reached only when a travel credit exists and its status is
                                // Available; otherwise the item's banner is null. One green tint
                                // colors both the icon and the banner.
                                val tint = ColorResource.Id(R.color.green_50)
                                // The banner id is a new random UUID, so it differs each time
                                // mapState runs.
                                FlatAnnouncementBanner(
                                    java.util.UUID.randomUUID().toString(),
                                    DrawableState.Value(
                                        DrawableResource.Id(R.drawable.ic_dollar_sign),
                                        Visibility.Visible,
                                        tint
                                    ),
                                    TextState.Value(R.string.travel_credit_available),
                                    TextState.Gone,
                                    FlatAnnouncementBanner.PrimaryCta(
                                        TextState.Gone,
                                        { booking: BookingDetails ->
                                            enqueue { it.withEffects(Effect.OnTravelCreditClicked(booking)) }
                                        }.runWith(details)
                                    ),
                                    null,
                                    tint
                                )
                            },
                            details.supportFunnels?.map { funnel ->
                                Cta(
                                    funnel.title.getTextValue(),
                                    { element: JsonElement ->
                                        enqueue { it.withEffects(Effect.OnSupportFunnelClicked(element)) }
                                    }.runWith(funnel.funnel)
                                )
                            }.orEmpty()
                        )
                    }))
                }
            }
        }
}
