/*
 * Supplies the wishlist map view model through an Android ViewModelProvider bound to the activity
 * passed as the first parameter.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModel
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesWishlistDetailsMapViewModelProvider : (Scope, DefinitionParameters) -> HomesWishlistDetailsMapViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsMapViewModel {
        val activity: AppCompatActivity = parameters.component1()
        // The store belongs to the activity, so repeated requests from that activity return the
        // existing view model. The delegate is still resolved on each call, but the factory uses
        // it only when no instance exists yet.
        return ViewModelProvider(
            activity,
            HomesWishlistMapViewModelFactory(
                scope.get<HomesWishlistDetailsMapViewModelDelegate>(parameters = ActivityParameters(activity))
            )
        ).get(HomesWishlistMapViewModelImpl::class.java)
    }
}
