/*
 * Gathers data about a just-booked flight and saves it for later sharing. The suspend method, on
 * the default dispatcher, reads the current shopped trip and search parameters, awaits a shop id
 * from the solutions response, and hands one combined share item to the share manager. A missing
 * trip or shop id ends the call quietly; thrown errors are logged, not rethrown.
 */
package com.eldevan.air.share.android

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.api.prediction.solutions
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.share.FlightShareItem
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.air.models.Itinerary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingle
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class PostBookingShareSaverManagerImpl(
    private val postBookingShareManager: PostBookingShareManager,
    private val shoppedTripManager: ShoppedTripManager,
    private val predictionAndShopProvider: PredictionAndShopProvider,
    private val flightSearchParamsProvider: FlightSearchParamsProvider
) : PostBookingShareSaverManager {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val logger: Logger by getLogger<PostBookingShareSaverManagerImpl>()

    override suspend fun afterPurchaseStoreSharingData(itineraryId: Itinerary.Id, dateOfFlight: DateTime) {
        withContext(defaultDispatcher) {

            runCatching {
                // Nothing is saved when no trip is being shopped; the return leaves withContext,
                // so the failure log is skipped as well.
                val shoppedTrip = shoppedTripManager.shoppedTrip.value
                    ?: return@withContext

                val flightSearchParams = flightSearchParamsProvider.flightSearchParams
                // Suspends until the Rx single emits; an error from it is caught by runCatching
                // and reaches onFailure.
                val solutionsResponse = predictionAndShopProvider.getSolutionsResponse(flightSearchParams).awaitSingle()
                val shopId = solutionsResponse.solutions?.shopId
                    ?: return@withContext

                // Expiry is one day after the current local time, so an item built at 10:00
                // expires at 10:00 the next day.
                val flightShareItem = FlightShareItem(
                    itineraryId = itineraryId,
                    tripId = shoppedTrip.trip.id,
                    fareId = shoppedTrip.fareId,
                    shopId = ShopId(shopId),
                    expiryDate = LocalDateTime().plusDays(1),
                    dateOfFlight = dateOfFlight,
                    tripFilter = flightSearchParams.tripFilter,
                    route = flightSearchParams.route,
                    travelDates = flightSearchParams.travelDates
                )

                postBookingShareManager.save(flightShareItem)

            }.onFailure {
                logger.e("Error while saving info for post booking share", it)
            }
        }
    }
}
