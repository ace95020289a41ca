/*
 * Builds the stays wishlist coordinator around a HomesStaysWishlistNavigator resolved from the
 * scope.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistCoordinatorImpl
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesStaysWishlistCoordinatorFactory : Function2<Scope, DefinitionParameters, HomesStaysWishlistCoordinatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesStaysWishlistCoordinatorImpl {
        // The caller's definition parameters go to the navigator lookup, so the navigator's own
        // definition receives the same values.
        return HomesStaysWishlistCoordinatorImpl(navigator = scope.get<HomesStaysWishlistNavigator>(parameters = { parameters }))
    } // end of block
} // end of class
