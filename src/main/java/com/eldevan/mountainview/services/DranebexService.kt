/*
 * Wraps the Dranebex chat SDK for the app. init starts SDK setup and passes the rest to
 * DranebexInitCallback, while the other calls use Dranebex.getInstance() and so depend on init
 * having run. Chats open either straight from a conversation ID or after an availability check in
 * OpenChatCallback. Sign-in and sign-out turn the app's User into SDK customer attributes and push
 * registration, as suspend functions or Rx Completables. Incoming pushes are buffered in
 * pushSubject, and initialized and assistantId are mutable state on the instance that both
 * callbacks receive.
 */
package com.eldevan.mountainview.services

import android.app.Application
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.eldevan.helpcenter.views.interfaces.DranebexChatUtils
import com.eldevan.logger.Logger
import com.eldevan.mountainview.push.DranebexPushSettingsRepository
import com.eldevan.mountainview.push.PushHandler
import com.eldevan.mountainview.user.UserApi
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.user.User
import com.eldevan.user.UserManager
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusEmail
import com.dranebex.core.models.chat.KusPhone
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusDescribeAttributes
import io.reactivex.Completable
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Date

/**
 * Connects the app's user, push and chat flows to the Dranebex SDK. Every call goes through
 * Dranebex.getInstance(), so init must have been called first.
 */
class DranebexService(
    val logger: Logger,
    val userApi: UserApi,
    val userManager: UserManager,
    val settingsRepository: DranebexPushSettingsRepository,
    val settings: HopperSettings,
    val tracker: DranebexChatTracker,
) : PushHandler, DranebexChatUtils {

    /**
     * The rest of setup happens in DranebexInitCallback once the SDK reports a result. Until then,
     * initialized stays false.
     */
    fun init(application: Application) {
        // The callback receives this service, so it can reach the service's fields and methods
        // once the SDK reports its result.
        Dranebex.init(
            application,
            "YOUR_DRANEBEX_API_KEY",
            null,
            DranebexInitCallback(application, this)
        )
    }

    /**
     * Opens one known conversation, and the outcome arrives asynchronously in the result lambda.
     */
    override fun openChat(chatId: String) {
        Dranebex.getInstance().openConversationWithId(chatId) { result ->
            if (result is KusResult.Error) {
                logger.e(Exception("Failed to open chat with ID $chatId", result.exception))
                // On failure the chat-history view is opened instead, so the user still lands in
                // the chat UI.
                openChatHistory()
            } else if (result is KusResult.Success) {
                // Ok!
            } else if (result is KusResult.Loading) {
                // Do nothing
            }
        }
    }

    /**
     * Nothing opens directly here: every argument goes to OpenChatCallback, which receives the
     * SDK's availability answer and decides from it.
     */
    fun openChat(
        dranebexDescriptionProperties: Map<String, Any>?,
        trackingProperties: Map<String, Any>?,
        existingChatId: String?,
        assistantId: String?,
        initialMessage: String,
        eventName: String,
    ) {
        Dranebex.getInstance().isChatAvailable(
            OpenChatCallback(
                this,
                dranebexDescriptionProperties,
                trackingProperties,
                existingChatId,
                assistantId,
                initialMessage,
                eventName
            )
        )
    }

    override fun openChatHistory() {
        Dranebex.getInstance().open(KusPreferredView.CHAT_HISTORY)
    }

    /**
     * The initial message is tagged with the AGENT direction, and the properties are copied into a
     * new HashMap for KusDescribeAttributes. The result lambda ignores the outcome.
     */
    internal fun startNewConversation(initialMessage: String, dranebexProperties: Map<String, Any>) {
        Dranebex.getInstance().startNewConversation(
            KusInitialMessage(initialMessage, KusChatMessageDirection.AGENT),
            KusDescribeAttributes(HashMap(dranebexProperties)),
            null
        ) { _ -> }
    }

    /**
     * rxCompletable is cold, so the token is registered only when the Completable is subscribed,
     * which lets Rx chains such as ProfileUpdateHandler compose it.
     */
    internal fun registerToken(pushToken: String): Completable =
        rxCompletable {
            Dranebex.getInstance().registerDeviceToken(pushToken).handle()
        }

    /**
     * Only removes this device's push registration and does not end the SDK session.
     */
    suspend fun clearUser() {
        Dranebex.getInstance().deregisterDeviceForPushNotifications().handle()
    }

    /**
     * The two calls run one after the other. describeCustomer starts only after logIn's result has
     * been handled, so the attributes are sent after the JWT login step.
     */
    suspend fun logInUser(jwt: String, user: User) {
        Dranebex.getInstance().logIn(jwt).handle()
        Dranebex.getInstance().describeCustomer(toDranebexUserAttributes(user)).handle()
    }

    // Push messages received by handlePush
    val pushSubject: ReplaySubject<RemoteMessage> = ReplaySubject.create<RemoteMessage>()

    /**
     * ReplaySubject keeps every message, so pushes that arrive before init finishes still reach
     * the SDK once DranebexInitCallback subscribes.
     */
    override fun handlePush(context: JobIntentService, date: Date, message: RemoteMessage) {
        pushSubject.onNext(message)
    }

    companion object {
        /**
         * Takes the user first and returns a function from a JWT to a Completable that does the
         * same two steps as logInUser, deferred until subscription.
         */
        internal fun profileTokenLogin(user: User): (String) -> Completable =
            { jwtToken ->
                rxCompletable {
                    Dranebex.getInstance().logIn(jwtToken).handle()
                    Dranebex.getInstance().describeCustomer(toDranebexUserAttributes(user)).handle()
                }
            }

        internal fun toDranebexUserAttributes(user: User): KusCustomerDescribeAttributes {
            // The when covers the Loading, Anonymous and LoggedIn subtypes. Only LoggedIn sends
            // email and phone. Every branch puts the user id under the custom key userIdStr.
            return when (user) {
                is User.Loading -> {
                    KusCustomerDescribeAttributes(
                        null,
                        null,
                        null,
                        custom = mapOf("userIdStr" to user.id.value)
                    )
                }

                is User.Anonymous -> {
                    KusCustomerDescribeAttributes(
                        null,
                        null,
                        null,
                        custom = mapOf("userIdStr" to user.id.value)
                    )
                }

                is User.LoggedIn -> {
                    // Strips every non-digit character, so "+1 (555) 010-2000" becomes
                    // "15550102000".
                    val phoneNumber = user.phoneNumber.replace(Regex("[^0-9]"), "")
                    KusCustomerDescribeAttributes(
                        emails = listOf(KusEmail(user.email)),
                        phones = listOf(KusPhone(phoneNumber)),
                        socials = null,
                        custom = mapOf(
                            "userIdStr" to user.id.value,
                        )
                    )
                }
            }
        }
    }

    /**
     * Built once per service instance from the same tracker that was passed to the constructor.
     */
    val listener = DranebexChatListener(tracker)

    /**
     * Whether Dranebex has finished initializing.
     */
    var initialized: Boolean = false

    /**
     * The current assistant ID used. We track this so we can switch the active assistant when a chat is opened
     * with a different one.
     */
    var assistantId: String? = null

}
