/*
 * Declares one asynchronous lookup of an optional offer selection screen JSON object.
 */
package com.eldevan.mountainview.air.offer_selection

import com.google.gson.JsonObject
import com.eldevan.utils.Option
import io.reactivex.Maybe

interface OfferSelectionScreenManager {
    fun offerSelectionLink(): Maybe<Option<JsonObject>>
}
