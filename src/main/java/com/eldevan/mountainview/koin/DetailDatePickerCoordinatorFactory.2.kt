package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.DetailDatePickerCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for DetailDatePickerCoordinator. LoadedContext, LodgingCoverNavigator and
 * TravelDatesManager are all resolved with the caller's parameters, passed in constructor order.
 */
internal object DetailDatePickerCoordinatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailDatePickerCoordinator {
        return DetailDatePickerCoordinator(
            scope.get(
                clazz = LoadedContext::class,
                parameters = DetailDatePickerCoordinatorLoadedContextParameters(parameters)
            ),
            scope.get(
                clazz = LodgingCoverNavigator::class,
                parameters = DetailDatePickerCoordinatorNavigatorParameters(parameters)
            ),
            scope.get(
                clazz = TravelDatesManager::class,
                parameters = DetailDatePickerCoordinatorTravelDatesParameters(parameters)
            )
        )
    }
}
