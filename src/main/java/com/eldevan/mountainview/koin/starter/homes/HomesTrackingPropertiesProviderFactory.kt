/*
 * Koin definition function that returns a new GlobalTrackingPropertiesProvider on every call and
 * uses neither the scope nor the parameters.
 */
package com.eldevan.mountainview.koin.starter.homes

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesTrackingPropertiesProviderFactory :
  (Scope, DefinitionParameters) -> GlobalTrackingPropertiesProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GlobalTrackingPropertiesProvider()

  }
