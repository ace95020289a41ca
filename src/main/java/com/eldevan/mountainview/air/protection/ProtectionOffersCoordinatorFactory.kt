/*
 * Builds a ProtectionOffersCoordinator from six dependencies resolved in the Koin scope. The
 * caller's definition parameters go to every one of those lookups through a small provider for
 * each dependency. In tripProtectionModule, the navigator lookup reaches
 * ProtectionOffersNavigatorFactory, which throws unless an AppCompatActivity is among these
 * parameters. So whoever requests the coordinator there must pass the activity.
 */
package com.eldevan.mountainview.air.protection

import com.google.gson.Gson
import com.eldevan.air.protection.offers.ProtectionOffersCoordinator
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProtectionOffersCoordinatorFactory : (Scope, DefinitionParameters) -> ProtectionOffersCoordinator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProtectionOffersCoordinator {
        // Each provider returns the same parameters object, so every dependency is resolved with
        // exactly the values the coordinator was requested with.
        return ProtectionOffersCoordinator(
            scope.get<Gson>(parameters = CoordinatorGsonParametersProvider(parameters)),
            scope.get<ShopFareAncillaryManager>(parameters = CoordinatorAncillaryManagerParametersProvider(parameters)),
            scope.get<RemoteUiLinkNavigator>(parameters = CoordinatorRemoteUiNavigatorParametersProvider(parameters)),
            scope.get<ForwardTrackingTracker>(parameters = CoordinatorTrackerParametersProvider(parameters)),
            scope.get<ProtectionOffersNavigator>(parameters = CoordinatorNavigatorParametersProvider(parameters)),
            scope.get<RemoteUILinkFlowDataLoader>(parameters = CoordinatorFlowDataLoaderParametersProvider(parameters)),
        )
    }
}
