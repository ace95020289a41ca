/*
 * Retrofit service declaration: getAllPriceFreezes sends a GET to the list-all-vouchers endpoint
 * and delivers the parsed response through an RxJava Maybe.
 */
package com.eldevan.crossDomain.api

import com.eldevan.priceFreeze.crossDomain.api.GetAllPriceFreezesResponse
import io.reactivex.Maybe
import retrofit2.http.GET

interface PriceFreezeCrossDomainApi {

    @GET("/api/v2/priceFreeze/listAllVouchers")
    fun getAllPriceFreezes(): Maybe<GetAllPriceFreezesResponse>

}
