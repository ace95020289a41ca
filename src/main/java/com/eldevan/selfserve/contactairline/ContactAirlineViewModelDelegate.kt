/*
 * Builds the contact-airline screen state for one itinerary. The init block stores each
 * booking-details value in the inner state, and initialChange starts it empty, so mapState reports
 * Loading until a value arrives. The click handlers that mapState hands out call enqueue to emit
 * effects and leave the state unchanged.
 */
package com.eldevan.selfserve.contactairline

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import java.net.URL

internal class ContactAirlineViewModelDelegate(
        val itineraryId: Itinerary.Id,
        private val bookingManager: BookingManager
) : BaseMviDelegate<ContactAirlineViewModelDelegate.InnerState, State, Effect>() {

    init {
        // Each loaded booking becomes a change that stores it in the inner state.
        enqueue(
                bookingManager.getBookingDetails(itineraryId)
                        .map { bookingDetails ->
                            { innerState: InnerState -> asChange(innerState.copy(bookingDetails = bookingDetails)) }
                        }
        )
    }

    /**
     * Kept as a field so that every Loaded state holds the same function instance. Lambdas compare
     * by identity, so a new lambda on each mapState call would make otherwise equal states
     * unequal.
     */
    private val viewTripDetails: () -> Unit = {
        enqueue { withEffects(it, Effect.ViewTripDetails(itineraryId)) }
    }

    /**
     * Every CopyAndGoToAirlineWebsite built in mapState shares this instance, for the same
     * equality reason as viewTripDetails.
     */
    private val copyAndGoToAirlineWebsite: (BookingDetails.Reference, URL) -> Unit = { reference, url ->
        enqueue { withEffects(it, Effect.CopyAndGoToAirlineWebsite(reference, url)) }
    }

    override val initialChange: Change<InnerState, Effect> get() = asChange(InnerState(null))

    override fun mapState(innerState: InnerState): State = innerState.run {
        // A null value, as set by initialChange, means no booking has loaded yet.
        val details = bookingDetails ?: return State.Loading
        val tripSummary = details.itinerary.run { TripSummary(outbound, inbound) }
        State.Loaded(
                tripSummary,
                viewTripDetails,
                details.references.mapNotNull {
                    val airline = it.airline
                    val reference = it.reference
                    val manageBookingLink = it.manageBookingLink
                    // References without a manage-booking link are dropped and the rest keep their
                    // order, so three references with one missing link give two entries.
                    when (manageBookingLink) {
                        null -> null
                        else -> State.AirlineBookingDetails(
                                airline,
                                reference,
                                CopyAndGoToAirlineWebsite(
                                        reference, manageBookingLink,
                                        copyAndGoToAirlineWebsite
                                )
                        )
                    }
                }
        )
    }

    data class InnerState(val bookingDetails: BookingDetails?)

    /**
     * Binds a reference and URL to the callback so the view can call it with no arguments.
     * Data-class equality includes the callback, which matches across states because it is the
     * shared field.
     */
    internal data class CopyAndGoToAirlineWebsite(
            val reference: BookingDetails.Reference,
            val url: URL,
            val callback: (BookingDetails.Reference, URL) -> Unit
    ) : () -> Unit {
        override fun invoke() = callback(reference, url)
    }
}
