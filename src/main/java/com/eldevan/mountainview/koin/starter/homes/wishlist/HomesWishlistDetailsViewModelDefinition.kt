/*
 * Returns the wishlist-details view model for the activity at parameter 0, building its delegate
 * through the scope first.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class HomesWishlistDetailsViewModelDefinition : (Scope, DefinitionParameters) -> HomesWishlistDetailsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsViewModel {
        val activity = parameters.get<AppCompatActivity>(0)
        // The delegate definition reads this activity at index 0 as the wishlist-details activity.
        val delegate = scope.get<HomesWishlistDetailsViewModelDelegate> { parametersOf(activity) }
        // ViewModelProvider keeps one instance per class in the activity's store. As a result, the
        // factory and this delegate are used only on the first request, and later calls return the
        // stored view model.
        return ViewModelProvider(
            activity,
            HomesWishlistDetailsViewModelFactory(
                delegate
            )
        ).get(HomesWishlistDetailsViewModelImpl::class.java)
    }
}
