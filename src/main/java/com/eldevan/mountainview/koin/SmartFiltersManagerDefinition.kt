/*
 * Koin definition that builds a SmartFiltersManagerImpl from a LodgingListManager and a
 * SmartFilterSelectionProvider, both from the scope. Each lookup gets the caller's full parameter
 * set through its own wrapper class.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.smartfilters.SmartFilterSelectionProvider
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SmartFiltersManagerDefinition : Function2<Scope, DefinitionParameters, SmartFiltersManagerImpl> {
    /**
     * Kotlin evaluates arguments left to right, so the list manager is resolved before the
     * selection provider. Both receive the same parameters, not a split of them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SmartFiltersManagerImpl(
        scope.get<LodgingListManager>(parameters = SmartFiltersManagerListManagerParameters(parameters)),
        scope.get<SmartFilterSelectionProvider>(parameters = SmartFiltersManagerSelectionProviderParameters(parameters))
    )
}
