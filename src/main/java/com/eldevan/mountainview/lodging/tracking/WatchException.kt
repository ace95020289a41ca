/*
 * Exception for watch failures that keeps a message and the underlying cause.
 */
package com.eldevan.mountainview.lodging.tracking

class WatchException(message: String, cause: Throwable) : Exception(message, cause)
