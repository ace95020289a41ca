package com.eldevan.mountainview.koin

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TravelDatesProviderScopedBinding : Function2<Scope, DefinitionParameters, Any> {

    /**
     * Lookup of HotelUserSelectionProvider goes through this scope and fails if none can be
     * resolved there.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = TravelDatesProviderImpl(
        scope.get<HotelUserSelectionProvider>())

}
