/*
 * Koin definition that builds a WatchesManagerImpl from a WatchesClient and a
 * WatchesSettingsProvider, in that argument order. FlightsModuleDefinitions registers it as a
 * single and maps WatchesClient onto the AlertsClient single.
 */
package com.eldevan.mountainview.koin

import com.eldevan.air.watches.WatchesClient
import com.eldevan.air.watches.WatchesManagerImpl
import com.eldevan.air.watches.WatchesSettingsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WatchesManagerDefinition : Function2<Scope, DefinitionParameters, WatchesManagerImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): WatchesManagerImpl {

        return WatchesManagerImpl(scope.get<WatchesClient>(clazz = WatchesClient::class, qualifier = null, parameters = null), scope.get<WatchesSettingsProvider>(clazz = WatchesSettingsProvider::class, qualifier = null, parameters = null))

    }

}
