/*
 * Reads its streams from TripSelectionManager, TravelersCountManager and
 * RebookingFlowParamProvider, and passes booking parameter updates straight to ShoppedTripManager.
 * The slice and shopped-trip managers are not observed. They are read synchronously each time the
 * combined stream builds a value.
 */
package com.eldevan.mountainview.air.protection.offers

import com.google.gson.JsonObject
import com.eldevan.air.models.RebookingFlow
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.shopping.TripSelection
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.RebookingFlowParamProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * Builds the shop protection request parameters from the current trip selection, travelers and
 * rebooking flow. A new value is emitted whenever one of them changes.
 */
class ProtectionOffersParametersManagerImpl(
    val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager,
    private val shoppedTripManager: ShoppedTripManager,
    private val tripSelectionManager: TripSelectionManager,
    private val travelersCountManager: TravelersCountManager,
    private val rebookingFlowParamProvider: RebookingFlowParamProvider,
) : ProtectionOffersParametersManager {

    /**
     * combineLatest emits nothing until each of the three sources has emitted at least once. After
     * that, any emission rebuilds the parameters with the latest values of the other two. The
     * opaque parameters are read at that moment, so a slice confirmed later shows up only with the
     * next emission.
     */
    override fun getParameters(): Observable<ProtectionOffersParametersManager.ShopProtectionRequestParameters> =
        Observable.combineLatest(
            tripSelectionManager.tripSelectionSubject,
            travelersCountManager.travelers,
            rebookingFlowParamProvider.getRebookingFlow(),
            Function3 { tripSelection: TripSelection, travelers: TravelersCount, rebookingFlow: Option<RebookingFlow> ->
                ProtectionOffersParametersManager.ShopProtectionRequestParameters(
                    tripSelection,
                    travelers,
                    rebookingFlow.value,
                    opaqueProtectionParameters()
                )
            }
        )

    /**
     * Both arguments pass through unchanged, and this class keeps no copy of them.
     */
    override fun updateBookingParameters(newOpaqueBookingParams: JsonObject?, currentOpaqueBookingParams: String?) {
        shoppedTripManager.updateBookingParameters(newOpaqueBookingParams, currentOpaqueBookingParams)
    }

    /**
     * Outbound slice first, then inbound slice, then the shopped trip's booking properties.
     */
    private fun opaqueProtectionParameters(): String? =
        confirmedSliceSelectionManager.confirmedOutboundSlice?.opaqueProtectionParameters
            ?: confirmedSliceSelectionManager.confirmedInboundSlice?.opaqueProtectionParameters
            ?: shoppedTripManager.shoppedTrip.value?.trip?.bookingProperties?.opaqueParameters
}
