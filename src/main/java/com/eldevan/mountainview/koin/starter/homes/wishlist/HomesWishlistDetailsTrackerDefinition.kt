/*
 * Wraps the base homes tracker, resolved from the scope with the caller's parameters, in the
 * wishlist-details tracker implementation.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesWishlistDetailsTrackerDefinition : (Scope, DefinitionParameters) -> HomesWishlistDetailsTrackerImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsTrackerImpl {
        // Each lookup builds a new wrapper, and the base tracker's lifetime is whatever the scope
        // gives it.
        return HomesWishlistDetailsTrackerImpl(
            scope.get<BaseHomesTracker> { parameters }
        )
    }
}
