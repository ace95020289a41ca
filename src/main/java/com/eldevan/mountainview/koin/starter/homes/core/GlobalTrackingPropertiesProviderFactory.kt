/*
 * Koin definition that creates a new GlobalTrackingPropertiesProvider on each call. It leaves both
 * the scope and the definition parameters unused.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GlobalTrackingPropertiesProviderFactory : Function2<Scope, DefinitionParameters, GlobalTrackingPropertiesProvider> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GlobalTrackingPropertiesProvider {
        return GlobalTrackingPropertiesProvider()
    }
}
