package com.eldevan.mountainview.lodging.pricefreeze.manager

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.pricefreeze.ExerciseResponse
import io.reactivex.Completable
import io.reactivex.Maybe

interface PriceFreezeProvider {
    /**
     * The Completable only signals success or failure; it carries no result.
     */
    fun cancel(voucherId: String): Completable
    fun getTermsAndConditions(): Maybe<JsonObject>

    /**
     * Opens the price freeze session for the frozen quote; the Maybe may complete without a value.
     */
    fun exercise(opaqueQuoteRequest: String): Maybe<ExerciseResponse>

    /**
     * Buys a price freeze of the quote with the given payment method; emits once the purchase
     * completes.
     */
    fun purchase(opaqueQuoteRequest: String, paymentId: String): Maybe<Unit>
}
