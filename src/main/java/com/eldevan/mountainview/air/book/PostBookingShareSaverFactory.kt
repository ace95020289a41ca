/*
 * Chooses the post-booking share saver from the trip held by the scope's BookingContextManager. A
 * regular trip gets a PostBookingShareSaverManagerImpl wired with the share manager, the
 * shopped-trip manager, the prediction provider and the flight search params provider. Any other
 * trip gets the no-op object.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.air.share.PostBookingShareSaverManagerNoOp
import com.eldevan.air.share.android.PostBookingShareSaverManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostBookingShareSaverFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // BookingContextManager is resolved here for the trip and again inside the Regular branch
        // for the shopping context id; both lookups go to the current scope with no parameters.
        val trip = scope.get<BookingContextManager>(clazz = BookingContextManager::class, qualifier = null, parameters = null).shoppedTrip
        // Only ShoppedTrip.Regular builds the real saver; any other value, null included, falls to
        // the else branch and returns PostBookingShareSaverManagerNoOp.
        return when (trip) {
            is ShoppedTrip.Regular -> {
                val postBookingShareManager = scope.get<PostBookingShareManager>(clazz = PostBookingShareManager::class, qualifier = null, parameters = null)
                val shoppedTripManager = scope.get<ShoppedTripManager>(clazz = ShoppedTripManager::class, qualifier = null, parameters = null)
                val predictionAndShopMultiCabinProvider = scope.get<PredictionAndShopProvider>(clazz = PredictionAndShopProvider::class, qualifier = null, parameters = null)
                val shoppingContextId = scope.get<BookingContextManager>(clazz = BookingContextManager::class, qualifier = null, parameters = null).shoppingContextId
                // Search params come from the shopping context's scope, looked up by id, not from
                // the current scope, and the caller's definition parameters are forwarded through
                // FlightSearchParamsParameters.
                val flightSearchParamsProvider = scope.getScope(shoppingContextId).get<FlightSearchParamsProvider>(parameters = FlightSearchParamsParameters(parameters)::invoke, clazz = FlightSearchParamsProvider::class, qualifier = null)
                PostBookingShareSaverManagerImpl(
                    postBookingShareManager,
                    shoppedTripManager,
                    predictionAndShopMultiCabinProvider,
                    flightSearchParamsProvider)
            }
            else -> PostBookingShareSaverManagerNoOp
        }
    }
}
