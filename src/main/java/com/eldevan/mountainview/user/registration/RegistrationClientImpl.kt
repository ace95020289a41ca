/*
 * Runs the three-step phone sign-up against UserApi: request a code, verify it, then finalize the
 * profile. Each step turns the server's reply into a result or a typed exception. Each request is
 * built from the credentials plus the device id and local user id in HopperSettings. The reply is
 * mapped through the matching private process overload. When verification or finalization answers
 * Finalized, the login is first recorded in UserStore with its tokens, and only then mapped, so
 * the store is updated before the caller sees success.
 */
package com.eldevan.mountainview.user.registration

import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.auth.store.UserStore
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpRequest
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpResponse
import com.eldevan.mountainview.models.v2.auth.SignUpRequest
import com.eldevan.mountainview.models.v2.auth.SignUpResponse
import com.eldevan.mountainview.models.v2.auth.VerifyCodeRequest
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.user.User
import com.eldevan.user.login.UserRegistrationManager
import com.eldevan.user.login.UserRegistrationManagerImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.Locale

class RegistrationClientImpl(
    private val api: UserApi,
    private val settings: HopperSettings,
    private val source: LoginContext.Source
) : UserRegistrationManagerImpl.RegistrationClient {

    override fun signUp(credentials: UserRegistrationManager.Credentials): Maybe<UserRegistrationManagerImpl.RegistrationClient.SignUpResult> {
        // Only the phone number comes from the credentials here, sent with this device's id and
        // the locally stored user id. Names and email are sent later by finalizeRegistration.
        val signUpRequest = SignUpRequest(
            credentials.phoneNumber,
            settings.deviceId,
            settings.userId,
            false
        )

        // If process throws, map turns that into an error signal on the returned Maybe. An empty
        // reply from the api stays empty.
        return api.signUp(signUpRequest).map { process(it) }
    }

    /**
     * New and existing users both yield a SignUpResult holding the server's user id as a string,
     * so callers cannot tell them apart from this result. SendTextError passes on the server
     * message, and any other reply fails with only its class name.
     */
    private fun process(response: SignUpResponse): UserRegistrationManagerImpl.RegistrationClient.SignUpResult {
        return when (response) {
            is SignUpResponse.NewUser -> UserRegistrationManagerImpl.RegistrationClient.SignUpResult(
                User.Id(response.userId.toString())
            )
            is SignUpResponse.ExistingUser -> UserRegistrationManagerImpl.RegistrationClient.SignUpResult(
                User.Id(response.userId.toString())
            )
            is SignUpResponse.SendTextError -> throw UserRegistrationManagerImpl.SignUpFailedException(
                response.message,
                "SignUp failed with ${response::class.java.simpleName}",
                null
            )
            else -> throw UserRegistrationManagerImpl.SignUpFailedException(
                null,
                "SignUp failed with ${response::class.java.simpleName}",
                null
            )
        }
    }

    override fun verifyToken(
        token: String,
        existingUserId: User.Id,
        credentials: UserRegistrationManager.Credentials
    ): Maybe<UserRegistrationManagerImpl.RegistrationClient.VerificationResult> {
        // If the id from the caller equals the local user id, that account is verified and nothing
        // is merged. Otherwise the caller's id is verified and the local id is sent as mergeId.
        // Example: local "a", existing "b" gives userId "b", mergeId "a", and the login is
        // recorded as returning.
        val userId: String
        val mergeId: String?
        if (existingUserId.value == settings.userId) {
            mergeId = null
            userId = settings.userId
        } else {
            mergeId = settings.userId
            userId = existingUserId.value
        }

        val request = VerifyCodeRequest(
            userId,
            settings.deviceId,
            token,
            mergeId,
        )

        // doOnSuccess runs before map, so a Finalized reply is stored in UserStore before process
        // maps it. If recordLogin throws, the Maybe errors instead.
        return api.verifyCode(request)
            .doOnSuccess { response ->
                (response as? VerifyCodeResponse.Finalized)?.let {
                    recordLogin(
                        context = credentials.loginContext(isReturning = mergeId != null),
                        tokens = it.authenticationTokens,
                    )
                }
            }
            .map { process(it) }
    }

    /**
     * Only Verified and Finalized become results. An expired code throws its own exception with no
     * message. An invalid phone number carries the server message, and any other reply fails with
     * its class name.
     */
    private fun process(response: VerifyCodeResponse): UserRegistrationManagerImpl.RegistrationClient.VerificationResult {
        return when (response) {
            is VerifyCodeResponse.Verified -> UserRegistrationManagerImpl.RegistrationClient.VerificationResult.Verified
            is VerifyCodeResponse.Finalized -> UserRegistrationManagerImpl.RegistrationClient.VerificationResult.Finalized
            is VerifyCodeResponse.ExpiredCode -> throw UserRegistrationManagerImpl.VerificationExpiredException()
            is VerifyCodeResponse.InvalidPhoneNumber -> throw UserRegistrationManagerImpl.VerificationFailedException(
                response.message,
                "Verification failed with ${response::class.java.simpleName}",
                null
            )
            else -> throw UserRegistrationManagerImpl.VerificationFailedException(
                null,
                "Verification failed with ${response::class.java.simpleName}",
                null
            )
        }
    }

    override fun finalizeRegistration(
        existingUserId: User.Id,
        credentials: UserRegistrationManager.Credentials
    ): Completable {
        // Both branches produce the same string as existingUserId.value, because the else branch
        // runs only when the two ids are equal.
        val id = if (existingUserId.value != settings.userId) {
            existingUserId.value
        } else {
            settings.userId
        }
        val request = FinalizeSignUpRequest.create(
            id,
            settings.deviceId,
            credentials.firstName,
            credentials.lastName,
            credentials.emailAddress,
        )
        return api.finalize(request)
            .doOnSuccess { response ->
                (response as? FinalizeSignUpResponse.Finalized)?.let {
                    // isReturning uses the same test as verifyToken's mergeId != null: the
                    // caller's id differs from the local one.
                    recordLogin(
                        context = credentials.loginContext(isReturning = existingUserId.value != settings.userId),
                        tokens = it.authenticationTokens(),
                    )
                }
            }
            .map { process(it) }
            .ignoreElement()
    }

    /**
     * Only Finalized passes; any other reply type throws, and verifyToken's error path does the
     * same through map.
     */
    private fun process(response: FinalizeSignUpResponse) {
        when (response) {
            is FinalizeSignUpResponse.Finalized -> Unit
            else -> throw UserRegistrationManagerImpl.FinalizeFailedException(
                null,
                "Finalize failed with ${response::class.java.simpleName}",
                null
            )
        }.exhaustive
    }

    private fun recordLogin(context: LoginContext, tokens: AuthenticationTokens) =
        UserStore.recordLogin(context, tokens)

    /**
     * Locale.ENGLISH keeps the lowercased source and method names the same whatever the device
     * locale is. The last two context fields are left empty.
     */
    private fun UserRegistrationManager.Credentials.loginContext(isReturning: Boolean) =
        LoginContext.create(
            Option.of(settings.userId),
            Option.of(source.name.lowercase(Locale.ENGLISH)),
            Option.of(LoginContext.Method.Phone.name.lowercase(Locale.ENGLISH)),
            Option.of(countryCode),
            Option.of(isReturning),
            Option.of(emailAddress),
            Option.none(),
            Option.none(),
        )
}
