package com.eldevan.mountainview.api

import com.eldevan.logger.Logger
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.RefreshTokenRequest
import com.eldevan.utils.Option
import com.tordalia.authentication.CredentialStoreV2Provider
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Refreshes the auth tokens synchronously. Concurrent callers share the refresh request
 * that is in flight instead of starting duplicate ones; once it completes, the next call
 * starts a new request.
 */
class AuthTokenRefresher(
    retrofitBuilder: RetrofitBuilder,
    private val credentialStoreV2: CredentialStoreV2Provider,
    val hRequestFactory: HopperRequestHeaderFactory,
    private val refreshFailureRecovery: RefreshFailureRecovery,
    private val tracker: AuthTracker,
    private val logger: Logger
) {

    private val authenticationService = retrofitBuilder.buildRetrofit {
        addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Every call made through this service carries the H-Request header.
                return chain.proceed(chain.request().newBuilder().apply { addHeader("H-Request", hRequestFactory.getHRequestHeader()) }.build())
            }
        })
    }.create(NewarkAuthenticationV2RetrofitService::class.java)

    /**
     * Holds the shared refresh while one is in flight; null means none is running.
     */
    private val ref = AtomicReference<Maybe<AuthenticationTokens>>(null)

    fun obtainFreshToken() : AuthenticationTokens {
        // Nothing runs until the Maybe is subscribed, so building it on a call that ends up
        // joining another request costs no network call.
        val newRequest: Maybe<AuthenticationTokens> = Maybe
                .fromCallable<Option<String>> {
                    val refreshToken = credentialStoreV2.getRefreshToken()
                    if (refreshToken != null) Option(refreshToken) else Option.none()
                }
                .map { it.value }
                .map { RefreshTokenRequest(it) }
                .map { authenticationService.refreshToken(it).execute() }
                .map {
                    // A null body marks a failed call; only a 401 becomes UnauthorizedException,
                    // which runs the recovery below.
                    it.body() ?:
                            if (it.raw().code == 401)
                                throw UnauthorizedException("Refresh token request failed with status '${it.raw()}'")
                            else
                                throw IllegalStateException("Refresh token request failed with status '${it.raw()}'")
                }
                .doOnSuccess { StoreCredentials(credentialStoreV2)(it) }
                .onErrorResumeNext { e: Throwable ->
                    logger.e(Exception("Failed to obtain a refresh token: $e", e))
                    if (e is UnauthorizedException) {
                        tracker.trackRefreshTokenUnauthorized()
                        logger.e("Logging user out due to 401")

                        // Run the recovery before the error is propagated
                        Completable.fromCallable { refreshFailureRecovery.onRefreshAuthTokensUnauthorized() }
                                .andThen(Maybe.error(e))
                    }
                    else {
                        tracker.trackRefreshTokenFailed(e)
                        Maybe.error(e)
                    }
                }
                .doOnSubscribe{ logger.e("Requesting new tokens") }
                .doOnSuccess { logger.e("Obtained new tokens") }
                // Cache the authentication promise to make all refresh calls overlap into this one operation
                .cache()

        while (true) {
            // Begin new authentication process or reuse the already existing one
            val current = ref.get()
            // The cached Maybe replays its result to every caller that joins it, so a failure
            // reaches all of them as well.
            val getTokensOperation: Maybe<AuthenticationTokens> = current ?: newRequest

            // Publish this authentication process so concurrent refresh calls join it
            if (ref.compareAndSet(current, getTokensOperation)) {
                // Only the caller whose compareAndSet succeeds gets here; a failed swap means
                // another thread published or cleared the request first, so the loop reads it
                // again and retries.
                try {
                    // Blocks until the new tokens arrive
                    return getTokensOperation.blockingGet()
                } finally {
                    // Unlock since auth network call succeeded or failed
                    ref.compareAndSet(getTokensOperation, null)
                }
            }
        }
    }

    interface RefreshFailureRecovery {
        fun onRefreshAuthTokensUnauthorized()
    }

    class UnauthorizedException(message: String) : Exception(message)

}
