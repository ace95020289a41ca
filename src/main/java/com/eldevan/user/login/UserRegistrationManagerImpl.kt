/*
 * Registers a user as a reactive chain: sign up, obtain a verification token, verify it against
 * the new user id, then finalize unless the client reports the registration already finalized.
 * Each stage turns its failures into its own exception type and passes through ones already of
 * that type, so subscribers can tell which stage failed and read an optional title through Error.
 * The token, verify and finalize stages form one unit that is resubscribed whenever verification
 * reports expiry, and a timeout bounds that unit. Sign-up runs once, outside that bound.
 */
package com.eldevan.user.login

import com.eldevan.user.User
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

@Suppress("EXPERIMENTAL_API_USAGE")
class UserRegistrationManagerImpl(
        private val registrationClient: RegistrationClient,
        private val verificationTokenRetriever: VerificationTokenRetriever
) : UserRegistrationManager {

    /**
     * Abstracts the remote calls; register turns an empty Maybe from signUp, or any failing call,
     * into that stage's exception.
     */
    interface RegistrationClient {
        data class SignUpResult(
                val id: User.Id
        )

        /**
         * Verified leads register to call finalizeRegistration; Finalized means no further call is
         * made and the registration completes.
         */
        sealed class VerificationResult {
            object Verified : VerificationResult()
            object Finalized : VerificationResult()
        }

        fun signUp(credentials: UserRegistrationManager.Credentials): Maybe<SignUpResult>
        fun verifyToken(token: String, existingUserId: User.Id, credentials: UserRegistrationManager.Credentials): Maybe<VerificationResult>
        fun finalizeRegistration(existingUserId: User.Id, credentials: UserRegistrationManager.Credentials): Completable
    }

    interface VerificationTokenRetriever {
        val token: Maybe<String>
    }

    /**
     * Common interface, so a subscriber can read an optional title from any stage exception
     * without knowing its concrete type.
     */
    interface Error {
        val title: String?
    }

    class SignUpFailedException(
            override val title: String?,
            message : String?,
            cause: Throwable?
    ) : Exception(message), Error {
        /**
         * Exception(message) leaves the cause unset, so it is attached here only when one was
         * given.
         */
        init { cause?.let { initCause(cause) } }
    }

    class VerificationFailedException(
            override val title: String?,
            message : String?,
            cause: Throwable?
    ) : Exception(message), Error {
        init { cause?.let { initCause(cause) } }
    }

    class FinalizeFailedException(
            override val title: String?,
            message: String?,
            cause: Throwable?
    ) : Exception(message), Error {
        init { cause?.let { initCause(cause) } }
    }

    class VerificationTimeoutException(
            override val title: String?,
            message: String?
    ) : Exception(message), Error {
        init { cause?.let { initCause(cause) } }
    }

    /**
     * Not an Error; register treats it as the signal to retry with a fresh token, so it is passed
     * through unwrapped.
     */
    class VerificationExpiredException : Exception()

    override fun register(credentials: UserRegistrationManager.Credentials): Completable {
        /**
         * A sign-up failure, whether an error or an empty result, always surfaces as
         * SignUpFailedException; an empty result yields one without a cause.
         */
        return registrationClient.signUp(credentials = credentials)
                .switchIfEmpty(Maybe.error<RegistrationClient.SignUpResult>(SignUpFailedException(null, null, null)))
                .onErrorResumeNext { it: Throwable ->
                    Maybe.error(if (it is SignUpFailedException) { it } else { SignUpFailedException(null, null, it) })
                }
                .flatMapCompletable { result ->
                    // Token retrieval lives inside this block so that a retry only re-requests a fresh token
                    verificationTokenRetriever.token
                            .switchIfEmpty(Maybe.error<String>(VerificationFailedException(null, null, null)))
                            .flatMap {
                                // Verification errors other than expiry are wrapped as
                                // VerificationFailedException; expiry must stay unwrapped so the
                                // retry predicate further down can match it.
                                registrationClient.verifyToken(
                                        token = it,
                                        existingUserId = result.id,
                                        credentials = credentials
                                )
                                        .onErrorResumeNext { it: Throwable ->
                                            Maybe.error(if (it is VerificationFailedException || it is VerificationExpiredException) {
                                                it
                                            } else {
                                                VerificationFailedException(null, null, it)
                                            })
                                        }
                            }
                            .flatMapCompletable {
                                when (it) {
                                    RegistrationClient.VerificationResult.Verified ->
                                        registrationClient.finalizeRegistration(
                                                existingUserId = result.id,
                                                credentials = credentials
                                        )
                                                .onErrorResumeNext { it: Throwable ->
                                                    Completable.error(if (it is FinalizeFailedException) {
                                                        it
                                                    } else {
                                                        FinalizeFailedException(null, null, it)
                                                    })
                                                }
                                    RegistrationClient.VerificationResult.Finalized -> {
                                        Completable.complete()
                                    }
                                }
                            }
                            .retry { it is VerificationExpiredException }
                            .timeout(
                                    VERIFICATION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS,
                                    Completable.error(
                                            VerificationTimeoutException(null, "Verification timed out")
                                    )
                            )
                }
    }

    companion object {
        /**
         * Counted from subscription to the token stage, so it covers every retry and finalization
         * but not sign-up; when it elapses, the chain fails with VerificationTimeoutException.
         */
        const val VERIFICATION_TIMEOUT_IN_SECONDS = 15L
    }
}
