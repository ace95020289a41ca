/*
 * Shares the nullable message-and-cause shape of the other Http exceptions.
 */
package com.eldevan.error

class HttpUnknownException(message: String?, cause: Throwable?) : Exception(message, cause)
