/*
 * Runs RebookingBookingLoaderViewModelDelegate against stub managers and collects the effects it
 * emits. The effects helper takes the two inputs the tests vary: the Completable that opening the
 * booking session returns, and the itinerary context stream. The other stubs are fixed: the
 * session token is token, the selected flight is one slice with fixed trip and fare ids, and
 * loading the confirmation completes empty. Each test expects exactly one
 * RebookingConfirmationLoadingFailed effect.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import android.app.Application
import android.os.Looper
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.LegacyBookingSession
import com.eldevan.air.missedconnectionrebook.RebookingConfirmationDetails
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

/**
 * The rebooking's booking loader reports a failure, for the fragment's error dialog, when the
 * confirmation or the booking session can't be had.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RebookingBookingLoaderViewModelDelegateTest {

    /**
     * The one slice used both for the selected flight and inside the booked itinerary: LIS to CDG,
     * 9:00 to 11:35 on one day.
     */
    private val slice = Slice(Slice.Id("out"), Route(Place("airport", "LIS", "Lisbon"), Place("airport", "CDG", "Paris")),
        LocalDateTime(2030, 5, 1, 9, 0), LocalDateTime(2030, 5, 1, 11, 35), 0, Airline("TAP Air Portugal", "TP"), 1, "2h 35m", 0, null, null)

    /**
     * Builds the delegate with the given session opening and itinerary context, sends it no
     * events, drains the main looper and returns every effect of every emitted change, in order.
     */
    private fun effects(openSession: Completable, itineraryContext: Observable<RebookingManager.RebookingItineraryContext>): List<Effect> {
        val sessions = object : BookingSessionManager<LegacyBookingSession> {
            override fun getSession() = Single.just(LegacyBookingSession("token"))
            // The only varying part of this stub; getSession and closeSession always succeed.
            override fun openSession(type: BookingSessionClient.Type) = openSession
            override fun closeSession() = Completable.complete()
        }
        val selection = object : RebookingSelectionManager {
            override val rebookingRoute get() = TODO()
            override var selectedFlight = RebookingManager.RebookingFlight(slice, TripReference(Trip.Id("trip"), Fare.Id("fare")), null, emptyList(), emptyList())
            override fun setSelectedRoute(route: RebookingSelectionManager.RebookingRoute) = TODO()
        }
        // The client answers a failed confirmation request with no confirmation.
        val rebooking = object : RebookingManager {
            override fun getEntry() = TODO()
            override fun getFlightTabs() = TODO()
            override fun loadRebookingConfirmation(bookingSessionToken: String, originalItineraryId: Itinerary.Id, tripReference: TripReference, sliceDirection: SliceDirection) =
                Maybe.empty<RebookingConfirmationDetails>()
        }
        val contexts = object : RebookingContextManager {
            override val itineraryContext = itineraryContext
        }
        val changes = RebookingBookingLoaderViewModelDelegate(RebookingCoordinator.RebookingFlow.Connection, contexts, sessions, selection, rebooking)
            .transform(Observable.never()).test()
        // Effects are read only after this, so any that arrive later are not counted.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        // Flattening across all changes lets the exact-list assertions catch a duplicate failure
        // effect even when two changes carry it.
        return changes.values().flatMap { it.effects }
    }

    @Test
    fun aFailedConfirmationIsReported() {
        val pricing = PassengerPricing(emptyList(), PassengerPricing.TotalPricing("0", "EUR", "0", "0", "0", PassengerPricing.TotalPricing.PaymentDetails(null, null)))
        // The context names the booked itinerary and the outbound direction; with a session that
        // opens, this case reaches the confirmation load the stub answers empty.
        val context = RebookingManager.RebookingItineraryContext(Itinerary(Itinerary.Id("booked"), listOf(slice), false), null, SliceDirection.Outbound, pricing)
        assertEquals(listOf(Effect.RebookingConfirmationLoadingFailed), effects(Completable.complete(), Observable.just(context)))
    }

    @Test
    fun aSessionThatFailsToOpenIsReported() {
        // The session fails to open with an IOException and no itinerary context ever arrives, yet
        // one failure effect is still expected.
        assertEquals(listOf(Effect.RebookingConfirmationLoadingFailed), effects(Completable.error(IOException("offline")), Observable.never()))
    }
}
