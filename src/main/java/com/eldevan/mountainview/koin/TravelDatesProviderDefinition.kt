package com.eldevan.mountainview.koin

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TravelDatesProviderDefinition : (Scope, DefinitionParameters) -> Any {
    /**
     * Parameters are ignored here. Only HotelUserSelectionProvider from the scope shapes this
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TravelDatesProviderImpl(
            scope.get<HotelUserSelectionProvider>()
        )
}
