/*
 * Assembles a DetailDatePickerCoordinator by resolving its three collaborators from the same Koin
 * scope. Each lookup receives the caller's DefinitionParameters unchanged, wrapped in its own
 * holder class. Whatever parameters built this coordinator therefore also reach the LoadedContext,
 * LodgingCoverNavigator and TravelDatesManager definitions.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.DetailDatePickerCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DetailDatePickerCoordinatorFactory :
        Function2<Scope, DefinitionParameters, DetailDatePickerCoordinator> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailDatePickerCoordinator {
        // Arguments are positional, so this order must match the coordinator's constructor.
        return DetailDatePickerCoordinator(
            scope.get<LoadedContext>(parameters = DetailDatePickerParams1(parameters)),
            scope.get<LodgingCoverNavigator>(parameters = DetailDatePickerParams2(parameters)),
            scope.get<TravelDatesManager>(parameters = DetailDatePickerParams3(parameters))
        )
    }

}
