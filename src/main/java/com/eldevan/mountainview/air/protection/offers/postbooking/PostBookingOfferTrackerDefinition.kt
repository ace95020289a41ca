/*
 * Koin definition that builds a PostBookingOfferTrackerImpl around a ForwardTrackingTracker
 * resolved from the scope, passing the caller's definition parameters through unchanged.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostBookingOfferTrackerDefinition :
    Function2<Scope, DefinitionParameters, PostBookingOfferTrackerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostBookingOfferTrackerImpl {

        // The tracker is resolved afresh on every invocation.
        return PostBookingOfferTrackerImpl(
            scope.get<ForwardTrackingTracker>(parameters = { parameters })
        )
    }
}
