/*
 * Exposes the chat SDK's public entry point: a companion that initializes the core under a lock
 * and holds one shared instance, plus instance methods that forward to the core and its chat and
 * push providers. Most operations come in pairs: a suspend version that calls the provider
 * directly, and a callback version that launches it on the shared scope and hands the result to
 * onResponse on the main dispatcher. Every screen-opening method ends in showSupport, which packs
 * the request into a Bundle and starts KusMainActivity. getInstance throws until init has
 * succeeded, and instance methods reach the core through DranebexCore.getInstance().
 */
package com.dranebex.ui

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.dranebex.ui.utils.helpers.KusNotificationService
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.utils.helpers.KusApplicationLifecycleHelper
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * The constructor is private, so the only instance is the one init stores after the core reports
 * success.
 */
class Dranebex private constructor() {

    companion object {
        /**
         * Written only in init's success branch and read by getInstance, both under the same lock.
         */
        @Volatile
        private var instance: Dranebex? = null

        /**
         * Stored on successful init; the override methods later write chatActiveAssistant, brandId
         * and businessScheduleId into it, and those writes are skipped when init received no
         * options.
         */
        @Volatile
        internal var dranebexOptions: DranebexOptions? = null

        // Counter used to build the "new_<n>" placeholder ids for conversations opened from the SDK
        @Volatile
        internal var openNewConversationCount = 0

        // Pending callbacks for new conversations, keyed by their "new_<n>" placeholder id
        internal val openNewConversationMap: MutableMap<String, (KusResult<KusConversation>) -> Unit> =
            mutableMapOf()

        /**
         * A SupervisorJob keeps one failing launched call from cancelling the other coroutines in
         * the scope, and Dispatchers.Default keeps provider calls off the main thread.
         */
        private val job: CompletableJob = SupervisorJob()
        /**
         * Declared var because overrideDispatcherForTests swaps it and mainDispatcher for the
         * whole companion.
         */
        private var scope: CoroutineScope = CoroutineScope(Dispatchers.Default + job)
        private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main

        private val lock = ReentrantLock()

        /**
         * Registered on the Application only after a successful init; the visibility checks below
         * read from it.
         */
        internal val applicationLifecycleHelper = KusApplicationLifecycleHelper()

        @Throws(AssertionError::class, JSONException::class)
        fun init(
            application: Application,
            apiKey: String,
            options: DranebexOptions? = null,
            onResponse: (KusResult<Boolean>) -> Unit
        ) {
            // The lock is held across the core call, so a getInstance on another thread waits
            // until the new instance is stored rather than seeing a half-finished init.
            lock.withLock {
                coreInit(
                    application,
                    apiKey,
                    options
                ) { result ->
                    if (result is KusResult.Success) {
                        // Options are stored before the instance so that anyone who gets the
                        // instance already sees them.
                        dranebexOptions = options
                        instance = Dranebex()
                        application.registerActivityLifecycleCallbacks(applicationLifecycleHelper)
                    }
                    // Runs for failures too; a failed init leaves instance as it was, so
                    // getInstance keeps throwing if no earlier init succeeded.
                    onResponse(result)
                }
            }
        }

        /**
         * DranebexCore.init returns its result directly, so onResponse runs before this returns
         * and while init still holds the lock.
         */
        @Throws(JSONException::class)
        private fun coreInit(
            application: Application,
            apiKey: String,
            options: DranebexOptions? = null,
            onResponse: (KusResult<Boolean>) -> Unit
        ) = onResponse(DranebexCore.init(application, apiKey, options?.
        toDranebexCoreOptions()))

        /**
         * withLock is inline, which lets this return the value from inside the lambda; with no
         * instance it throws KusNotInitializedException instead.
         */
        fun getInstance(): Dranebex = lock.withLock {
            return instance ?: throw KusNotInitializedException("Dranebex is not initialized")
        }

        internal fun isAppVisible(): Boolean = applicationLifecycleHelper.isActivityVisible()

        fun isVisible(): Boolean = applicationLifecycleHelper.isKusMainActivityVisible()

        /**
         * Returns exactly the negation of isVisible.
         */
        @Deprecated("Use isVisible() instead")
        fun isBackground(): Boolean = !applicationLifecycleHelper.isKusMainActivityVisible()
    }

    suspend fun logIn(jwtToken: String) = chatProvider().logIn(jwtToken)

    /**
     * The inner logIn(jwtToken) resolves to the suspend overload; it runs on the Default scope and
     * onResponse is then called on the main dispatcher.
     */
    fun logIn(jwtToken: String, onResponse: (KusResult<KusIdentifiedCustomer>) -> Unit) {
        scope.launch {
            val response = logIn(jwtToken)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    /**
     * Synchronous: it asks the core directly rather than the chat provider and passes null ids
     * through unchanged.
     */
    fun isLoggedIn(brandId: String? = null, businessScheduleId: String? = null):
            KusResult<Boolean> = core().isLoggedIn(brandId, businessScheduleId)

    fun isVisible(): Boolean = Companion.isVisible()

    suspend fun isChatAvailable() = chatProvider().isChatAvailable()

    fun isChatAvailable(onResponse: (KusResult<KusChatAvailability>) -> Unit) {
        scope.launch {
            val response = isChatAvailable()
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    fun describeCustomer(
        attributes: KusCustomerDescribeAttributes,
        onResponse: (KusResult<Boolean>) -> Unit
    ) {
        scope.launch {
            val response = describeCustomer(attributes)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes) =
        chatProvider().describeCustomer(attributes)

    fun describeConversation(
        conversationId: String,
        attributes: Map<String, Any>,
        onResponse: (KusResult<Boolean>) -> Unit
    ) {
        scope.launch {
            val response = describeConversation(conversationId, attributes)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    suspend fun describeConversation(conversationId: String, description: Map<String, Any>) =
        chatProvider().describeConversation(conversationId, description)

    fun changeActiveAssistant(
        activeAssistant: KusActiveAssistant, onResponse: (KusResult<KusAssistant>) -> Unit
    ) {
        scope.launch {
            val response = changeActiveAssistant(activeAssistant)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    /**
     * The stored option is updated before the core call and regardless of its result, so
     * dranebexOptions reflects the requested assistant even when the change fails.
     */
    private suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> {
        dranebexOptions?.chatActiveAssistant = activeAssistant
        return DranebexCore.getInstance().changeActiveAssistant(activeAssistant)
    }

    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> {
        // A raw id is stored as KusActiveAssistant.WithId, the same shape changeActiveAssistant
        // stores.
        dranebexOptions?.chatActiveAssistant = KusActiveAssistant.WithId(assistantId)
        return DranebexCore.getInstance().overrideAssistant(assistantId)
    }

    fun overrideBrand(brandId: String, onResponse: (KusResult<KusChatSetting>) -> Unit) {
        scope.launch {
            val response = overrideBrand(brandId)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    /**
     * Like the assistant override, the brand id is written into the options before the core
     * responds.
     */
    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> {
        dranebexOptions?.brandId = brandId
        return DranebexCore.getInstance().overrideBrand(brandId)
    }

    fun overrideBusinessSchedule(
        scheduleId: String, onResponse: (KusResult<KusSchedule>) -> Unit
    ) {
        scope.launch {
            val response = overrideBusinessSchedule(scheduleId)
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    /**
     * The schedule id is likewise kept in the options whether or not the core call succeeds.
     */
    suspend fun overrideBusinessSchedule(businessScheduleId: String): KusResult<KusSchedule> {
        dranebexOptions?.businessScheduleId = businessScheduleId
        return DranebexCore.getInstance().overrideBusinessSchedule(businessScheduleId)
    }

    /**
     * Only the view is set; showSupport's other fields stay null, so no conversation or article is
     * requested.
     */
    fun open(preferredView: KusPreferredView = KusPreferredView.DEFAULT) {
        showSupport(view = preferredView)
    }

    fun startNewConversation(
        initialMessage: KusInitialMessage? = null,
        attributes: KusDescribeAttributes? = null,
        newConversationTitle: String? = null,
        onResponse: ((KusResult<KusConversation>) -> Unit) = {}
    ) {
        // The placeholder id and the map key come from the same counter value. Example: with the
        // counter at 0 the activity gets "new_0", the callback is stored under "new_0", and the
        // counter becomes 1 for the next call.
        showSupport(
            conversationId = "new_${openNewConversationCount}",
            message = initialMessage,
            attributes = attributes,
            newConversationTitle = newConversationTitle,
        )
        openNewConversationMap["new_${openNewConversationCount}"] = onResponse
        openNewConversationCount++
    }

    fun openChatAssistant(
        assistantId: String,
        message: KusInitialMessage? = null,
        attributes: KusDescribeAttributes? = null,
        newConversationTitle: String? = null,
        onResponse: ((KusResult<KusConversation>) -> Unit) = {}
    ) {
        // Same placeholder scheme as startNewConversation, with the assistant id also passed to
        // the activity.
        showSupport(
            conversationId = "new_${openNewConversationCount}",
            message = message,
            attributes = attributes,
            newConversationTitle = newConversationTitle,
            assistantId = assistantId,
        )
        openNewConversationMap["new_${openNewConversationCount}"] =
            onResponse
        openNewConversationCount++
    }

    @Deprecated("use @see startNewConversation with default fields for open new conversation instead")
    fun openNewConversation(
        defaultInitialMessage: String? = null,
        onResponse: ((KusResult<KusConversation>) -> Unit) = {}
    ) {
        // A null default message yields a null KusInitialMessage; otherwise the text is wrapped
        // with AGENT as its direction.
        showSupport(
            conversationId = "new_${openNewConversationCount}",
            message = defaultInitialMessage?.let {
                KusInitialMessage(defaultInitialMessage, KusChatMessageDirection.AGENT)
            },
        )
        openNewConversationMap["new_${openNewConversationCount}"] =
            onResponse
        openNewConversationCount++
    }

    /**
     * Opens the knowledge-base-only view; a blank id is dropped by showSupport, so the view opens
     * without a specific article.
     */
    fun openKbArticle(id: String, onResponse: ((KusResult<KusKbArticle>) -> Unit)) =
        showSupport(view = KusPreferredView.KB_ONLY, articleId = id)

    /**
     * Same as openKbArticle, but the id goes under the category key.
     */
    fun openKbCategory(id: String, onResponse: ((KusResult<KusKbArticle>) -> Unit)) =
        showSupport(view = KusPreferredView.KB_ONLY, categoryId = id)

    /**
     * The conversation is fetched before anything opens; on failure no screen is shown and the
     * failed result still reaches onResponse.
     */
    fun openConversationWithId(conversationId: String, onResponse: ((KusResult<KusConversation>) -> Unit)) {
        scope.launch {
            val response = chatProvider().getConversation(conversationId)
            // On success the activity is started from the background coroutine, and a success with
            // null data falls back to the requested id.
            if (response is KusResult.Success) {
                val conversation = response.dataOrNull
                // A merged conversation is opened under the id it was merged into
                val targetId = conversation?.mergedTo ?: conversationId
                showSupport(conversationId = targetId)
            }
            withContext(mainDispatcher) { onResponse(response) }
        }
    }

    /**
     * Only receivers registered with LocalBroadcastManager for this action hear it; the broadcast
     * carries no extras.
     */
    fun close() {
        LocalBroadcastManager.getInstance(core().context).sendBroadcast(Intent(
            "com.dranebex.chat.ACTION_CLOSE"))
    }

    /**
     * The core logs out first, then the three UI-side repositories from the service locator are
     * emptied so no cached chats or articles carry over.
     */
    fun logOut() {
        core().logOut()
        KusUiServiceLocator.also {
            it.provideChatMessageRepository().clear()
            it.provideConversationRepository().clear()
            it.provideKbRepository().clear()
        }
    }

    /**
     * This replaces the companion-level scope and dispatcher, so it affects every Dranebex call,
     * not just this instance.
     */
    internal fun overrideDispatcherForTests(
        mockDispatcher: CoroutineDispatcher,
        mockScope: CoroutineScope
    ) {
        mainDispatcher = mockDispatcher
        scope = mockScope
    }

    /**
     * Neither helper caches the core; every call looks it up again.
     */
    private fun chatProvider() = core().kusChatProvider()
    private fun core() = DranebexCore.getInstance()

    suspend fun registerDeviceToken(token: String?) =
        core().kusPushRegistrationProvider().registerDeviceToken(token)

    /**
     * The token is fetched asynchronously; registration only happens inside the completion
     * listener, and its result is not reported to the caller.
     */
    fun registerDevice() {
        KusLog.kusLogDebug("Registering device with Dranebex FCM")
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A failed token task is logged and nothing is registered.
            if (!it.isSuccessful)
            {
                KusLog.kusLogError("getInstanceId failed ${it.exception}")
                return@addOnCompleteListener
            }

            // The listener runs on the thread the task uses for callbacks, so the suspend
            // registration is moved onto the shared scope.
            scope.launch {
                registerDeviceToken(it.result)
            }
        }
    }

    /**
     * Shows a Dranebex push as a notification; returns false when the message is no Dranebex push.
     */
    fun handlePushNotification(context: Context, remoteMessage: RemoteMessage): Boolean =
        KusNotificationService.onMessageReceived(remoteMessage, context)

    suspend fun deregisterDeviceForPushNotifications() =
        core().kusPushRegistrationProvider().deregisterDeviceForPushNotifications()

    /**
     * Both observers return LiveData straight from the chat provider, so observers follow its
     * lifecycle rules.
     */
    fun observeActiveConversationIds(): LiveData<Set<String>> = chatProvider().observeActiveConversationIds()

    fun observeUnreadCount(): LiveData<Int> = chatProvider().observeUnreadCount()

    fun addChatListener(listener: KusChatListener) {
        chatProvider().addChatListener(listener)
    }

    fun removeChatListener(listener: KusChatListener) {
        chatProvider().removeChatListener(listener)
    }

    /**
     * Translates the open request into activity extras. String ids are added only when non-blank,
     * while message and attributes are always put, even as null.
     */
    private fun showSupport(
        view: KusPreferredView = KusPreferredView.DEFAULT,
        conversationId: String? = null,
        message: KusInitialMessage? = null,
        articleId: String? = null,
        categoryId: String? = null,
        attributes: KusDescribeAttributes? = null,
        newConversationTitle: String? = null,
        assistantId: String? = null,
    ) {
        val bundle = Bundle()
        // The enum's name, not its ordinal, is sent, so the activity must map it back by name.
        bundle.putString("widget_type", view.name)
        conversationId?.run {
            if (conversationId.isNotBlank())
                bundle.putString(
                    "openConversationWithId", conversationId
                )
        }
        articleId?.run {
            if (articleId.isNotBlank()) bundle.putString(
                "openArticleWithId", articleId
            )
        }
        categoryId?.run {
            if (categoryId.isNotBlank()) bundle.putString(
                "openCategoryWithId", categoryId
            )
        }
        // A null message is stored as an explicit null value under this key.
        bundle.putParcelable("openNewConversationWithDefaultMessage", message)
        newConversationTitle?.run {
            if (newConversationTitle.isNotBlank()) bundle.putString(
                "openNewConversationWithTitle", newConversationTitle
            )
        }
        // Attributes travel as a Serializable, so KusDescribeAttributes must implement
        // Serializable for putSerializable to accept it.
        bundle.putSerializable("openNewConversationWithDescription", attributes)
        assistantId?.run {
            if (assistantId.isNotBlank()) bundle.putString(
                "openNewConversationWithAssistantId", assistantId
            )
        }

        // The core's context is used rather than a caller's activity, so no activity reference is
        // held here.
        val appContext = DranebexCore.getInstance().context
        val chatIntent = Intent(appContext, KusMainActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
        // context such as this one.
        chatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        chatIntent.putExtras(bundle)
        appContext.startActivity(chatIntent)
    }
}
