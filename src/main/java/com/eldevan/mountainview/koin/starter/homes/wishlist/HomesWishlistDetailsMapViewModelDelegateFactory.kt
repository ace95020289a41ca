/*
 * Assembles the view model delegate for the wishlist map screen from the requesting activity and
 * seven dependencies resolved from the Koin scope. The activity supplies the wishlist id and, from
 * its intent extras, the wishlist name. Every lookup except the updates mapper receives the
 * caller's parameter set unchanged, so those definitions can also read the activity as their first
 * component.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.map.HomesWishlistDetailsMapActivity
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapTracker
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapViewModelDelegate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomesWishlistDetailsMapViewModelDelegateFactory :
    (Scope, DefinitionParameters) -> HomesWishlistDetailsMapViewModelDelegate {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsMapViewModelDelegate {
        // The first parameter must be this activity type. A parameter set that is empty or starts
        // with another type makes resolution fail here.
        val activity: HomesWishlistDetailsMapActivity = parameters.component1()
        return HomesWishlistDetailsMapViewModelDelegate(
            activity.wishlistId,
            activity.intent.extras?.getString("wishlist-name-key") ?: "",
            scope.get<TimeFormatter>(parameters = TimeFormatterParameters(parameters)),
            scope.get<HomesTileMapper>(parameters = HomesTileMapperParameters(parameters)),
            scope.get<HomesWishlistDetailsManager>(parameters = HomesWishlistDetailsManagerParameters(parameters)),
            scope.get<HomesSearchCoreContextManager>(parameters = HomesSearchCoreContextManagerParameters(parameters)),
            scope.get<HomesWishlistDetailsMapTracker>(parameters = HomesWishlistDetailsMapTrackerParameters(parameters)),
            scope.get<ImageLoadTracker>(parameters = ImageLoadTrackerParameters(parameters)),
            scope.get<WishlistUpdatesMapper>()
        )
    }
}
