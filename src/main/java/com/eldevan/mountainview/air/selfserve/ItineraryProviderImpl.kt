/*
 * Serves saved flight itineraries as reactive streams. It turns stored itinerary records into
 * domain itineraries, booking details and passenger pricing. Lookups by id read the latest saved
 * itineraries, and the booking methods combine them with the carriers and default links streams,
 * so results re-emit when any of those sources emits again. The past and upcoming lists emit an
 * empty option while no saved value exists. reload asks the saved item to refresh itself.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.air.selfserve.BookingProvider
import com.eldevan.air.selfserve.ItineraryProvider
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.air.ItineraryNotFoundException
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class ItineraryProviderImpl(
    val carriers: Observable<Carriers>,
    val defaultLinks: Observable<DefaultLinks>,
    val savedItem: Lazy<SavedItem<Itineraries>>,
    val screenDensity: ScreenDensity,
    val hopperLocaleReader: HopperLocaleReader
) : ItineraryProvider, BookingProvider {

    /**
     * The saved item is resolved only on first use, so building this provider does not touch
     * storage. The id lookups use latest, while the list methods use latestOptional because they
     * must handle the case where nothing is saved.
     */
    private val itineraries by lazy { savedItem.value.latest }
    private val itinerariesOption by lazy { savedItem.value.latestOptional }

    override fun getItinerary(itineraryId: Itinerary.Id): Observable<Itinerary> =
        Observable.combineLatest(
            itineraries.map {
                // An id that matches no itinerary makes map throw, and RxJava turns that into an
                // error that ends the stream instead of emitting a null.
                it.all.firstOrNull { i -> i.id == itineraryId.value }
                    ?: throw ItineraryNotFoundException(itineraryId.value)
            },
            carriers,
            object : BiFunction<com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary, Carriers, Itinerary> {
                override fun apply(
                    t1: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary,
                    t2: Carriers
                ): Itinerary = t1.toItinerary(t2)
            })

    override fun getBookingDetails(itineraryId: Itinerary.Id): Observable<BookingDetails> =
        Observable.combineLatest(
            itineraries.map {
                it.all.firstOrNull { i -> i.id == itineraryId.value }
                    ?: throw ItineraryNotFoundException(itineraryId.value)
            },
            carriers,
            defaultLinks,
            object : Function3<com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary, Carriers, DefaultLinks, BookingDetails> {

                // screenDensity comes from the constructor rather than from a stream, so a density
                // change is not reflected without a new provider.
                override fun apply(
                    itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary,
                    carriers: Carriers,
                    defaultLinks: DefaultLinks
                ): BookingDetails = itinerary.toBookingDetails(
                    carriers,
                    defaultLinks,
                    screenDensity
                )
            })

    override fun getPastBookings(): Observable<Option<List<BookingDetails>>> =
        itinerariesOption.switchMap { itinerariesOption ->
            val itineraries = itinerariesOption.value
            // switchMap drops the previous combination whenever a new saved value arrives, so each
            // list is built from the newest itineraries. When nothing is saved, it emits a single
            // none at once rather than waiting on carriers and links.
            if (itineraries != null) Observable.combineLatest(
                carriers,
                defaultLinks,
                object : BiFunction<Carriers, DefaultLinks, Option<List<BookingDetails>>> {
                    // An empty past list yields an Option holding an empty list, which is distinct
                    // from none meaning no saved itineraries.
                    override fun apply(t1: Carriers, t2: DefaultLinks): Option<List<BookingDetails>> =
                        Option(itineraries.past.map { it.toBookingDetails(t1, t2, screenDensity) })

                })
            else Observable.just(Option.none())
        }

    override fun getUpcomingBookings(): Observable<Option<List<BookingDetails>>> =
        itinerariesOption.switchMap { itinerariesOption ->
            val itineraries = itinerariesOption.value
            if (itineraries != null) Observable.combineLatest(
                carriers,
                defaultLinks,
                object : BiFunction<Carriers, DefaultLinks, Option<List<BookingDetails>>> {
                    // Same as the past list, but built from the upcoming itineraries.
                    override fun apply(t1: Carriers, t2: DefaultLinks): Option<List<BookingDetails>> =
                        Option(itineraries.upcoming.map { it.toBookingDetails(t1, t2, screenDensity) })

                })
            else Observable.just(Option.none())
        }

    /**
     * Unlike the other id lookups, this one does not wait on carriers. Passengers are built with
     * the app locale read each time a new itineraries value arrives.
     */
    override fun getPassengersForItinerary(itineraryId: Itinerary.Id): Observable<PassengerPricing> =
        itineraries.map {
            it.all.firstOrNull { i -> i.id == itineraryId.value }
                ?.toItineraryPassengers(hopperLocaleReader.appLocale)
                ?: throw ItineraryNotFoundException(itineraryId.value)
        }

    /**
     * The reloaded value is discarded, so callers see only completion or an error.
     */
    override fun reload(): Completable = savedItem.value.reload().ignoreElement()

}
