/*
 * Base for seat-map exceptions, split into one built from a message and one that wraps a cause.
 */
package com.eldevan.mountainview.air.book.steps.seats

abstract class SeatMapException : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    class Error(message: String?) : SeatMapException(message)
    /**
     * Always uses a fixed message and keeps the original throwable as its cause.
     */
    class Failure(cause: Throwable) : SeatMapException("Poll Seat Map request failed", cause)
}
