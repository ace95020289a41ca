/*
 * Retrofit endpoints to load and to update one wishlist by id, both suspending and both returning
 * the full WishlistDetailsResponse.
 */
package com.eldevan.mountainview.homes.wishlist.details.api

import com.eldevan.mountainview.homes.wishlist.details.api.model.request.UpdateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.details.api.model.response.WishlistDetailsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface HomesWishlistDetailsApi {

    @GET("/api/v2/homes/wishlists/{wishlistId}")
    suspend fun getWishlistDetails(
        @Path("wishlistId") wishlistId: String
    ): WishlistDetailsResponse

    /**
     * The update returns the same response type as the fetch, so one mapper can handle both
     * results.
     */
    @PUT("/api/v2/homes/wishlists/{wishlistId}/update")
    suspend fun updateWishlistDetails(
        @Path("wishlistId") wishlistId: String,
        @Body request: UpdateWishlistRequest
    ):WishlistDetailsResponse
}
