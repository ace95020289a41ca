/*
 * Creates a LodgingCoverCoordinator from six collaborators, each resolved from the current Koin
 * scope. Every lookup forwards the incoming DefinitionParameters untouched through its own
 * numbered holder. Whatever values the caller supplies when requesting the coordinator are
 * therefore available to the definition of each dependency as well.
 */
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

object LodgingCoverCoordinatorFactory :
        Function2<Scope, DefinitionParameters, LodgingCoverCoordinator> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LodgingCoverCoordinator {
        // The six lookups are positional constructor arguments, so reordering them means matching
        // the coordinator's parameter order. Each type must be resolvable from this scope, or
        // building the coordinator fails at the lookup that cannot be satisfied.
        return LodgingCoverCoordinator(
            scope.get<LodgingCoverNavigator>(parameters = LodgingCoverCoordinatorParams1(parameters)),
            scope.get<TakeoverDataNavigator>(parameters = LodgingCoverCoordinatorParams2(parameters)),
            scope.get<LodgingCoverContext>(parameters = LodgingCoverCoordinatorParams3(parameters)),
            scope.get<LodgingTrackingStore>(parameters = LodgingCoverCoordinatorParams4(parameters)),
            scope.get<LoaderCoordinator>(parameters = LodgingCoverCoordinatorParams5(parameters)),
            scope.get<RemoteUiLinkNavigator>(parameters = LodgingCoverCoordinatorParams6(parameters))
        )
    }

}
