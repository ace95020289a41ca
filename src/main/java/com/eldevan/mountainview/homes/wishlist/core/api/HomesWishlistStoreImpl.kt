/*
 * Adapts a wishlist DAO to the HomesWishlistStore interface, converting database entities to
 * wishlist models through the mapper and back. Reads come either as flows that re-map every value
 * the DAO emits or as one-off queries. Writes are suspend calls handed straight to the DAO. The
 * class holds no mutable state of its own, so every reader and writer goes through the same DAO.
 */
package com.eldevan.mountainview.homes.wishlist.core.api

import com.eldevan.mountainview.homes.core.database.dao.WishlistDao
import com.eldevan.mountainview.homes.core.database.entity.wishlist.WishlistListingEntity
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.api.mapper.HomesWishlistDbMapper
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class HomesWishlistStoreImpl(
    private val wishlistDao: WishlistDao,
    internal val mapper: HomesWishlistDbMapper,
) : HomesWishlistStore {

    /**
     * Each list the DAO emits is mapped element by element, so collectors get a new model list on
     * every emission.
     */
    override val wishlistsFlow: Flow<List<Wishlist>> = wishlistDao.observeWishlists().map { list -> list.map { mapper.map(it) } }

    override suspend fun addToWishlist(wishlistId: String, listingId: String) =
        wishlistDao.insertListing(WishlistListingEntity(wishlistId = wishlistId, listingId = listingId))

    override suspend fun addWishlist(wishlist: Wishlist) = wishlistDao.insertOrUpdateWishlist(mapper.map(wishlist))

    /**
     * Both are emptied in turn: wishlists first, then the wishlist-to-listing rows.
     */
    override suspend fun clear() {
        wishlistDao.clearWishlists()
        wishlistDao.clearWishlistListings()
    }

    override suspend fun deleteFromWishlist(wishlistId: String, listingId: String) =
        wishlistDao.deleteListing(wishlistId, listingId)

    /**
     * Unlike the two-argument overload, no wishlist id is given, so only the listing id reaches
     * the DAO.
     */
    override suspend fun deleteFromWishlist(listingId: String) =
        wishlistDao.deleteListing(listingId)

    override suspend fun deleteWishlist(wishlistId: String) = wishlistDao.deleteWishlist(wishlistId)

    /**
     * A missing wishlist yields null from the DAO, which becomes an empty string.
     */
    override suspend fun getWishlistName(wishlistId: String) = wishlistDao.getWishlist(wishlistId)?.name.orEmpty()

    /**
     * As a getter, every access runs a new DAO query and maps the result, with nothing cached.
     */
    override val wishlists get() = wishlistDao.getWishlists().map { mapper.map(it) }

    override suspend fun keepWishlists(wishlistIds: List<String>) {
        // An empty id list clears all wishlists instead of being passed to keepWishlists. Listing
        // rows are not cleared on this path.
        if (wishlistIds.isEmpty()) {
            wishlistDao.clearWishlists()
        } else {
            wishlistDao.keepWishlists(wishlistIds)
        }
    }

    /**
     * filterNotNull drops emissions while the wishlist row is absent. combine emits nothing until
     * both flows have produced a value, then re-maps the latest entity and listing ids whenever
     * either one emits.
     */
    override fun observerWishlist(wishlistId: String): Flow<WishlistDetails> =
        wishlistDao.observerWishlist(wishlistId).filterNotNull()
            .combine(wishlistDao.observeWishlistListings(wishlistId)) { entity, listingIds ->
                mapper.map(entity, listingIds)
            }

    override val wishlistListings = wishlistDao.observerWishlistListings().map { mapper.map(it) }

    override suspend fun rename(wishlistId: String, name: String) =
        wishlistDao.updateName(wishlistId, name)

    override suspend fun replaceWishlistListings(wishlistId: String, listingIds: List<String>) =
        wishlistDao.replaceListings(wishlistId, listingIds)

    /**
     * Neither update overload overrides the interface, so callers need a HomesWishlistStoreImpl
     * reference to reach them.
     */
    suspend fun update(wishlistId: String, dates: TravelDates) {
        wishlistDao.updateDates(wishlistId, dates.startDay, dates.endDay)
    }

    suspend fun update(wishlistId: String, guests: HomesGuests) {
        // petsCount is passed as the DAO's pets argument.
        wishlistDao.updateGuests(wishlistId, adults = guests.adults, children = guests.children, pets = guests.petsCount)
    }
}
