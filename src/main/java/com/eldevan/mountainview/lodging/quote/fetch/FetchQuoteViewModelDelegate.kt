/*
 * Turns a polled lodging quote and the user's login status into screen State. On construction it
 * stores the session id on the booking manager and enqueues two streams. Each stream emits
 * functions that copy InnerState and return it as a Change. State starts as loading, and mapState
 * reduces InnerState to Loading, Failure or Success.
 */
package com.eldevan.mountainview.lodging.quote.fetch

import com.eldevan.error.DetailedServerException
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager

internal class FetchQuoteViewModelDelegate(
    bookingManager: BookingManager,
    userManager: UserManager,
    sessionId: String,
) : BaseMviDelegate<FetchQuoteViewModelDelegate.InnerState, State, Nothing>() {

    init {
        // The id is stored on the shared booking manager before polling for the same session
        // starts.
        bookingManager.currentSessionId = sessionId

        // Login updates change only isUserLoggedIn, so they leave loading, quote and error as they
        // are, whether they arrive before or after the quote.
        enqueue(
            userManager.user
                .map { user ->
                    { innerState: InnerState ->
                        asChange(innerState.copy(isUserLoggedIn = user.isLoggedIn()))
                    }
                }
        )

        // A poll failure is also mapped to a reducer that ends loading, so the screen leaves
        // Loading instead of the error propagating. Failures that are not DetailedServerException
        // give Failure(null).
        enqueue(
            bookingManager
                .pollQuote(sessionId)
                .map { quote ->
                    { innerState: InnerState ->
                        asChange(innerState.copy(loading = false, quote = quote))
                    }
                }
                .onErrorReturn { failure ->
                    { innerState: InnerState ->
                        asChange(innerState.copy(loading = false, error = failure as? DetailedServerException))
                    }
                }
        )
    }

    /**
     * Loading stays true until the poll emits a quote or fails.
     */
    override val initialChange: Change<InnerState, Nothing> =
        asChange(InnerState(loading = true, quote = null, error = null, isUserLoggedIn = false))

    // Once loading is over, a missing quote means the fetch failed.
    override fun mapState(innerState: InnerState): State =
        when {
            innerState.loading -> State.Loading
            innerState.quote == null -> State.Failure(innerState.error)
            else -> State.Success(innerState.quote, innerState.isUserLoggedIn)
        }

    data class InnerState(
        val loading: Boolean,
        val quote: LodgingPriceQuote?,
        val error: DetailedServerException?,
        val isUserLoggedIn: Boolean,
    )
}
