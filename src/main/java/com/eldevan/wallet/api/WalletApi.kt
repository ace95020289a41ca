/*
 * Retrofit endpoint for wallet details, delivered as an RxJava Maybe.
 */
package com.eldevan.wallet.api

import io.reactivex.Maybe
import retrofit2.http.GET

interface WalletApi {
    @GET("/api/v2/wallet")
    fun walletDetails(): Maybe<WalletDetailsResponse>
}
