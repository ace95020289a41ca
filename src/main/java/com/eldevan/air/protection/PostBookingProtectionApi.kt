/*
 * Declares the Retrofit POST endpoints for post-booking protection: opening a session, fetching
 * confirmation offers and purchasing. The session and purchase calls return an RxJava Maybe, while
 * confirmation offers is a suspend function that returns its response directly.
 */
package com.eldevan.air.protection

import io.reactivex.Maybe
import retrofit2.http.Body
import retrofit2.http.POST

interface PostBookingProtectionApi {

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, while the
     * slash-prefixed paths below start from the host root.
     */
    @POST("api/v2/postBookingProtectionV2/session")
    fun getPostBookingProtectionSession(
            @Body request: PostBookingSessionApiRequest
    ): Maybe<PostBookingSessionApiResponse>

    @POST("/api/v2/postBookingProtectionV2/confirmationOffers")
    suspend fun confirmationOffers(
            @Body request: ConfirmationOffersRequest
    ): ConfirmationOffersResponse

    @POST("/api/v2/postBookingProtectionV2/purchase")
    fun purchasePostBookingProtection(
            @Body request: PostBookingPurchaseApiRequest
    ): Maybe<PostBookingPurchaseApiResponse>
}
