/*
 * Models the three outcomes of fetching a lodging price quote: loading, a quote together with
 * whether the user is logged in, or a failure whose server error may be null.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote

sealed class State {

    object Loading : State()

    data class Success(
            val quote: LodgingPriceQuote,
            val isUserLoggedIn: Boolean
    ) : State()

    data class Failure(
            val error: DetailedServerException?
    ) : State()

}
