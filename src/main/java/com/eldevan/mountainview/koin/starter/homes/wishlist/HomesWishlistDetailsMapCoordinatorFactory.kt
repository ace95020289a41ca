/*
 * Builds the wishlist map coordinator for Koin from a navigator and a global tracking properties
 * provider, both resolved from the same scope. The incoming parameters are forwarded unchanged to
 * both lookups, so those definitions see the same first component that the coordinator was
 * requested with.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.map.HomesWishlistDetailsMapCoordinatorImpl
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesWishlistDetailsMapCoordinatorFactory :
    (Scope, DefinitionParameters) -> HomesWishlistDetailsMapCoordinator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsMapCoordinator {
        return HomesWishlistDetailsMapCoordinatorImpl(
            scope.get<HomesWishlistDetailsNavigator>(parameters = HomesWishlistDetailsNavigatorParameters(parameters)),
            scope.get<GlobalTrackingPropertiesProvider>(parameters = GlobalTrackingPropertiesProviderParameters(parameters))
        )
    }
}
