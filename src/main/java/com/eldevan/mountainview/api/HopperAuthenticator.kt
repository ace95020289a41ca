/*
 * Decides how to retry a request after okhttp reports an authentication challenge. Sign-out calls
 * return null so okhttp gives up. A non-blank X-Force-User-Id-Change header makes it swap in that
 * unauthenticated user id and rebuild the H-Request, X-User-Id and canary headers. Any other case
 * fetches a fresh token and rebuilds only H-Request. Returning null from any branch, including
 * after a logged failure, tells okhttp not to retry.
 */
package com.eldevan.mountainview.api

import com.eldevan.logger.Logger
import com.eldevan.mountainview.cryptoutils.CanaryInterceptor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.util.UUID

/**
 * Hopper Authenticator is called whenever okHttp thinks the request being sent needs an authentication (401).
 * If the server forces a new unauthenticated user id, that id replaces the current one and the user id header
 * is rebuilt; otherwise a fresh token is obtained. Sign-out requests are never retried.
 */
class HopperAuthenticator(
    private val userCredentialsRefresher: UserCredentialsRefresher,
    private val hRequestFactory: HopperRequestHeaderFactory,
    private val logger: Logger,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val requestPath = response.request.url.encodedPath

        val newUserIdOnNetworkResponse = response.headers["X-Force-User-Id-Change"]
        val newRequest = when {
            requestPath != null && requestPath.endsWith("/api/v2/users/sign_out") -> return null
            !newUserIdOnNetworkResponse.isNullOrBlank() -> {
                try {
                    // UUID.fromString throws for a malformed header value; the catch below turns
                    // that into a logged failure and no retry.
                    val newUnauthenticatedUserId = UUID.fromString(newUserIdOnNetworkResponse)
                    userCredentialsRefresher.replaceUnauthenticatedUserId(newUnauthenticatedUserId)

                    // Headers are rebuilt only after replaceUnauthenticatedUserId returns, and the
                    // user id is read back from the refresher rather than taken from the response
                    // header.
                    CanaryInterceptor.injectCanaryHeaders(
                        response.request.newBuilder().apply {
                            // Each header is removed before it is added, so the retried request
                            // carries one value instead of the old and new side by side.
                            removeHeader("H-Request")
                            addHeader("H-Request", hRequestFactory.getHRequestHeader())
                            removeHeader("X-User-Id")
                            addHeader("X-User-Id", userCredentialsRefresher.getCurrentUserId().toString())
                        }.build(),
                        userCredentialsRefresher.getCurrentUserId()
                    )
                } catch (t: Throwable) {
                    logger.e(Exception("Refresh unauthenticated userId failed for url ${route?.address?.url}", t))
                    null
                }
            }
            else -> {
                try {
                    // The refresh runs before getHRequestHeader is called, so the rebuilt header
                    // is computed after the refresh rather than copied from the failed request.
                    userCredentialsRefresher.obtainFreshToken()
                    response.request.newBuilder().apply {
                        removeHeader("H-Request")
                        addHeader("H-Request", hRequestFactory.getHRequestHeader())
                    }.build()
                } catch (t: Throwable) {
                    // Catching Throwable means any failure of the refresh ends in a log entry and
                    // a null result instead of propagating into okhttp.
                    logger.e(Exception("Refresh token failed for url \'${route?.address?.url}\': $t", t))
                    null
                }
            }
        }

        return newRequest
    }
}
