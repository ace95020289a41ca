/*
 * Describes storage for wishlists and their listings. Callers can read it as flows or as a current
 * list, and change it through suspend functions keyed by string ids. One deleteFromWishlist
 * overload targets a single wishlist, while the other takes only a listing id.
 */
package com.eldevan.mountainview.homes.wishlist.core

import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistDetails
import kotlinx.coroutines.flow.Flow

interface HomesWishlistStore {

    val wishlistListings: Flow<Map<String, String>>

    val wishlistsFlow: Flow<List<Wishlist>>

    /**
     * A plain property rather than a flow, so reading it gives the list at that moment and no
     * later changes.
     */
    val wishlists: List<Wishlist>

    suspend fun addWishlist(wishlist: Wishlist)

    suspend fun deleteWishlist(wishlistId: String)

    suspend fun rename(
        wishlistId: String,
        name: String,
    )

    suspend fun keepWishlists(wishlistIds: List<String>)

    suspend fun replaceWishlistListings(
        wishlistId: String,
        listingIds: List<String>,
    )

    suspend fun addToWishlist(
        wishlistId: String,
        listingId: String,
    )

    suspend fun deleteFromWishlist(
        wishlistId: String,
        listingId: String,
    )

    suspend fun deleteFromWishlist(listingId: String)

    suspend fun clear()

    /**
     * The flow can emit null, so collectors must handle a wishlist without details.
     */
    fun observerWishlist(wishlistId: String): Flow<WishlistDetails?>

    suspend fun getWishlistName(wishlistId: String): String
}
