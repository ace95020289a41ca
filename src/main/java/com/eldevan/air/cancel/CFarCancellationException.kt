/*
 * Sealed set of cancellation errors: Error carries a title and a message, and Failure wraps any
 * other throwable under a fixed message.
 */
package com.eldevan.air.cancel

sealed class CFarCancellationException : Exception {

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)

    class Error(val title: String, message: String) : CFarCancellationException(message)

    class Failure(cause: Throwable): CFarCancellationException("Failed to cancel trip with cfar policy", cause)

}
