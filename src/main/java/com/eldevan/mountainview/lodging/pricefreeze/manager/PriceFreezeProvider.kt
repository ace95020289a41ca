package com.eldevan.mountainview.lodging.pricefreeze.manager

import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe

interface PriceFreezeProvider {
    /**
     * The Completable only signals success or failure; it carries no result.
     */
    fun cancel(voucherId: String): Completable
    fun getTermsAndConditions(): Maybe<JsonObject>
}
