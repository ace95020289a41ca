/*
 * Builds the selected location provider on top of the hotel user selection provider from the
 * scope. Definition parameters are received but never read or forwarded.
 */
package com.eldevan.mountainview.koin

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedLocationProviderFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SelectedLocationProviderImpl(
        scope.get<HotelUserSelectionProvider>())

}
