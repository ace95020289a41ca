package com.eldevan.mountainview.auth.store

import com.eldevan.common.user.api.UpdateUserRequest
import com.eldevan.common.user.api.UpdateUserResponse
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.utils.Option
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.auth.model.LoginContext
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpRequest
import com.eldevan.mountainview.models.v2.auth.FinalizeSignUpResponse
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeRequest
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeResponse
import com.eldevan.mountainview.models.v2.auth.PhoneNumberChangeVerifyCodeRequest
import com.eldevan.mountainview.models.v2.auth.AppResendCodeRequest
import com.eldevan.mountainview.models.v2.auth.ResendCodeResponse
import com.eldevan.mountainview.models.v2.auth.SignUpRequest
import com.eldevan.mountainview.models.v2.auth.SignUpResponse
import com.eldevan.mountainview.models.v2.auth.VerifyCodeRequest
import com.eldevan.mountainview.models.v2.auth.VerifyCodeResponse
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.navigation.DeepLinkApi
import com.eldevan.mountainview.user.registration.AppTargetToken
import com.eldevan.mountainview.user.registration.VerificationTokenRetrieverImpl
import io.reactivex.disposables.Disposable
import com.eldevan.mountainview.utils.Pair
import android.app.Activity
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualErrorEvent
import com.tordalia.authentication.LoginManager
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.java.KoinJavaComponent
import rx.Subscriber
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import java.util.UUID

/**
 * Dependencies are resolved from Koin lazily, on first access, not when the object is created.
 */
object UserStore {
    val settings by KoinJavaComponent.inject<HopperSettings>(HopperSettings::class.java)
    val mixpanelProvider by KoinJavaComponent.inject<MixpanelProvider>(MixpanelProvider::class.java)
    val userApi by KoinJavaComponent.inject<UserApi>(UserApi::class.java)
    val tracker by KoinJavaComponent.inject<UserStoreTracker>(UserStoreTracker::class.java)
    val credentialsStore by KoinJavaComponent.inject<CredentialStoreV2>(CredentialStoreV2::class.java)

    val logger = getLogger("UserStore")

    /**
     * Emits null once per finished logout or user deletion so listeners can reset. It is
     * serialized because emissions come from the thread that ends the logout call.
     */
    @JvmField
    val logoutSubject = SerializedSubject<Void?, Void?>(PublishSubject.create())

    init {
        // Subscribed at creation so that any error reaching the subject is logged.
        logoutSubject.subscribe(ErrorLogObserver())
    }

    /**
     * Emits the tokens of each login that recordLogin keeps, so the sign-in screens can close.
     */
    private val completeLoginSubject = SerializedSubject<AuthenticationTokens, AuthenticationTokens>(PublishSubject.create())

    /**
     * Emits each answer to a verification code together with the login it was sent for.
     */
    private val verifyCodeSubject =
        SerializedSubject<Pair<LoginContext, VerifyCodeResponse>, Pair<LoginContext, VerifyCodeResponse>>(PublishSubject.create())

    /**
     * The login startLogin began last and the user id the server gave it; the code that arrives
     * next is verified for it.
     */
    @Volatile
    private var pendingLogin: Pair<LoginContext, String>? = null

    /**
     * Emits each answer to a code sent for a new phone number, and once more when the change is done.
     */
    private val verifyPhoneCodeSubject = SerializedSubject<VerifyCodeResponse, VerifyCodeResponse>(PublishSubject.create())
    private val completeModifyPhoneNumberSubject = SerializedSubject<String, String>(PublishSubject.create())

    /**
     * The new number startPhoneNumberChange sent a code to and the server's hash and salt for it;
     * while it is set, the code that arrives next is verified for the change.
     */
    @Volatile
    private var pendingPhoneChange: Pair<String, PhoneNumberChangeResponse.Success>? = null

    @JvmStatic
    fun getVerifyPhoneCodeObservable(): rx.Observable<VerifyCodeResponse> = verifyPhoneCodeSubject

    @JvmStatic
    fun getOnCompleteModifyPhoneNumber(): rx.Observable<String> = completeModifyPhoneNumberSubject

    /**
     * Asks the server to send a code to the new number and keeps its hash and salt for the
     * verification.
     */
    @JvmStatic
    fun startPhoneNumberChange(newNumber: String): rx.Observable<PhoneNumberChangeResponse> =
        userApi.startPhoneNumberChange(PhoneNumberChangeRequest(newNumber))
            .doOnSuccess { response ->
                (response as? PhoneNumberChangeResponse.Success)?.let { pendingPhoneChange = Pair(newNumber, it) }
            }
            .toV1Observable()

    @JvmStatic
    fun getOnCompleteLoginObservable(): rx.Observable<AuthenticationTokens> = completeLoginSubject

    /**
     * The login startLogin began last, with its registration, or none.
     */
    @JvmStatic
    fun getLoginContext(): Option<LoginContext> = Option.of(pendingLogin?.left)

    /**
     * Sends the code of the registration again, by email.
     */
    @JvmStatic
    fun resendByEmail(registrationId: String): rx.Observable<Pair<ResendCodeResponse, LoginContext>> =
        userApi.resendCode(AppResendCodeRequest.ResendEmail(registrationId))
            .map { Pair(it, getLoginContext().getOrElse(LoginContext.create(Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none()))) }
            .toV1Observable()

    @JvmStatic
    fun getVerifyCodeObservable(): rx.Observable<Pair<LoginContext, VerifyCodeResponse>> = verifyCodeSubject

    /**
     * Asks the server to send a code to phoneNumber and keeps the user id it answers with for the
     * verification.
     */
    @JvmStatic
    fun startLogin(state: AppState, context: LoginContext, phoneNumber: String, sendsViaWhatsApp: Boolean, isRetry: Boolean): rx.Observable<Pair<LoginContext, SignUpResponse>> =
        userApi.signUp(SignUpRequest(phoneNumber, settings.deviceId, settings.userId, sendsViaWhatsApp))
            .doOnSubscribe { pendingPhoneChange = null }
            .map { response ->
                val newUser = response.asNewUser().orNull
                val existingUser = response.asExistingUser().orNull
                val userId = (newUser?.userId ?: existingUser?.userId)?.toString()
                // The context keeps the registration, its country and the email a code can also
                // be sent to.
                val registered = if (userId == null) context else context.with(Option.of(userId),
                    Option.of(newUser?.countryCode ?: existingUser?.countryCode), Option.of(existingUser?.redactedEmail))
                userId?.let { pendingLogin = Pair(registered, it); awaitLinkCode() }
                Pair(registered, response)
            }
            .toV1Observable()
            // One request however many parts of the screen listen, even when it answers before
            // the last of them subscribes.
            .cache()

    /**
     * Waits for the code sent by startLogin, from the text message or the opened link, and verifies
     * it for the pending login. A finalized answer is kept as the login.
     */
    @JvmStatic
    fun startSmsRetreiver(activity: Activity): rx.Observable<String> =
        VerificationTokenRetrieverImpl(activity, KoinJavaComponent.get(DeepLinkApi::class.java)).token
            .doOnSuccess { code -> if (pendingPhoneChange != null) verifyPhoneCode(code) else verifyCode(code) }
            .toV1Observable()

    /**
     * Sends the changed profile fields (empty options stay as they are) and reloads the saved user
     * after a successful change.
     */
    @JvmStatic
    fun modifyUser(firstName: Option<String>, lastName: Option<String>, email: Option<String>, profilePicture: Option<String>, savedPicture: String?): rx.Observable<UpdateUserResponse> =
        userApi.modify(UpdateUserRequest(firstName.orNull, lastName.orNull, email.orNull, profilePicture.orNull))
            .doOnSuccess { response -> if (response is UpdateUserResponse.Success) SavedItem.User.value.reload() }
            .toV1Observable()

    /**
     * Completes the sign-up begun by startLogin with the user's name and email; a finalized answer
     * is kept as the login.
     */
    @JvmStatic
    fun finalizeSignUp(firstName: String, lastName: String, email: String, context: LoginContext): rx.Observable<FinalizeSignUpResponse> =
        userApi.finalize(FinalizeSignUpRequest.create(pendingLogin?.right ?: settings.userId, settings.deviceId, firstName, lastName, email))
            .doOnSuccess { response -> response.asFinalized().foreach { recordLogin(context, it.authenticationTokens()) } }
            .toV1Observable()

    /**
     * The code can also come through the verification link the text carries; it is verified for
     * the pending login whether or not the text itself is read.
     */
    private var linkCode: Disposable? = null

    private fun awaitLinkCode() {
        linkCode?.dispose()
        linkCode = AppTargetToken.token.firstElement().subscribe({ code -> verifyCode(code) }, { e -> logger.e(e) })
    }

    private fun verifyPhoneCode(code: String) {
        val change = pendingPhoneChange ?: return
        userApi.finalizePhoneNumberChange(PhoneNumberChangeVerifyCodeRequest(settings.deviceId, code, change.left, change.right.hash, change.right.salt))
            .subscribe({ response ->
                verifyPhoneCodeSubject.onNext(response)
                if (response is VerifyCodeResponse.Finalized) {
                    pendingPhoneChange = null
                    SavedItem.User.value.reload()
                    completeModifyPhoneNumberSubject.onNext(change.left)
                }
            }, { e -> logger.e(e) })
    }

    private fun verifyCode(code: String) {
        val login = pendingLogin ?: return
        userApi.verifyCode(VerifyCodeRequest(login.right, settings.deviceId, code))
            .subscribe({ response ->
                if (response is VerifyCodeResponse.Finalized) {
                    recordLogin(login.left, response.authenticationTokens)
                }
                verifyCodeSubject.onNext(Pair(login.left, response))
            }, { e -> logger.e(e) })
    }

    /**
     * The signed-in user as the server returns it, or null when no one is signed in. Blocks while
     * the profile is fetched, so callers run it off the main thread (SavedItem.User loads on io).
     */
    @JvmStatic
    fun currentUser(): User? =
        if (credentialsStore.fetchAccessToken().isEmpty) null else userApi.me().blockingGet()

    /**
     * Ends the local session when the server replaced the user id: tokens and the saved user are
     * cleared, the new id is adopted and tracked, then logout listeners are notified.
     */
    @JvmStatic
    fun clearTokensAndCompleteLogout(newUserId: UUID, reason: UserStoreTracker.NewUserIdReason) {
        val oldUserId = UUID.fromString(settings.userId)
        credentialsStore.clearTokens()
        SavedItem.User.value.erase()
        settings.setUserId(newUserId)
        tracker.newUserId(oldUserId, newUserId, reason)
        logoutSubject.onNext(null)
    }

    /**
     * Deletes the account on the server. On success the local session is cleared and the new user
     * id from the response is adopted, as [DeleteUserMapper] does, before the response is emitted.
     */
    @JvmStatic
    fun deleteUser(): Maybe<DeleteUserResponse> =
        userApi.delete().doOnSuccess { response -> DeleteUserMapper(response).call(null) }

    @JvmStatic
    fun logout(reason: UserStoreTracker.LogoutReason, onLogout: () -> Unit) {

        // Without an access token there is no server session to end
        if (credentialsStore.fetchAccessToken().isEmpty) {
            logoutSubject.onNext(null)
            onLogout()
        }
        else {
            // The sign-out event is tracked only when a token exists, and before the server call.
            tracker.track((AirMixpanelEvent.SIGN_OUT.contextualize() as ContextualEventShell).apply {
                put("reason", reason.trackingValue)
            })

            userApi
                .logout()
                // Local session data is cleared whether or not the server call succeeds
                .doOnTerminate {
                    // Tokens, the saved user and the consent preference are cleared before
                    // listeners are notified, so they see a logged-out state.
                    credentialsStore.clearTokens()
                    SavedItem.User.value.erase()
                    settings.preferences
                        .edit()
                        .remove("com.eldevan.mountainview.models.HopperSettings.INDIA_RBI_GUIDELINE_CONSENT")
                        .apply()
                    logoutSubject.onNext(null)
                    KoinJavaComponent.get<LoginManager>(LoginManager::class.java).logout()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Switched to the main thread, so onLogout always runs there on both
                        // success and failure.
                        onLogout()
                    },
                    {
                        onLogout()
                        MixpanelUtils.basicTrack(ContextualErrorEvent(it), mixpanelProvider)
                    }
                )
        }
    }

    /**
     * Keeps a finished login: the tokens are stored, the user id they carry is adopted (tracked as
     * a new id when it differs from the local one), the saved user reloads and the login is tracked
     * with its context.
     */
    @JvmStatic
    fun recordLogin(context: LoginContext, tokens: AuthenticationTokens) {
        val oldUserId = UUID.fromString(settings.userId)
        val newUserId = UUID.fromString(tokens.userId)
        if (oldUserId != newUserId) {
            tracker.newUserId(oldUserId, newUserId, UserStoreTracker.NewUserIdReason.NewAuthToken)
        }
        credentialsStore.storeCredentials(tokens)
        settings.setUserId(newUserId)
        SavedItem.User.value.reload()
        tracker.track((AirMixpanelEvent.COMPLETE_LOGIN.contextualize() as ContextualEventShell).apply {
            context.trackingProperties().forEach { (key, value) -> put(key, value) }
        })
        completeLoginSubject.onNext(tokens)
    }

    /**
     * Only errors are logged; completion and emitted items do nothing.
     */
    class ErrorLogObserver<T> : Subscriber<T>() {

        val message = "Error in logoutSubject"

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            logger.e(Exception(message, e))
        }

        override fun onNext(o: T) {

        }
    }
}
