/*
 * Koin definition function that builds a SlicePickerManagerImpl around a PickableSliceProvider
 * resolved from the given scope, so the manager uses whichever provider that scope binds.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.SlicePickerManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SlicePickerManagerFactory : Function2<Scope, DefinitionParameters, SlicePickerManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SlicePickerManagerImpl {
        return SlicePickerManagerImpl(
            scope.get<SlicePickerManagerImpl.PickableSliceProvider>()
        )
    }
}
