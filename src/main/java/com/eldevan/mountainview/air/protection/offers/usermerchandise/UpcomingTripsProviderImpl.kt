/*
 * Builds the list of upcoming trips for protection offers by combining the user's itineraries with
 * the carrier directory. Each itineraries emission restarts a subscription to carriers, and every
 * carriers emission re-maps the latest itineraries into TripDetails, so the output updates when
 * either source changes. Each trip carries its converted itinerary, per-airline check-in
 * references, the hopper reference, a mapped status, an expiry flag and a density-specific
 * illustration.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.UpcomingTripsProvider
import com.eldevan.air.protection.offers.models.usermerchandise.TripDetails
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.air.models.Airline
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.isExpired
import com.eldevan.mountainview.air.selfserve.toItinerary
import com.eldevan.api.illustrations.forScreenDensity
import io.reactivex.Observable

class UpcomingTripsProviderImpl(
    private val carriers: Observable<Carriers>,
    private val itinerariesOption: Lazy<Observable<Itineraries>>,
    private val screenDensity: ScreenDensity,
) : UpcomingTripsProvider {

    /**
     * The getter builds a new chain on every access, though the lazy itineraries source is created
     * only on the first; switchMap drops the carriers subscription tied to the previous
     * itineraries.
     */
    override val upcomingTrips: Observable<List<TripDetails>>
        get() = itinerariesOption.value
            .switchMap { optional ->
                carriers.map { carrierList  ->
                    optional.upcoming.map { v2 ->
                        val itinerary = v2.toItinerary(carrierList)
                        // Locators whose airline code is missing from carriers are dropped, so two
                        // locators with only one known code give a list of one reference.
                        val carrierReferences = v2.itinerary.checkInLocators().mapNotNull { recordLocator ->
                            carrierList.carriers[recordLocator.airlineCode]?.let {
                                TripDetails.AirlineReference(
                                    Airline(it.name, recordLocator.airlineCode),
                                    reference = TripDetails.Reference(recordLocator.locator),
                                )
                            }
                        }
                        // The !! makes a hopper locator a precondition for every upcoming
                        // itinerary; a missing one throws inside map and errors the stream.
                        val reference = v2.hopperLocator()!!.let { TripDetails.Reference(it.locator) }
                        // Unknown has no TripDetails counterpart and becomes a null status.
                        val status = when (v2.status) {
                            Itinerary.Status.Modified -> TripDetails.Status.Modified
                            Itinerary.Status.Confirmed -> TripDetails.Status.Confirmed
                            Itinerary.Status.Pending -> TripDetails.Status.Pending
                            Itinerary.Status.Canceled -> TripDetails.Status.Canceled
                            Itinerary.Status.Unknown -> null
                        }
                        TripDetails(
                            itinerary,
                            carrierReferences,
                            reference,
                            status,
                            expired = v2.isExpired(),
                            illustration = v2.illustration?.forScreenDensity(screenDensity)?.horizontal
                        )
                    }
                }
            }
}
