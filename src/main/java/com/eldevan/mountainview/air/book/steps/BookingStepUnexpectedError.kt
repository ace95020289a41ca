/*
 * Exception for unexpected booking-step failures that keeps a message and the underlying cause.
 */
package com.eldevan.mountainview.air.book.steps

class BookingStepUnexpectedError(message: String, cause: Throwable) : Exception(message, cause)
