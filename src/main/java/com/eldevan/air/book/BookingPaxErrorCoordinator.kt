/*
 * Handles an error given as a Gson JsonObject, tagged with one of two sealed ErrorType singletons.
 */
package com.eldevan.air.book

import com.google.gson.JsonObject

interface BookingPaxErrorCoordinator {
    fun handleError(error: JsonObject, errorType: ErrorType)

    sealed class ErrorType {
        object Default : ErrorType()
        object NoAvailability : ErrorType()
    }
}
