/*
 * Builds an AppStateStore for Koin from the Android context registered with the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.store.AppStateStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppStateStoreDefinition : (Scope, DefinitionParameters) -> AppStateStore {

    /**
     * Parameters passed to this definition are unused.
     */
    override fun invoke(s: Scope, parameters: DefinitionParameters) = AppStateStore(s.androidContext())

}
