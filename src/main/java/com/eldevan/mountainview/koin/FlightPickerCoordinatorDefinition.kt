/*
 * Builds FlightPickerCoordinatorImpl from the Koin scope. It resolves the coordinator's
 * FlightLaunchNavigator with the caller's own parameters, so the navigator's definition receives
 * the same arguments.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.flightlink.FlightPickerCoordinatorImpl
import com.eldevan.mountainview.lodging.onboarding.FlightLaunchNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlightPickerCoordinatorDefinition :
    Function2<Scope, DefinitionParameters, FlightPickerCoordinatorImpl> {
    /**
     * DefinitionParametersProvider hands the incoming parameters to the nested lookup unchanged.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightPickerCoordinatorImpl =
        FlightPickerCoordinatorImpl(
            scope.get<FlightLaunchNavigator>(parameters = DefinitionParametersProvider(parameters))
        )
}
