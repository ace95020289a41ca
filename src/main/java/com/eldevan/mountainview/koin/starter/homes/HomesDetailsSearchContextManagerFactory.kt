/*
 * Koin definition function that creates a HomesDetailsSearchContextManagerImpl with no
 * dependencies; scope and parameters are accepted only to fit the function type.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.search.core.manager.impl.HomesDetailsSearchContextManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesDetailsSearchContextManagerFactory :
  (Scope, DefinitionParameters) -> HomesDetailsSearchContextManagerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HomesDetailsSearchContextManagerImpl()
  }
