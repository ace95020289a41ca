/*
 * Represents hotel shopping failures: Error carries a title and body plus an optional cause, while
 * Failure only wraps a cause.
 */
package com.eldevan.mountainview.lodging.room.model

sealed class ShoppingException : kotlin.Exception {

    private constructor(message: String) : super(message)

    private constructor(message: String, cause: Throwable) : super(message, cause)

    class Error(
        val title: String,
        val body: String,
        e: Throwable? = null
    ) : ShoppingException(
        message = DEFAULT_ERROR_MESSAGE + listOfNotNull(title, body).joinToString(separator = " - ", prefix = " : ")
    ) {
        // The message-only super constructor leaves the cause unset, so initCause can attach it
        // here; title "A" and body "B" give the message "Failed to shop hotel : A - B".
        init {
            if (e != null) {
                initCause(e)
            }
        }
    }

    class Failure(cause: Throwable) : ShoppingException(DEFAULT_ERROR_MESSAGE, cause)

    companion object {

        private const val DEFAULT_ERROR_MESSAGE = "Failed to shop hotel"
    }
}
