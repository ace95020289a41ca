/*
 * Supplies a new DriverParametersProviderImpl on each call. The scope and parameters are accepted
 * only to match the Koin definition shape and are not used.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverParametersProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverParametersProviderFactory : Function2<Scope, DefinitionParameters, DriverParametersProviderImpl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverParametersProviderImpl {
    return DriverParametersProviderImpl()
  }
}
