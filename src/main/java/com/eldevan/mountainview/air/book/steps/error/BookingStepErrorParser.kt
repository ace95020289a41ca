/*
 * Contract for turning a booking-step failure and its parameters into a typed BookingStepError.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

interface BookingStepErrorParser {

    fun process(params: BookingStepErrorAbstractFactory.Params, cause: Throwable): BookingStepError
}
