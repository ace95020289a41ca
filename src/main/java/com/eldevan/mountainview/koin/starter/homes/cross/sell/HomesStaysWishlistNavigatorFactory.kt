/*
 * Creates the stays wishlist navigator from the caller's activity and an SSO coordinator resolved
 * from the Koin scope.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.stays.experiment.views.wishlist.HomesStaysWishlistNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesStaysWishlistNavigatorFactory :
    Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): HomesStaysWishlistNavigator {
        // Parameter 0 must be an AppCompatActivity, and the full parameters are also handed to the
        // SSO coordinator's definition.
        return HomesStaysWishlistNavigator(
            activity = it.get<AppCompatActivity>(0),
            ssoCoordinator = scope.get { it }
        )
    }
}
