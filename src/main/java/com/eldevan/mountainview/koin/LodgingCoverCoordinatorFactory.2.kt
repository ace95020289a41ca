package com.eldevan.mountainview.koin

import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LodgingCoverCoordinator. Each of the six dependencies has its own wrapper, but
 * every wrapper forwards the same caller parameters, so all six are resolved with identical
 * values. Arguments are positional and must match the constructor order.
 */
internal object LodgingCoverCoordinatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingCoverCoordinator {
        return LodgingCoverCoordinator(
            scope.get(
                clazz = LodgingCoverNavigator::class,
                parameters = LodgingCoverCoordinatorNavigatorParameters(parameters)
            ),
            scope.get(
                clazz = TakeoverDataNavigator::class,
                parameters = LodgingCoverCoordinatorContentModelParameters(parameters)
            ),
            scope.get(
                clazz = LodgingCoverContext::class,
                parameters = LodgingCoverCoordinatorCoverContextParameters(parameters)
            ),
            scope.get(
                clazz = LodgingTrackingStore::class,
                parameters = LodgingCoverCoordinatorTrackingStoreParameters(parameters)
            ),
            scope.get(
                clazz = LoaderCoordinator::class,
                parameters = LodgingCoverCoordinatorLoaderParameters(parameters)
            ),
            scope.get(
                clazz = RemoteUiLinkNavigator::class,
                parameters = LodgingCoverCoordinatorLinkNavigatorParameters(parameters)
            )
        )
    }
}
