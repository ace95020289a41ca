package com.dranebex.ui.model

/**
 * Wrapper class for a event Data that should only be handled once. e.g. by an EventObserver
 */
open class KusEvent<out T>(private val content: T) {

    /**
     * Flag which would be true if this event has already been handled.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // A null content with a nullable T also yields null here, so a caller cannot tell it apart
        // from an already handled event.
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so every later call returns null.
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
