/*
 * Turns the saved itineraries into home-screen post-booking offers, and derives a single offer
 * state from them. itineraryOffers emits again whenever the saved Itineraries change, wrapping the
 * home-screen offer of each upcoming itinerary together with its id. eligibleTripProtectionOffer
 * is built on that stream and reports the first offer along with the number of upcoming trips. The
 * defaults on the constructor parameters can be replaced, for example in tests.
 */
package com.eldevan.mountainview.launch.api

import com.eldevan.air.protection.PostBookingTakeoverOffer
import com.eldevan.air.protection.offers.PostBookingOfferState
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersProvider
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.air.protection.toDomainModel
import com.eldevan.cache.SavedItem
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Observable

internal class PostBookingTakeoverOffersProviderImpl(
    itineraries: SavedItem<Itineraries> = com.eldevan.mountainview.utils.SavedItem.Itineraries.value,
    private val homeScreenOffers: (Itinerary) -> PostBookingTakeoverOffer? = { it.postBookingProtectionTakeovers?.homeScreenOffer },
) : PostBookingTakeoverOffersProvider {

    // A missing value or a null upcoming list gives an empty list rather than an error.
    // Itineraries without an offer are dropped.
    override val itineraryOffers: Observable<List<PostBookingTakeoverOfferWrapper>> =
        itineraries
            .latestOptional
            .map { itinerariesOptional ->
                itinerariesOptional.value?.upcoming?.mapNotNull { itinerary ->
                    val offerFromItinerary = homeScreenOffers(itinerary)
                    offerFromItinerary?.let {
                        PostBookingTakeoverOfferWrapper(
                            offer = it.toDomainModel(),
                            itineraryId = itinerary.id,
                            postBookingViewType = PostBookingTakeoverOfferWrapper.PostBookingViewType.HOME
                        )
                    }
                }.orEmpty()
            }

    override val eligibleTripProtectionOffer: Observable<PostBookingOfferState> =
        itineraryOffers
            .map { offers ->
                val firstOffer = offers.firstOrNull()
                if (firstOffer != null) {
                    // upcomingTripsSize is read from currentValue, not from the emitted list, so
                    // it also counts trips without an offer. For example, three upcoming trips
                    // with one offer give 3.
                    PostBookingOfferState.HasOffer(
                        offer = firstOffer,
                        upcomingTripsSize = itineraries.currentValue.orNull?.upcoming?.size ?: 0
                    )
                } else {
                    // An empty offer list, including one caused by missing itineraries, maps to
                    // NoOffer.
                    PostBookingOfferState.NoOffer
                }
            }
}
