/*
 * Drives PostBookingViewModelDelegate through its lodging prompt, using a fixed content model and
 * a stub booked itinerary. It subscribes to the delegate's changes and sends no events. It
 * triggers the tap animation and then the call to action from the latest Loaded state, idling the
 * main looper after each step. It then checks the dates of the single OnTapCta effect.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import android.app.Application
import android.os.Looper
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.lodging.bridge.model.DateSelection
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.UserDisplay
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.stub.backend.TripsAnswers
import io.reactivex.Observable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The lodging call to action after a one-way flight searches a stay of one night from the departure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostBookingViewModelDelegateTest {

    @Test
    fun oneWayFlightCtaSearchesOneNightFromDeparture() {
        val prompt = ContentModelData.PostBookingBunnyBundlePrompt("Find a hotel", "", "Surprise", "", true, "Opened", "", true, null, null, null, null)
        // Every content request, whatever its arrangement, gets this one prompt; the unchecked
        // cast holds only while the delegate asks for this prompt's type.
        val provider = object : ContentModelProvider {
            @Suppress("UNCHECKED_CAST")
            override fun <Model : ContentModelData> getContentfulExperiment(arrangement: ContentfulArrangement): Observable<Model> =
                Observable.just(prompt as Model)
        }
        // The id is a name-based UUID of a fixed string, so each run asks the stub trip answers
        // for the same booked itinerary; the !! fails the test if none comes back.
        val itinerary = TripsAnswers.bookedItinerary(UUID.nameUUIDFromBytes("LIS-CDG-TP432".toByteArray()).toString())!!
        val delegate = PostBookingViewModelDelegate(provider, ShareableItinerary(itinerary, null, UserDisplay("", "", null, null), null, null, null), emptyList())

        // Observable.never() sends no UI events, so every state and effect recorded comes from the
        // delegate's own work and from the callbacks invoked below.
        val changes = delegate.transform(Observable.never()).test()
        // Pending work runs before the latest state is read; the cast fails the test if that state
        // is not Loaded or the callback is null.
        shadowOf(Looper.getMainLooper()).idle()
        (changes.values().last().state as State.Loaded).onTapAnimation!!()
        shadowOf(Looper.getMainLooper()).idle()
        (changes.values().last().state as State.Loaded).onCta!!()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test if the call to action produced no OnTapCta effect or more than
        // one, across all changes.
        val reference = changes.values().flatMap { it.effects }.filterIsInstance<Effect.OnTapCta>().single().reference!!
        val departure = itinerary.departureDate()
        // The stay starts on the departure date and ends a day later, e.g. a May 1 departure gives
        // May 1 to May 2.
        assertEquals(DateSelection.RoundTrip(departure, departure.plusDays(1)), reference.dates)
    }
}
