/*
 * Loads booking details for one itinerary and maps them to screen state, turning each reference
 * that has a manage link into a row whose action enqueues a copy-and-go effect. Inner state starts
 * with null details, which maps to Loading; once the fetch replaces them, mapState yields Loaded.
 */
package com.eldevan.selfserve.manageschedulechange

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.play.R
import java.net.URL

class ManageScheduleChangeViewModelDelegate(
    itineraryId: Itinerary.Id,
    private val bookingManager: BookingManager
) :
    BaseMviDelegate<ManageScheduleChangeViewModelDelegate.InnerState, State, Effect>() {

    private val illustrationRes = R.drawable.check_in

    init {
        // The fetch is queued at construction, and each booking it emits replaces the inner
        // state's details.
        enqueue(
            bookingManager.getBookingDetails(itineraryId)
                .map { booking -> { it.copy(bookingDetails = booking).asChange() } }
        )
    }

    private val copyAndGoToAirlineWebsite = { reference: BookingDetails.Reference, url: URL ->
        enqueue { withEffects(it, Effect.CopyAndGoToAirlineWebsite(reference, url)) }
    }

    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(bookingDetails = null).asChange()

    override fun mapState(innerState: InnerState): State {
        val bookingDetails = innerState.bookingDetails
        return if (bookingDetails == null) State.Loading
        else {
            // References without a manage link are skipped, so two references where only one has a
            // link give a single row, and none gives an empty list.
            val airlineBookingDetails =
                bookingDetails.references.mapNotNull { reference ->
                    reference.manageBookingLink?.let { url ->
                        State.AirlineBookingDetails(
                            airline = reference.airline,
                            bookingReference = reference.reference,
                            manage = CopyAndGoToAirlineWebsite(
                                reference.reference,
                                url,
                                copyAndGoToAirlineWebsite
                            )
                        )
                    }
                }

            State.Loaded(
                bookingDetails = airlineBookingDetails,
                illustrationRes = illustrationRes,
            )
        }
    }

    data class InnerState(
        val bookingDetails: BookingDetails?,
    )

    /**
     * As a data class it compares equal to another instance holding the same reference, url and
     * callback, which a fresh lambda per mapped state would not.
     */
    private data class CopyAndGoToAirlineWebsite(
        val reference: BookingDetails.Reference,
        val url: URL,
        private val callback: (BookingDetails.Reference, URL) -> Unit
    ) : Function0<Unit> {
        override fun invoke() = callback(reference, url)
    }
}
