/*
 * Assembles a DriverListManagerImpl from a DriverListProvider and a DefaultDriverProvider, both
 * taken from the current Koin scope.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DefaultDriverProvider
import com.eldevan.ground.driver.DriverListManagerImpl
import com.eldevan.ground.driver.DriverListProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DriverListManagerFactory : Function2<Scope, DefinitionParameters, DriverListManagerImpl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DriverListManagerImpl {
    // Only the list provider receives the caller's parameters; the default provider is looked up
    // without any.
    return DriverListManagerImpl(
        scope.get<DriverListProvider>(parameters = { parameters }),
        scope.get<DefaultDriverProvider>()
    )
  }
}
