/*
 * Function with no arguments that calls the fragment's attemptDelete and returns its result.
 */
package com.eldevan.mountainview.booking.passengers.flow

internal class AttemptDeleteFunction(private val fragment: AddPassengerFragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.attemptDelete()
    }
}
