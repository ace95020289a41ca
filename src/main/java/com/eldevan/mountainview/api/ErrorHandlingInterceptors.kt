/*
 * Converts a caught Throwable into an app error by testing its type in order, wrapping I/O and
 * Retrofit HTTP failures with the message and passing anything else through unchanged.
 */
package com.eldevan.mountainview.api

import com.eldevan.error.HttpClientException
import com.eldevan.error.HttpServerException
import com.eldevan.error.HttpUnknownException
import com.eldevan.error.NetworkFailureException

import java.io.IOException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException

import javax.net.ssl.SSLHandshakeException

import okhttp3.HttpUrl

import retrofit2.HttpException

// Maps low-level network failures to app error types; certificate/handshake failures map to null.
fun processNetworkErrors(e: Throwable, message: String, url: HttpUrl): Throwable? {
    return when {
        // Must come before the IOException branch, since SSLHandshakeException extends IOException
        // and would otherwise become a NetworkFailureException.
        e is SSLHandshakeException ||
            e is CertificateException ||
            e is CertPathValidatorException -> null

        e is IOException -> NetworkFailureException(message, url.toString(), null, e)

        e is HttpException -> {
            // A 404 gives "<message> - HTTP Code: 404" and an HttpClientException; codes outside
            // 400–599 give HttpUnknownException.
            val s = "$message - HTTP Code: ${e.code()}"
            when (e.code()) {
                in (400..499) ->
                    HttpClientException(s, e)

                in (500..599) -> HttpServerException(s, e)

                else -> HttpUnknownException(s, e)
            }
        }

        else -> e
    }
}
