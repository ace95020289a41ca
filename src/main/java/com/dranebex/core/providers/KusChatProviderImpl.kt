/*
 * Network calls go through call, which turns any thrown exception into a logged KusResult.Error,
 * so callers receive failures as values. The real-time calls are not wrapped, and their exceptions
 * reach the caller. State kept between calls is the cached chat settings plus two LiveData values,
 * all reset by logOut. init saves the tracking token before subscribing, and logIn later updates
 * that token with the identified customer.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.repository.KusAiAgentInfo
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog

/**
 * Chat calls of the SDK. Settings, conversations, identity and descriptions go to the chat API;
 * typing, presence and read state go through the real-time channel ([KusPubnubApi]). Calls that
 * need the message pipeline (sending, history, satisfaction, assistants) report an error.
 */
internal class KusChatProviderImpl(
    private val clientChatApi: KusClientChatApi,
    private val publicChatApi: KusPublicChatApi,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi
) : KusChatProvider {

    /**
     * addChatListener, removeChatListener and removeAllListeners all forward to this one manager.
     */
    private val listenerManager = KusListenerManagerImpl()
    /**
     * Starts at 0, and logOut posts 0 again; observeUnreadCount hands out this same object.
     */
    private val unreadCount = MutableLiveData(0)
    /**
     * Starts empty, and logOut posts an empty set; observeActiveConversationIds hands out this
     * same object.
     */
    private val activeConversationIds = MutableLiveData<Set<String>>(emptySet())

    /**
     * Filled by getChatSettings and overrideBrand, and cleared by logOut. Two calls racing on an
     * empty cache both fetch, and the later store stays.
     */
    @Volatile
    private var chatSettings: KusChatSetting? = null

    /**
     * Returns an Error at once, with no network call and no log; for example, "endConversation
     * needs the chat message service, which is not connected".
     */
    private fun unsupported(call: String) =
        KusResult.Error(KusApplicationException("$call needs the chat message service, which is not connected"))

    /**
     * A successful block becomes Success with its value; any Exception is logged as "Error while
     * trying to <what>" and returned as Error.
     */
    private suspend fun <T> call(what: String, block: suspend () -> T): KusResult<T> =
        try {
            KusResult.Success(block())
        } catch (e: Exception) {
            KusLog.kusLogError("Error while trying to $what", e)
            KusResult.Error(e)
        }

    override fun addChatListener(listener: KusChatListener) = listenerManager.addChatListener(listener)

    override fun removeChatListener(listener: KusChatListener) = listenerManager.removeChatListener(listener)

    override fun removeAllListeners() = listenerManager.clear()

    override suspend fun init(): KusResult<Boolean> = call("init chat") {
        // If fetching the token or subscribing throws, call returns an Error instead of throwing,
        // so the catch in DranebexCoreManager.setup never sees the failure.
        trackingTokenRepository.fetchAndSaveTrackingToken()
        pubnubApi.initAndSubscribe()
        true
    }

    override suspend fun logIn(token: String): KusResult<KusIdentifiedCustomer> = call("log in") {
        // The token is updated only after identity returns, so a failed identity call leaves the
        // stored token unchanged.
        clientChatApi.identity(KusIdentityPostBody(token)).also {
            trackingTokenRepository.updateTokenWithCustomer(it)
        }
    }

    /**
     * postValue lets this run off the main thread, but observers see 0 and the empty set on a
     * later main-thread pass, not at return. Clearing the settings makes the next getChatSettings
     * fetch again.
     */
    override fun logOut() {
        trackingTokenRepository.clear()
        pubnubApi.resetPubnub()
        chatSettings = null
        unreadCount.postValue(0)
        activeConversationIds.postValue(emptySet())
    }

    /**
     * A cached value is returned with no network call. On a miss, the brand is read from the
     * options at fetch time, and is null when the SDK has no options.
     */
    override suspend fun getChatSettings(): KusResult<KusChatSetting> =
        chatSettings?.let { KusResult.Success(it) } ?: call("fetch chat settings") {
            publicChatApi.getChatSettings(DranebexCore.dranebexOptions?.brandId).also { chatSettings = it }
        }

    override suspend fun getInitialMessages(conversationId: String?): KusResult<List<KusChatMessage>> =
        unsupported("getInitialMessages")

    override suspend fun createConversation(
        body: String?,
        fileIds: List<String>?,
        attachments: List<KusUploadAttachment>?,
        action: KusMessageAction?,
        deflectionData: KusKbLastDeflectionData?,
        customAttributes: Map<String, Any>?,
        tags: List<String>?,
        channel: String?
    ): KusResult<Pair<KusConversation, List<KusChatMessage>>> = unsupported("createConversation")

    override suspend fun fetchConversations(offset: Int, limit: Int): KusResult<List<KusConversation>> =
        call("fetch conversations") {
            // Turns the offset into a 1-based page: offset 40 with limit 20 gives page 3, offset
            // 30 with limit 20 gives page 2 because integer division drops the remainder, and a
            // limit of 0 or less falls back to page 1.
            clientChatApi.getAllConversations(
                if (limit > 0) offset / limit + 1 else 1, limit, DranebexCore.dranebexOptions?.brandId
            )
        }

    override suspend fun fetchConversation(conversationId: String): KusResult<KusConversation> =
        call("fetch conversation $conversationId") { clientChatApi.getConversationById(conversationId) }

    override suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant> =
        unsupported("changeActiveAssistant")

    override suspend fun fetchChatMessages(
        conversationId: String,
        offset: Int,
        limit: Int,
        timestamp: Long?
    ): KusResult<List<Any>> = unsupported("fetchChatMessages")

    override suspend fun sendMessageWithAttachments(
        body: String?,
        action: KusMessageAction?,
        attachments: List<KusUploadAttachment>?,
        conversationId: String,
        isVideoCallsEnabled: Boolean,
        deflectionData: KusKbLastDeflectionData?,
        tags: List<String>?,
        channel: String?
    ): KusResult<KusChatMessage> = unsupported("sendMessageWithAttachments")

    override suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        call("describe customer") {
            // The API's answer is ignored; true means only that the call threw nothing.
            clientChatApi.describeCustomer(attributes)
            true
        }

    override suspend fun describeConversation(conversationId: String, attributes: Map<String, Any>): KusResult<Boolean> =
        call("describe conversation $conversationId") {
            clientChatApi.describeConversation(conversationId, KusConversationDescribeNetworkPostBody(attributes))
            true
        }

    override suspend fun markRead(conversationId: String, messageIds: List<String>, locale: String) {
        // Not wrapped in call, so an exception from storing the receipt reaches the caller.
        pubnubApi.storeReadReceipt(conversationId)
    }

    override suspend fun endConversation(conversationId: String): KusResult<KusConversation> =
        unsupported("endConversation")

    override suspend fun sendTypingStatus(conversationId: String, status: KusTypingStatus): KusResult<Boolean> =
        pubnubApi.sendTypingStatus(status, conversationId)

    override suspend fun subscribeToTypingStatus(conversationId: String): KusResult<Boolean> {
        // Success(true) follows whenever subscribing returns; an exception from it reaches the
        // caller instead of becoming an Error.
        pubnubApi.subscribeChannel(conversationId)
        return KusResult.Success(true)
    }

    override suspend fun unsubscribeFromTypingStatus(conversationId: String): KusResult<Boolean> {
        pubnubApi.unsubscribeChannel(conversationId)
        return KusResult.Success(true)
    }

    override fun sendPresenceActivity(event: KusPresenceEvent) = pubnubApi.sendPresenceActivity(event)

    override suspend fun getTimeTokenMap(channels: List<String>): Map<String, Long> =
        pubnubApi.getLastReadTimestamp(channels)

    override suspend fun getHistoricChatMessages(conversationId: String, offset: Int, limit: Int): KusResult<List<Any>> =
        unsupported("getHistoricChatMessages")

    override suspend fun getChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        limit: Int
    ): KusResult<List<Any>> = unsupported("getChatMessagesBeforeTimestamp")

    /**
     * Chat turned off in the settings counts as disabled; otherwise the availability the settings give.
     */
    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> =
        when (val settings = getChatSettings()) {
            is KusResult.Success ->
                KusResult.Success(if (settings.data.enabled) settings.data.availability else KusChatAvailability.KUS_DISABLED)
            is KusResult.Error -> settings
            // The when over the sealed KusResult must name every case; Loading is passed through
            // unchanged.
            KusResult.Loading -> KusResult.Loading
        }

    /**
     * Same path as fetchConversation: each call goes to the network, and nothing is cached.
     */
    override suspend fun getConversation(conversationId: String): KusResult<KusConversation> =
        fetchConversation(conversationId)

    override suspend fun getAiAgentInfo(): KusResult<KusAiAgentInfo> = unsupported("getAiAgentInfo")

    override suspend fun getAiAgentInitialMessage(): KusResult<String> = unsupported("getAiAgentInitialMessage")

    override suspend fun sendArticlesClicked(
        conversationId: String,
        deflectionData: KusKbLastDeflectionData?
    ): KusResult<Boolean> = unsupported("sendArticlesClicked")

    override suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule> =
        call("fetch business schedule $scheduleId") { publicChatApi.getScheduleWithHoliday(scheduleId) }

    override suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting> =
        call("fetch chat settings of brand $brandId") {
            // These settings replace the cache, so later getChatSettings and isChatAvailable calls
            // answer for this brand until logOut, even though the options' brandId stays as it
            // was.
            publicChatApi.getChatSettingsForBrandId(brandId, null).also { chatSettings = it }
        }

    override suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant> =
        unsupported("overrideAssistant")

    override suspend fun submitSatisfactionForm(
        conversationId: String,
        body: KusSatisfactionNetworkPostBody,
        locale: String
    ): KusResult<KusSatisfaction> = unsupported("submitSatisfactionForm")

    /**
     * Each call returns the same LiveData object, exposed as read-only.
     */
    override fun observeUnreadCount(): LiveData<Int> = unreadCount

    override fun observeActiveConversationIds(): LiveData<Set<String>> = activeConversationIds
}
