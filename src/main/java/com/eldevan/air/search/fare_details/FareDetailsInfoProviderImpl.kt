/*
 * Fetches fare details from the API for one-way and round trips, while multi-city trips get an
 * immediate empty Option with no network call. The request carries the trip and fare ids, the
 * ancillary manager's interFlows and opaque booking parameters, and a fare flow type mapped from
 * the current booking flow.
 */
package com.eldevan.air.search.fare_details

import com.eldevan.air.api.fare.FareDetailsApi
import com.eldevan.air.api.fare.models.FareDetailsRequest
import com.eldevan.air.api.fare.models.FareDetailsResponse
import com.eldevan.air.models.TripType
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.utils.Option

import io.reactivex.Maybe

class FareDetailsInfoProviderImpl(
    private val fareDetailsApi: FareDetailsApi,
    private val fareDetailsFlowTypeProvider: FareDetailsFlowTypeProvider,
    private val shopFareAncillaryManager: ShopFareAncillaryManager?
) : FareDetailsInfoProvider {
    override fun fareDetailsInfo(
        tripId: Trip.Id,
        fareIds: List<Fare.Id>,
        tripType: TripType
    ): Maybe<Option<FareDetailsResponse>> {
        return when (tripType) {
            TripType.MultiCity -> Maybe.just<Option<FareDetailsResponse>>(Option.none())
            TripType.RoundTrip,
            TripType.OneWay -> fareDetailsInfo(tripId, fareIds)
        }
    }

    /**
     * Read again on each access, and null whenever no ancillary manager was injected.
     */
    override val interFlows: List<String>?
        get() = shopFareAncillaryManager?.interFlows()

    fun fareDetailsInfo(
        tripId: Trip.Id,
        fareIds: List<Fare.Id>
    ): Maybe<Option<FareDetailsResponse>> {

        // Price-freeze flows ask for the exercise fare flow, and regular booking asks for the
        // regular shop flow.
        val fareFlowType = when (fareDetailsFlowTypeProvider.flowType) {
            FareDetailsFlowTypeProvider.FlowType.RegularBooking -> FareDetailsRequest.FareFlowType.RegularShop
            FareDetailsFlowTypeProvider.FlowType.PriceFreeze -> FareDetailsRequest.FareFlowType.PriceFreezeExercise
        }

        val request = FareDetailsRequest(
            tripId.value,
            fareIds.map { it.value },
            interFlows,
            shopFareAncillaryManager?.protectionOffers?.opaqueBookingParameters,
            fareFlowType
        )
        // API errors end as Option.none(), so callers see a miss rather than an error signal.
        return fareDetailsApi.fareDetailsInfo(request)
            .map { Option(it) }
            .onErrorReturnItem(Option.none())
    }
}
