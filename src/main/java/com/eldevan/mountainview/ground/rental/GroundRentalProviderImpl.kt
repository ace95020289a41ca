/*
 * Turns saved car rentals and saved itineraries into streams for the ground rental feature. The
 * rentals stream maps each stored rental into a domain CarRental. The flights stream joins
 * upcoming itineraries with the carriers stream. The details stream looks up one itinerary by id
 * and builds tracking properties from its first ad offer. Every stream reads from the shared
 * SavedItem stores, and reload asks the car rental store to refresh.
 */
package com.eldevan.mountainview.ground.rental

import com.eldevan.air.models.Itinerary
import com.eldevan.ground.model.CarRental
import com.eldevan.ground.model.Images
import com.eldevan.ground.model.Status
import com.eldevan.ground.model.Vehicle
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.ground.parcelable.toDomainModel
import com.eldevan.ground.rental.CarRentalDetails
import com.eldevan.ground.rental.GroundRentalProvider
import com.eldevan.mountainview.air.ItineraryNotFoundException
import com.eldevan.mountainview.air.selfserve.toItinerary
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.tracking.event.trackable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class GroundRentalProviderImpl(
    private val taggedSavedItems: TaggedSavedItems,
) : GroundRentalProvider {

    /**
     * Built once when the object is created, so every subscriber shares this same chain; an absent
     * saved value or a null rentals list emits an empty list rather than nothing.
     */
    override val carRentals: Observable<List<CarRental>> = SavedItem.CarRentals
        .value
        .latestOptional
        .map { option ->
            option.value?.rentals?.map {
                CarRental(
                    id = it.groundBookingId,
                    status = when (it.status) {
                        GroundParcelable.Status.Cancelled -> Status.Cancelled
                        GroundParcelable.Status.Pending -> Status.Pending
                        GroundParcelable.Status.Confirmed -> Status.Confirmed
                        GroundParcelable.Status.Failure -> Status.Failure
                        GroundParcelable.Status.NotConfirmed -> Status.NotConfirmed
                        GroundParcelable.Status.Unknown -> Status.Unknown
                    },
                    pickUpLocation = it.pickUpLocation.toDomainModel(),
                    dropOffLocation = it.dropOffLocation.toDomainModel(),
                    pickUpDateTime = it.pickUpDateTime,
                    dropOffDateTime = it.dropOffDateTime,
                    vehicle = it.vehicle.run {
                        Vehicle(
                            images = Images(images.illustrations),
                            kind = kind,
                            label = label
                        )
                    },
                    vendorName = it.vendorName,
                    supplierName = it.supplierName
                )
            } ?: emptyList()
        }

    /**
     * Once both sources have emitted, this emits again whenever either one emits. An unknown id
     * throws inside map, which ends the stream with ItineraryNotFoundException instead of
     * emitting.
     */
    fun getGroundRentalDetails(itineraryId: Itinerary.Id): Observable<CarRentalDetails> =
        Observables.combineLatest(
            SavedItem.Itineraries.value.latest
                .map {
                    it.all.find { it.id == itineraryId.value }
                        ?: throw ItineraryNotFoundException(itineraryId.value)
                },
            taggedSavedItems.carriersObservable
        ) { itinerary, carriers ->
            val caseRentalDetails = itinerary.adOffers.offers?.firstOrNull()
                ?: throw Exception("Couldn't find care rental details")

            // Takes the tracking properties of the first ad offer only. A null or empty offer list
            // throws above, which ends the stream with an error.
            val tracking = trackable {
                putAll(caseRentalDetails.trackingProperties)
            }

            CarRentalDetails(
                trackingProperties = tracking
            )
        }

    /**
     * A getter, so each access builds a new combined Observable. If no itineraries are saved, it
     * emits an empty list.
     */
    override val upcomingFlights: Observable<List<Itinerary>> get() =
        Observables.combineLatest(
            SavedItem.Itineraries.value.latestOptional,
            taggedSavedItems.carriersObservable
        ) { itineraries, carriers ->
            itineraries.value?.upcoming.orEmpty().map {
                it.toItinerary(carriers)
            }
        }

    /**
     * Drops the reloaded value, so callers see only completion or an error.
     */
    override fun reload(): Completable = SavedItem.CarRentals.value.reload().ignoreElement()
}
