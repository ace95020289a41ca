/*
 * Holds the loading view's visibility state and the one-off effects that report how loading a
 * lodging price quote ended.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote

class PostSelectRoomLoadingView {
    data class State(
            val visible: Boolean
    )

    sealed class Effect {
        /**
         * The error is nullable, so a failure can be reported without a cause.
         */
        data class ErrorLoadingPriceQuote(val error: Throwable?) : Effect()
        data class PriceQuoteLoaded(val priceQuote: LodgingPriceQuote, val isUserLoggedIn: Boolean) : Effect()
        object UserNotLoggedIn : Effect()
    }
}
