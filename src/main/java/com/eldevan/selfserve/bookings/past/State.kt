/*
 * Puts the past-bookings screen in exactly one state: empty, loading, loaded with an item list, or
 * an error with an optional message and retry or cancel actions.
 */
package com.eldevan.selfserve.bookings.past

sealed class State {
    /**
     * True only for the Loading object.
     */
    val isLoading: Boolean get() = this is Loading

    /** This state when it is an [Error], else null. */
    val errorOrNull: Error? get() = this as? Error

    object Empty : State()
    object Loading : State()
    data class Loaded(
        val bookingsList: java.util.ArrayList<BookingItem>
    ) : State()

    data class Error(
        val message: String? = null,
        val retry: (() -> Unit)? = null,
        val cancel: (() -> Unit)? = null
    ) : State() {
        /**
         * Does nothing when no retry action was given.
         */
        fun onTryAgain() { retry?.invoke() }

        fun onCancel() { cancel?.invoke() }
    }
}
