/*
 * Retrofit interface that adds a listing to, or removes it from, a homes wishlist. Both calls are
 * suspending PUT requests that carry the wishlist id in the path and the listing in the body.
 */
package com.eldevan.mountainview.homes.wishlist.core.api

import com.eldevan.mountainview.homes.wishlist.core.api.model.ModifyWishlistListingsRequest
import com.eldevan.mountainview.homes.wishlist.core.api.model.ModifyWishlistListingsResponse
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface HomesWishlistCoreApi {

    /**
     * The add and delete paths differ only in their last segment.
     */
    @PUT("/api/v2/homes/wishlists/{wishlistId}/add")
    suspend fun addListingToWishlist(
        @Path("wishlistId") wishlistId: String,
        @Body request: ModifyWishlistListingsRequest
    ): ModifyWishlistListingsResponse

    @PUT("/api/v2/homes/wishlists/{wishlistId}/delete")
    suspend fun deleteListingFromWishlist(
        @Path("wishlistId") wishlistId: String,
        @Body request: ModifyWishlistListingsRequest
    ): ModifyWishlistListingsResponse
}
