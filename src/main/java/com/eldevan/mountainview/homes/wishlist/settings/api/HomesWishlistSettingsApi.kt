/*
 * Retrofit definition of the two wishlist write endpoints used by the settings feature. Both are
 * suspend functions that return the parsed response body, so callers must invoke them from a
 * coroutine.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api

import com.eldevan.mountainview.homes.wishlist.settings.api.model.request.DeleteWishlistRequest
import com.eldevan.mountainview.homes.wishlist.settings.api.model.request.RenameWishlistRequest
import com.eldevan.mountainview.homes.wishlist.settings.api.model.response.DeleteWishlistResponse
import com.eldevan.mountainview.homes.wishlist.settings.api.model.response.RenameWishlistResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface HomesWishlistSettingsApi {
    /**
     * Retrofit places the wishlistId argument into the {wishlistId} path segment and sends
     * RenameWishlistRequest as the body.
     */
    @PUT("/api/v2/homes/wishlists/{wishlistId}/rename")
    suspend fun renameWishlist(
        @Path("wishlistId") wishlistId: String,
        @Body request: RenameWishlistRequest
    ): RenameWishlistResponse

    /**
     * This path has no wishlist id, unlike rename, so the request body alone must identify what to
     * delete.
     */
    @POST("/api/v2/homes/wishlists/delete")
    suspend fun deleteWishlist(
        @Body request: DeleteWishlistRequest
    ): DeleteWishlistResponse
}
