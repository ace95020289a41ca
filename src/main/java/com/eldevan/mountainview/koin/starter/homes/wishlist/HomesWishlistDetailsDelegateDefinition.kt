/*
 * Builds the wishlist-details view-model delegate from the wishlist activity passed as parameter
 * 0. It reads the wishlist id and display name from that activity, then resolves formatting,
 * tile-mapping, data, search-context and tracking collaborators from the scope.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchCoreContextManager
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsActivity
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsTracker
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class HomesWishlistDetailsDelegateDefinition : (Scope, DefinitionParameters) -> HomesWishlistDetailsViewModelDelegate {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesWishlistDetailsViewModelDelegate {
        // Parameter 0 must be a HomesWishlistDetailsActivity, not just any AppCompatActivity, or
        // this typed lookup fails.
        val activity = parameters.get<HomesWishlistDetailsActivity>(0)
        // A missing extras bundle and an absent key both fall back to an empty string, so the
        // delegate always gets a non-null name.
        val name = activity.intent.extras?.getString("wishlist-name-key") ?: ""
        // Every collaborator except the updates mapper gets the caller's parameters forwarded; the
        // mapper is resolved with none.
        return HomesWishlistDetailsViewModelDelegate(
            activity.wishlistId,
            name,
            scope.get<TimeFormatter> { parameters },
            scope.get<HomesTileMapper> { parameters },
            scope.get<HomesWishlistDetailsManager> { parameters },
            scope.get<HomesSearchCoreContextManager> { parameters },
            scope.get<HomesWishlistDetailsTracker> { parameters },
            scope.get<ImageLoadTracker> { parameters },
            scope.get<WishlistUpdatesMapper>()
        )
    }
}
