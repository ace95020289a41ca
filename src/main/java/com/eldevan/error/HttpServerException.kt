/*
 * Same nullable message-and-cause shape; callers distinguish it only by type.
 */
package com.eldevan.error

class HttpServerException(message: String?, cause: Throwable?) : Exception(message, cause)
