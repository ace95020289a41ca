/*
 * Creates a DriverListProviderImpl that pairs the PeopleApi with a Logger, both resolved from the
 * current Koin scope.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverListProviderFactory : Function2<Scope, DefinitionParameters, DriverListProviderImpl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverListProviderImpl {
    // PeopleApi is resolved without parameters, while the Logger lookup receives the caller's
    // parameters.
    return DriverListProviderImpl(
        scope.get<PeopleApi>(),
        scope.get<Logger>(parameters = { parameters })
    )
  }
}
