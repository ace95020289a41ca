/*
 * Koin definition that builds a PostBookingTakeoverCoordinatorImpl around a
 * PostBookingTakeoverNavigator resolved from the same scope and parameters.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostBookingTakeoverCoordinatorDefinition :
    Function2<Scope, DefinitionParameters, PostBookingTakeoverCoordinatorImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PostBookingTakeoverCoordinatorImpl {

        // Passing the parameters on keeps the activity available to the navigator.
        return PostBookingTakeoverCoordinatorImpl(scope.get<PostBookingTakeoverNavigator>(parameters = { parameters }))
    }
}
