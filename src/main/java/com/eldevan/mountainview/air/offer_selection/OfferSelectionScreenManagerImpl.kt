/*
 * Resolves the offer selection screen JSON for the current shopped trip. The public method waits
 * for the first experiments value, then takes the first shopped trip and passes it to a private
 * helper. The helper returns the screen stored on the trip's booking properties when present.
 * Otherwise it fetches fare details for the trip's fare and picks the matching fare's screen.
 */
package com.eldevan.mountainview.air.offer_selection

import com.google.gson.JsonObject
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.fare_details.FareDetailsInfoProvider
import com.eldevan.cache.SavedItem
import com.eldevan.mountainview.experiments.ExperimentsContainer
import com.eldevan.utils.Option
import io.reactivex.Maybe

class OfferSelectionScreenManagerImpl(
    val shoppedTripManager: ShoppedTripManager,
    val experimentsSavedItem: Lazy<SavedItem<ExperimentsContainer>>,
    val fareDetailsInfoProvider: FareDetailsInfoProvider
) : OfferSelectionScreenManager {

    override fun offerSelectionLink(): Maybe<Option<JsonObject>> {
        // The experiments container is not read here; this step only makes the link wait for it.
        // If latestItem completes without emitting, firstElement is empty and no link is produced.
        return experimentsSavedItem.value.latestItem.firstElement().flatMap {
            shoppedTripManager.shoppedTrip.firstElement().flatMap { shoppedTripOfferSelectionLink(Option(it)) }
        }
    }

    private fun shoppedTripOfferSelectionLink(shoppedTrip: Option<ShoppedTrip>): Maybe<Option<JsonObject>> {
        // A missing trip gives Option.none inside a successful Maybe rather than an empty Maybe.
        val trip = shoppedTrip.value ?: return Maybe.just(Option.none)
        val offerSelectionScreen = trip.trip.bookingProperties.offerSelectionScreen
        if (offerSelectionScreen != null) {
            return Maybe.just(
                Option(
                    value = offerSelectionScreen
                )
            )
        } else {

            // Requests details for this trip's single fare only; a missing value or no fare whose
            // fareId equals the trip fare id yields an empty Option.
            return fareDetailsInfoProvider.fareDetailsInfo(
                tripId = trip.trip.id,
                fareIds = listOf(trip.trip.tripFare.id),
                tripType = trip.trip.tripType
            ).map { fareDetailsInfo ->
                // Offer selection screen of this trip's fare, taken from the fetched fare details
                Option(fareDetailsInfo.value?.fares?.firstOrNull { it.fareId == trip.trip.tripFare.id.value }?.offerSelectionScreen)
            }
        }
    }
}
