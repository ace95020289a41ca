/*
 * Retrofit interface for the wishlist endpoints: a GET that returns all wishlists and a POST that
 * creates one from a request body.
 */
package com.eldevan.mountainview.homes.wishlist.list.api

import com.eldevan.mountainview.homes.wishlist.list.api.model.request.CreateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.GetAllWishlistsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomesWishlistListApi {

    @GET("/api/v2/homes/wishlists/fetch")
    suspend fun getAllWishlists(): GetAllWishlistsResponse

    /**
     * Creation answers with the same all-wishlists response type as the fetch call.
     */
    @POST("/api/v2/homes/wishlists/create")
    suspend fun createWishlist(
        @Body request: CreateWishlistRequest
    ): GetAllWishlistsResponse

}
