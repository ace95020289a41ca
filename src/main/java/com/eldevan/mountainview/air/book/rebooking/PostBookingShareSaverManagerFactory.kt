/*
 * Builds the post-booking share saver for a Koin definition. It reads the booking's shopped trip
 * first and builds a real implementation only for a regular trip. For that implementation, the
 * flight search params provider comes from the scope whose id is the booking context's shopping
 * context id, and the caller's parameters are passed through a wrapper.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.share.PostBookingShareManager
import com.eldevan.air.share.PostBookingShareSaverManagerNoOp
import com.eldevan.air.share.android.PostBookingShareSaverManagerImpl
import com.eldevan.mountainview.air.book.BookingContextManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PostBookingShareSaverManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        val bookingContextManager = scope.get<BookingContextManager>()
        // Any shopped trip other than ShoppedTrip.Regular goes to the no-op branch, so no
        // shopping-scope lookups happen for it.
        return when (bookingContextManager.shoppedTrip) {
            is ShoppedTrip.Regular -> PostBookingShareSaverManagerImpl(
                scope.get<PostBookingShareManager>(),
                scope.get<ShoppedTripManager>(),
                scope.get<PredictionAndShopProvider>(),
                scope.getScope(scope.get<BookingContextManager>().shoppingContextId)
                    .get<FlightSearchParamsProvider>(null, FlightSearchParamsProviderParameters(parameters))
            )

            else -> PostBookingShareSaverManagerNoOp
        }
    }
}
