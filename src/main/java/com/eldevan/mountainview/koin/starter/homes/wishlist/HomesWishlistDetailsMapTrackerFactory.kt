/*
 * Builds the wishlist map tracker for Koin by resolving a base homes tracker from the scope and
 * wrapping it in the tracker implementation. The caller's parameters are forwarded unchanged, so
 * the base tracker definition receives the same values.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.wishlist.details.map.HomesWishlistDetailsMapTrackerImpl
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesWishlistDetailsMapTrackerFactory :
    (Scope, DefinitionParameters) -> HomesWishlistDetailsMapTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsMapTracker {
        return HomesWishlistDetailsMapTrackerImpl(
            scope.get<BaseHomesTracker>(parameters = BaseHomesTrackerParameters(parameters))
        )
    }

}
