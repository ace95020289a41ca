/*
 * Builds the wishlist-details coordinator from a navigator and a global tracking-properties
 * provider. Both are resolved from the calling scope with the caller's parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsCoordinatorImpl
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesWishlistDetailsCoordinatorDefinition : (Scope, DefinitionParameters) -> HomesWishlistDetailsCoordinatorImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsCoordinatorImpl {
        // Forwarding the same parameters lets each nested definition also read the activity at
        // index 0.
        return HomesWishlistDetailsCoordinatorImpl(
            scope.get<HomesWishlistDetailsNavigator> { parameters },
            scope.get<GlobalTrackingPropertiesProvider> { parameters }
        )
    }
}
