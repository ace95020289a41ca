/*
 * Checked exception whose message and cause may both be null.
 */
package com.eldevan.error

class HttpClientException(message: String?, cause: Throwable?) : Exception(message, cause)
