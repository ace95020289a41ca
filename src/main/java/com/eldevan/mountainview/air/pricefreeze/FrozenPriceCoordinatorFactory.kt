/*
 * Koin definition function that builds FrozenPriceCoordinatorImpl from a frozen price navigator, a
 * remote UI link navigator and an announcement rows coordinator, each resolved from the scope.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinatorImpl
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FrozenPriceCoordinatorFactory: (Scope, DefinitionParameters) -> FrozenPriceCoordinatorImpl {
    /**
     * All three lookups receive the caller's definition parameters, so those parameters must also
     * satisfy whatever each of those definitions reads from them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FrozenPriceCoordinatorImpl =
        FrozenPriceCoordinatorImpl(
            scope.get<FrozenPriceCoordinatorImpl.FrozenPriceNavigator>  { parameters },
            scope.get<RemoteUiLinkNavigator> { parameters },
            scope.get<AnnouncementRowsCoordinator> { parameters }
        )
}
