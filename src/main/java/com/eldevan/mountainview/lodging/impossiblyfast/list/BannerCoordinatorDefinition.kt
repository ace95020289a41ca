/*
 * Builds a BannerCoordinatorImpl by resolving its four collaborators from the Koin scope. Each
 * lookup wraps the caller's DefinitionParameters in its own holder. This lets the navigator,
 * experiments manager, tracker and action navigator definitions all read the same parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BannerCoordinatorDefinition : Function2<Scope, DefinitionParameters, BannerCoordinatorImpl> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): BannerCoordinatorImpl {
        // Lookups run in argument order, and a type with no definition in the scope makes Koin
        // throw before a coordinator is built.
        return BannerCoordinatorImpl(
            remoteUiLinkNavigator = scope.get<RemoteUiLinkNavigator>(parameters = BannerCoordinatorNavigatorParameters(it)),
            lodgingExperimentsManager = scope.get<LodgingExperimentsManager>(parameters = BannerCoordinatorExperimentsParameters(it)),
            lodgingListTracker = scope.get<LodgingListTracker>(parameters = BannerCoordinatorTrackerParameters(it)),
            actionNavigator = scope.get<ActionNavigator>(parameters = BannerCoordinatorActionParameters(it))
        )
    }
}
