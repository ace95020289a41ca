/*
 * Declares the voucher-level price-freeze operations as RxJava Completable and Maybe sources, so
 * callers see each result or error by subscribing, and a Maybe may finish without any value.
 */
package com.eldevan.mountainview.lodging.pricefreeze.manager

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import io.reactivex.Completable
import io.reactivex.Maybe

interface PriceFreezeManager {
    fun cancel(voucherId: String): Completable
    fun getTermsAndConditions(): Maybe<JsonObject>
    fun exercise(opaqueQuoteRequest: String): Maybe<ExerciseResponse>
    fun purchase(opaqueRequest: String, paymentID: String): Maybe<Unit>
}
