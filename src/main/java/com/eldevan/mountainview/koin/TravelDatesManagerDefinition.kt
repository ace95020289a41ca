/*
 * Builds a TravelDatesManagerImpl around a TravelDatesProvider found in the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TravelDatesManagerDefinition : (Scope, DefinitionParameters) -> Any {
    /**
     * The caller's parameters go on to the provider lookup through TravelDatesProviderParameters,
     * which returns them unchanged.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TravelDatesManagerImpl(
            scope.get<TravelDatesProvider>(parameters = TravelDatesProviderParameters(parameters))
        )
}
