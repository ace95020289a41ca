/*
 * Builds a DriverCoordinatorImpl from the current Koin scope and has the shape of a Koin
 * definition function. All five collaborators are resolved through that scope, and the caller's
 * definition parameters are passed unchanged to each lookup.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverFragmentNavigator
import com.eldevan.ground.driver.DriverNavigator
import com.eldevan.ground.driver.DriverParametersProvider
import com.eldevan.ground.driver.OnDriverSelectedProvider
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverCoordinatorFactory : Function2<Scope, DefinitionParameters, DriverCoordinatorImpl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverCoordinatorImpl {
    // Argument order must match the DriverCoordinatorImpl constructor. If any dependency has no
    // definition reachable from this scope, the lookup fails as soon as the coordinator is
    // created.
    return DriverCoordinatorImpl(
        scope.get<DriverNavigator>(parameters = { parameters }),
        scope.get<DriverFragmentNavigator>(parameters = { parameters }),
        scope.get<OnDriverSelectedProvider>(parameters = { parameters }),
        scope.get<DriverParametersProvider>(parameters = { parameters }),
        scope.get<InternationalExperimentsManager>(parameters = { parameters })
    )
  }
}
