package com.eldevan.error

/**
 * An exception type to use when loading data, and a network failure occurs.
 */
class NetworkFailureException(override val message: String, val url: String, val source: String?, override val cause: Throwable) : Exception(message, cause)
