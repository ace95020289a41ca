/*
 * Builds the wishlist-details navigator from three things: the activity at parameter 0, an
 * activity starter resolved with the same parameters, and the id of the scope doing the lookup.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.navigation.ActivityStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesWishlistDetailsNavigatorDefinition : (Scope, DefinitionParameters) -> HomesWishlistDetailsNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HomesWishlistDetailsNavigator(
        parameters.get<AppCompatActivity>(0),
        scope.get<ActivityStarter> { parameters },
        scope.id
    )
}
