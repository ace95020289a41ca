/*
 * Maps Retrofit errors to the app's exception types. Network failures become
 * NetworkFailureException, HTTP errors are split by status class, and any other kind is returned
 * unchanged as the original RetrofitError.
 */
package com.eldevan.mountainview.api

import com.eldevan.error.HttpClientException
import com.eldevan.error.HttpServerException
import com.eldevan.error.HttpUnknownException
import com.eldevan.error.NetworkFailureException
import retrofit.ErrorHandler
import retrofit.RetrofitError

class RetrofitErrorHandler : ErrorHandler {
    override fun handleError(cause: RetrofitError): Throwable {
        // Every mapped exception carries this message, which includes the request URL.
        val message = "Failed to request " + cause.url
        return when (cause.kind) {
            RetrofitError.Kind.NETWORK -> {
                NetworkFailureException(message, cause.url, null, cause)
            }
            RetrofitError.Kind.HTTP -> {
                // The ranges are inclusive. A 404 gives a client exception, a 503 gives a server
                // exception, and a status such as 302 falls through to the unknown exception.
                when (cause.response.status) {
                    in 400..499 -> {
                        HttpClientException(message, cause)
                    }
                    in 500..599 -> {
                        HttpServerException(message, cause)
                    }
                    else -> {
                        HttpUnknownException(message, cause)
                    }
                }
            }
            else -> cause
        }
    }
}
