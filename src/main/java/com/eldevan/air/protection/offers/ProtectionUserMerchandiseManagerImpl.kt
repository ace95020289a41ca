/*
 * Derives reactive offer, trip-selection and purchase streams from a protection merchandise store
 * and an upcoming-trips provider. The store's offers and selected offer feed both derived streams.
 * Trips are built by chaining switchMaps: offers, then selected offer, then upcoming trips.
 * Purchase data combines offers and selection and picks a cart item by itinerary or traveler
 * count.
 */
package com.eldevan.air.protection.offers

import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionWrapper
import com.eldevan.tracking.event.trackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class ProtectionUserMerchandiseManagerImpl(
        store: ProtectionUserMerchandiseStore,
        upcomingTripsProvider: UpcomingTripsProvider
) : ProtectionUserMerchandiseManager {

    override val offers: Observable<Option<ProtectionWrapper>> = store.offers

    /**
     * Yields HasOffer with the protection offers' tracking properties when the current wrapper has
     * protection offers, otherwise NoOffer.
     */
    private val eligibility: Observable<UserMerchandiseEligibility> = store.offers.map {
        it.value?.protectionOffers?.let { offers ->
            UserMerchandiseEligibility.HasOffer(offers.trackingProperties)
        } ?: UserMerchandiseEligibility.NoOffer
    }

    override val selectedOffer: Observable<MarketplaceOffer> = store.selectedOffer

    /**
     * Emits nothing until a wrapper with protection offers arrives; each new offers value
     * resubscribes to the selection, and each selection resubscribes to upcoming trips.
     */
    override val trips: Observable<TripSelectionData> = store.offers
            .filter { it.value != null }
            .map { it.value!! }
            .filter { it.protectionOffers != null }
            .map { it.protectionOffers!! }
            .switchMap { offers ->
                store.selectedOffer.map { Pair(it, offers) }
            }
            .switchMap { (marketplaceOffer, offers) ->
                upcomingTripsProvider.upcomingTrips.map { tripDetails ->
                    TripSelectionData(
                            screen = offers.tripSelectionScreen,
                            offeredTrips = tripDetails.filter { trip ->
                                trip.itinerary.id.value == marketplaceOffer.itineraryId
                            },
                            trackingProperties = offers.trackingProperties
                    )
                }
            }
            .distinctUntilChanged()

    /**
     * Emits once both store streams have emitted, then again whenever either changes.
     */
    override val purchaseData: Observable<PurchaseData> = Observables.combineLatest(
            store.offers, store.selectedOffer
    )
            .switchMap { (offersObject, selectedOffer) ->
                val offers = offersObject.value?.protectionOffers
                if (offers != null) {
                    // Itinerary-bound offers carry their own cart item; others are picked by traveler count
                    val (cartItem, trackingProperties) = if (selectedOffer.itineraryId != null) {
                        // Itinerary-bound offers add no extra per-item tracking properties.
                        CartItemAndTrackingData(selectedOffer.cartItem, null)
                    } else {
                        // Keys are traveler counts as strings, so 2 travelers looks up "2". A
                        // missing key leaves cartItem null, so description and prices are null.
                        val externalCartItem = selectedOffer.cartItemsByPaxCount[numberOfTravelers.toString()]
                        CartItemAndTrackingData(externalCartItem?.cartItem, externalCartItem?.trackingProperties)
                    }
                    Observable.just(
                            PurchaseData(
                                    checkoutScreen = offers.checkoutScreen,
                                    image = selectedOffer.productThumbnail,
                                    title = selectedOffer.productName,
                                    description = cartItem?.subtitle,
                                    displayPrice = cartItem?.price,
                                    price = cartItem?.price,
                                    trackingProperties = trackable {
                                        // Tracking properties are appended in order: offers, then
                                        // selected offer, then the per-count entry.
                                        appendTrackingArgs(offers.trackingProperties)
                                        appendTrackingArgs(selectedOffer.trackingProperties)
                                        appendTrackingArgs(trackingProperties)
                                    }
                            )
                    )
                } else {
                    // Without protection offers this combination produces no purchase data.
                    Observable.empty()
                }
            }

    override val numberOfTravelers: Int = store.numberOfTravelers
}
