/*
 * Builds a FareCarouselViewModelDelegate from reflective stubs and a fixed round-trip
 * FlightSearchParamsProvider. It supplies one slice with one fare and checks the disclaimer on
 * that fare in the last Loaded state. The action stream never emits, so every recorded change
 * comes from the loaded data. The main looper is idled so that work posted to it runs before the
 * values are read.
 */
package com.eldevan.air.search.farecarousel

import android.app.Application
import android.os.Looper
import com.eldevan.air.models.Airline
import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.Slice
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.shopping.DetailedSliceInfo
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.FareAppearance
import com.eldevan.air.models.shopping.FareAppearanceColor
import com.eldevan.air.models.shopping.Pricing
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.R
import com.eldevan.databinding.getTextValue
import com.eldevan.loadable.Success
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fares of a round-trip search carry the round-trip price disclaimer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FareCarouselViewModelDelegateTest {

    /**
     * Makes an instance of interface T by reflection. A method returning Observable gives the
     * passed answer, or null when none is passed; one returning String gives an empty string; any
     * other returns null.
     */
    private inline fun <reified T> stub(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                Observable::class.java -> answer
                String::class.java -> ""
                else -> null
            }
        } as T

    @Test
    fun roundTripFaresShowTheRoundTripDisclaimer() {
        val route = Route(Place("airport", "LIS", "Lisbon"), Place("airport", "CDG", "Paris"))
        val sliceId = Slice.Id("slice-1")
        val slice = Slice(sliceId, route, LocalDateTime(2030, 5, 10, 8, 0), LocalDateTime(2030, 5, 10, 11, 0), 0,
            Airline("Air", "AA"), 1, "2h", 0, null, null)
        val fare = Fare(Fare.Id("fare-1"), Pricing("€100", null, null, null, "€120", null, null, null), null, "Basic", "Basic",
            null, null, null, FareAppearance(FareAppearanceColor.Regular), 120.0, false, null)
        // The RoundTrip dates select the round-trip disclaimer. The slice and fare carry only
        // enough fields to produce one loaded fare.
        val params = FlightSearchParams(TripFilter(null, null), route,
            TravelDates.RoundTrip(LocalDate(2030, 5, 10), LocalDate(2030, 5, 17)), TravelersCount())
        // Only the fourth stub carries data: a Success with the slice id and a DetailedSliceInfo
        // holding the single fare.
        val delegate = FareCarouselViewModelDelegate(sliceId, null, stub(), stub(), stub(),
            stub(Observable.just(Success(sliceId, DetailedSliceInfo(listOf(fare), slice, null, emptyMap())))),
            object : FlightSearchParamsProvider {
                override var flightSearchParams = params
                override fun getFlightSearchParams() = Observable.just(params)
                override fun refresh() = Unit
            })

        // never() sends no actions and never completes; test() records every change the delegate
        // emits.
        val changes = delegate.transform(Observable.never()).test()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test unless the latest state is Loaded, and single() fails unless
        // exactly one fare was mapped.
        val loaded = changes.values().last().state as State.Loaded
        assertEquals(getTextValue(R.string.pricing_disclaimer_roundtrip), loaded.fares.single().pricing.priceDisclaimerText)
    }
}
