/*
 * Sealed exception for failed price freeze purchases: Error adds an optional title and body to the
 * default message, and Failure wraps a required cause.
 */
package com.eldevan.air.pricefreeze

sealed class PriceFreezePurchaseException : Exception {

    companion object {
        private const val DEFAULT_ERROR_MESSAGE = "Failed to freeze price"
    }

    private constructor(message: String) : super(message)

    private constructor(message: String, cause: Throwable) : super(message, cause)

    class Error(
        val title: String?,
        val body: String?,
        cause: Throwable? = null,
    ) : PriceFreezePurchaseException(
        DEFAULT_ERROR_MESSAGE + listOfNotNull(title, body)
            .joinToString(
                separator = " - ",
                prefix = " : "
            ),
    ) {

        init {
            // Error calls the message-only constructor, so any cause is attached here; with title
            // null and body "B" the message is "Failed to freeze price : B".
            cause?.let(::initCause)
        }
    }

    class Failure(cause: Throwable) :
        PriceFreezePurchaseException(
            DEFAULT_ERROR_MESSAGE,
            cause
        )
}
