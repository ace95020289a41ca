/*
 * Declares the price freeze exercise call as a Maybe of a JsonObject, built from a String request.
 */
package com.eldevan.mountainview.lodging.pricefreeze.api

import com.google.gson.JsonObject
import io.reactivex.Maybe

interface PriceFreezeApi {

    /**
     * Exercise a price freeze.
     */
    fun exercise(request: String): Maybe<JsonObject>
}
