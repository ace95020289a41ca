/*
 * Stores quote identifiers in a mutable field and exposes them through a Single.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.api.StringValue
import io.reactivex.Single

class ShoppingCartQuoteManager {
    data class Data(
        val quoteId: StringValue,
        val quoteSessionId: StringValue,
        val shoppedFlightProductId: StringValue,
        val seatsSessionId: StringValue?,
        val chfarPollData: String?
    )

    var data: Data? = null

    /**
     * Reads data when subscribed, not when called; if data is still null, the Single errors with
     * IllegalStateException.
     */
    fun requireQuoteData() = Single.create<Data> {
        data?.run(it::onSuccess) ?: it.onError(IllegalStateException("Data not initialized for quote manager"))
    }
}
