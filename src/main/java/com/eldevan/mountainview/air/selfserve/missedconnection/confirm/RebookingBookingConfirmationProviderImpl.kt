/*
 * Each property returns a new Observable that reads its manager only when subscribed, so every
 * subscription sees the managers' values at that moment rather than when the getter ran.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationContent
import com.eldevan.mountainview.air.book.confirm.BookingConfirmationProvider
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Observable

/**
 * Booking confirmation of a missed-connection rebooking: the booked rebooking's title and message,
 * and the itinerary confirmed by the rebooking.
 */
class RebookingBookingConfirmationProviderImpl(
    private val itineraryManager: RebookingConfirmationItineraryManager,
    private val resultContextManager: RebookingConfirmationResultContextManager
) : BookingConfirmationProvider {

    override val confirmationContent: Observable<BookingConfirmationContent>
        get() = Observable.fromCallable {
            // fromCallable defers this read. If reading rebookingResult throws, the error reaches
            // the subscriber as onError instead of the getter's caller.
            with(resultContextManager.rebookingResult) { BookingConfirmationContent(title, message) }
        }

    /**
     * Like the content above, it emits one item per subscription and then completes.
     */
    override val itinerary: Observable<Itinerary>
        get() = Observable.fromCallable { itineraryManager.confirmedItinerary }
}
