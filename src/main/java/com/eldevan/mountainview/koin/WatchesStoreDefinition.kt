/*
 * Supplies Koin with a new WatchesStore built with no dependencies, so neither the scope nor the
 * definition parameters are used.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.watches.WatchesStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WatchesStoreDefinition: (Scope, DefinitionParameters) -> WatchesStore {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        return@run WatchesStore()
    }

}
