/*
 * Koin definition function that builds a new ConfirmedSliceSelectionManagerImpl on each call and
 * ignores both the scope and the definition parameters it is given.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmedSliceSelectionManagerScoped : Function2<Scope, DefinitionParameters, ConfirmedSliceSelectionManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmedSliceSelectionManagerImpl {
        return ConfirmedSliceSelectionManagerImpl()
    }
}
