/*
 * Gives the wishlist details screen one entry point that forwards each call to one of two sources.
 * Detail loading, observing and updating go to HomesWishlistDetailsProvider. Listing membership
 * and removal go to HomesWishlistCoreProvider. No state is held here: the three flow properties
 * are read from the providers once at construction, and every method passes its arguments through
 * as received.
 */
package com.eldevan.mountainview.homes.wishlist.details.api

import com.eldevan.loadable.LoadableData
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistCoreProvider
import com.eldevan.mountainview.homes.wishlist.core.model.HomesWishlistModificationError
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetailsWithListings
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsManager
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsProvider
import com.eldevan.mountainview.homes.wishlist.details.model.HomesWishlistDetailsLoadError

import kotlinx.coroutines.flow.Flow

class HomesWishlistDetailsManagerImpl(
    private val provider: HomesWishlistDetailsProvider,
    private val coreProvider: HomesWishlistCoreProvider
) : HomesWishlistDetailsManager {

    override val wishlistListings: Flow<Map<String, String>> = coreProvider.wishlistListings

    override val wishlistListingUpdates: Flow<WishlistListingsUpdate> = coreProvider.wishlistModifications

    /**
     * The flow's data type is Unit, so callers get only load status and
     * HomesWishlistDetailsLoadError from it, not the listings themselves.
     */
    override fun fetchWishlistListings(id: String): Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> =
        provider.fetchWishlistListings(id)

    override val wishlistUpdates: Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> =
        provider.wishlistUpdates

    override fun observeWishlistDetails(id: String): Flow<WishlistDetailsWithListings> =
        provider.observeWishlistDetails(id)

    /**
     * Removal goes to the core provider, and its failures use HomesWishlistModificationError
     * rather than the details load error type.
     */
    override fun removeFromWishlist(listingId: String, wishlistId: String): Flow<LoadableData<Unit, Unit, HomesWishlistModificationError>> =
        coreProvider.removeFromWishlist(listingId, wishlistId)

    /**
     * This outcome comes back on the returned flow, while wishlistUpdates is a separate flow taken
     * from the same provider.
     */
    override fun updateWishlist(wishlistId: String, dates: TravelDates, guests: HomesGuests)
            : Flow<LoadableData<Unit, Unit, HomesWishlistDetailsLoadError>> =
        provider.updateWishlist(wishlistId, dates, guests)
}
