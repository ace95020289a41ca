/*
 * Receives PubNub subscribe callbacks, turns chat message events into repository updates and
 * listener-manager notifications, and turns typing signals into typing indicators. message()
 * parses the event synchronously, then launches a coroutine on the shared scope that applies the
 * brand filter and dispatches on the event name to one handler. Most handlers launch a further
 * coroutine in the same scope, while onMessageReceived runs inside the dispatching coroutine.
 * Every coroutine belongs to the one scope, whose SupervisorJob keeps a failing handler from
 * cancelling the others, and clear() cancels all of them. The messageAction, objects, presence and
 * status callbacks only log.
 */
package com.dranebex.core.network.services

import com.dranebex.core.DranebexCore
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.AttachmentPreview
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.TextPreview
import com.dranebex.core.models.pubnub.KusPubnubMessageEventType
import com.dranebex.core.models.pubnub.asChatMessage
import com.dranebex.core.models.pubnub.asConversation
import com.dranebex.core.models.pubnub.asKusConversationMergeData
import com.dranebex.core.models.pubnub.asSatisfaction
import com.dranebex.core.models.pubnub.asSessionUpdateEvent
import com.dranebex.core.models.pubnub.asTypingStatus
import com.dranebex.core.models.pubnub.getMessageBrandId
import com.dranebex.core.models.pubnub.getMessageEvent
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.Tags
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult
import com.pubnub.api.models.consumer.pubsub.objects.PNObjectEventResult

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default scope combines defaultDispatcher with the SupervisorJob in job, so passing a custom
 * job or scope in tests changes both cancellation and the thread that handlers run on.
 */
@Suppress("TooManyFunctions")
internal class KusPubnubListener(
    private val chatSettingsRepository: KusChatSettingRepository,
    internal val chatMessageRepository: KusChatMessageRepository,
    internal val conversationRepository: KusConversationRepository,
    internal val userRepository: KusUserRepository,
    private val trackingTokenRepository: KusTrackingTokenRepository,
    private val pubnubApi: KusPubnubApi,
    internal val listenerManager: KusListenerManagerImpl,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val job: CompletableJob = SupervisorJob(),
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcher + job)
) : SubscribeCallback() {
    /**
     * This method validates if the brand customer is trying to access is the same
     * as the one the message has come in with. If the match fails, the message is ignored.
     */
    private suspend fun canProceedWithMsgBrand(result: PNMessageResult): Boolean {
        // A failed settings load gives null here, and that path ends at the "settings brand
        // unavailable" return below, so the message is allowed.
        val chatSettings = chatSettingsRepository.getChatSettings().dataOrNull
        if (chatSettings?.showAllBrandsConversationHistory == true) {
            KusLog.kusLogDebug(
                "${Tags.MSG_LISTENER} Message can be processed safely as " +
                    "'showAllBrandsConversationHistory' is enabled in chat settings.."
            )
            return true
        }

        // A blank brand id counts as missing, so a message is only rejected when both the settings
        // and the message carry non-blank brands.
        val settingsBrand = chatSettings?.brandId()?.takeIf { it.isNotBlank() }
            ?: run {
                KusLog.kusLogDebug(
                    "${Tags.MSG_LISTENER} Message can be processed safely as " +
                        "the settings brand is unavailable.."
                )
                return true
            }

        val messageBrand = result.getMessageBrandId()?.takeIf { it.isNotBlank() }
            ?: run {
                KusLog.kusLogDebug(
                    "${Tags.MSG_LISTENER} Message can be processed safely as " +
                        "it doesn't contain any brand information in the payload.."
                )
                return true
            }

        // With settings brand "b1" and message brand "b2" this returns false, and message() drops
        // the event before any handler runs.
        return settingsBrand == messageBrand
    }

    private fun onAssistantEnded(result: PNMessageResult) {
        KusLog.kusLogDebug("on assistant ended event received")
        val conversation = result.asConversation() ?: return
        scope.launch {
            // The transformed conversation is stored before the listener hears of it, so a
            // listener that reads the repository sees the new state.
            conversationRepository.transformConversation(conversation)
                .apply {
                    conversationRepository.addOrReplace(this)
                    listenerManager.onAssistantEnded(this)
                }
        }
    }

    private fun onConversationDeleted(result: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation = result.asConversation() ?: return
        scope.launch {
            conversationRepository.transformConversation(conversation)
                .apply {
                    // The flag is set on the object before the listener is called, and the
                    // repository is marked deleted only after the listener returns.
                    isDeleted = true
                    listenerManager.onConversationDeleted(this)
                    conversationRepository.markConversationDeleted(this)
                }
        }
    }

    private fun onConversationEnded(result: PNMessageResult) {
        KusLog.kusLogDebug("on conversation ended event received")
        val conversation = result.asConversation() ?: return
        scope.launch {
            conversationRepository.transformConversation(conversation)
                .apply {
                    listenerManager.onConversationEnded(this)
                    // Unlike the deleted case, the listener is notified first and the repository
                    // is marked ended afterwards.
                    conversationRepository.markConversationEnded(this)
                }
        }
    }

    private fun onConversationMerged(result: PNMessageResult) {
        KusLog.kusLogDebug("on conversation merged event received")
        val mergeData = result.asKusConversationMergeData() ?: return
        val sourceId = mergeData.relationships?.source?.data?.id
        val targetId = mergeData.relationships?.target?.data?.id

        // Both sides of the merge are required; if either id is missing, no lookup or notification
        // happens.
        if (sourceId == null || targetId == null) return

        scope.launch {
            val sourceConversation =
                conversationRepository.getConversation(sourceId).dataOrNull
                    ?: return@launch
            val targetConversation =
                conversationRepository.getConversation(targetId).dataOrNull
                    ?: return@launch
            // mergedTo is set on the fetched source object before both are handed to the listener.
            // Nothing is written back to the repository here.
            sourceConversation.mergedTo = targetId
            listenerManager.onConversationMerged(sourceConversation, targetConversation)
        }
    }

    private fun onCustomerDeleted() {
        scope.launch {
            listenerManager.onCustomerDeleted()
            try {
                // The listener is notified before logout is attempted. Any exception from
                // getInstance or logOut is only logged, so the notification still stands.
                DranebexCore.getInstance().logOut()
            } catch (e: Exception) {
                KusLog.kusLogDebug("Dranebex not initialized, no logout required")
            }
        }
    }

    private fun onCustomerMerged(customerId: String) {
        scope.launch {
            // These three steps run in this order inside one coroutine: store the new customer id,
            // set up the PubNub subscription again, then tell the listener.
            trackingTokenRepository.setCustomerId(customerId)
            pubnubApi.initAndSubscribe()
            listenerManager.onCustomerMerged(customerId)
        }
    }

    /**
     * Handles a received agent or user chat message
     */
    private suspend fun onMessageReceived(pnMessageResult: PNMessageResult) {
        withContext(defaultDispatcher) {
            // The conversation id is the text after the last hyphen of the channel name. For
            // example, "conv-abc-123" gives "123", and a channel with no hyphen gives the whole
            // name.
            val conversationId = pnMessageResult.channel.split("-").last()
            // A payload that does not parse as a chat message ends handling silently.
            val chatMessage = pnMessageResult.asChatMessage() ?: return@withContext
            val result = chatMessageRepository.transformMessage(conversationId, chatMessage)

            // If the transform fails, nothing is notified, stored or marked delivered.
            if (result !is KusResult.Success) return@withContext

            val kusMessage = result.data

            listenerManager.onChatMessageReceived(conversationId, kusMessage)

            // Prepare preview
            val preview =
                if (kusMessage.attachments.orEmpty().isNotEmpty()) {
                    AttachmentPreview(kusMessage.direction)
                } else {
                    TextPreview(kusMessage.body ?: "-")
                }

            listenerManager.onPreviewChanged(conversationId, preview)

            // Increment unread count in the map only for agent messages whose first read is null,
            // i.e. messages that are not read yet.
            val unreadCount =
                if (kusMessage.direction == KusChatMessageDirection.AGENT && kusMessage.firstRead == null) {
                    // For example, with a map count of 2, an unread agent message raises it to 3,
                    // and listeners get 3. User messages and agent messages already read leave the
                    // count unchanged.
                    val newUnreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)
                    listenerManager.onUnreadCountChange(conversationId, newUnreadCount)
                    newUnreadCount
                } else {
                    null
                }

            // Update conversation in the repository
            val conversationResult = conversationRepository.getConversation(conversationId)
            if (conversationResult is KusResult.Success) {
                val conversation = conversationResult.data
                // A null count means the message did not add to unread, so the conversation keeps
                // its existing value.
                unreadCount?.let { conversation.unreadMessageCount = it }
                conversation.preview = preview
                conversation.lastMessageAt = kusMessage.createdAt
                listenerManager.onConversationLastMessageAtChanged(
                    conversationId,
                    kusMessage.createdAt
                )
                // This runs for any message with a sender, whatever its direction. onAgentJoined
                // fires only the first time that sender appears in the conversation's users.
                kusMessage.sentByUser?.let {
                    val usersSet = conversation.users?.toMutableSet() ?: mutableSetOf()

                    if (!usersSet.contains(it)) {
                        listenerManager.onAgentJoined(conversationId, it)
                        usersSet.add(it)
                        conversation.users = usersSet
                    }
                }
                // The preview, lastMessageAt, unread count and users changes reach the repository
                // only through this write.
                conversationRepository.addOrReplace(conversation)
            }

            // Mark message as delivered
            if (kusMessage.direction == KusChatMessageDirection.AGENT) {
                chatMessageRepository.markAsDelivered(
                    conversationId,
                    mutableListOf(kusMessage)
                )
            }
        }
    }

    private fun onSatisfactionEventReceived(result: PNMessageResult) {
        // The channel is parsed the same way as in onMessageReceived, taking the text after the
        // last hyphen.
        val conversationId = result.channel.split("-").last()
        val csatSatisfaction = result.asSatisfaction() ?: return
        scope.launch {
            // A satisfaction event always adds one to the unread count, with no direction or
            // read-state check.
            val unreadCount = conversationRepository.incrementUnreadCountInMap(conversationId)

            listenerManager.apply {
                onUnreadCountChange(conversationId, unreadCount)
                onSatisfactionEventReceived(conversationId, csatSatisfaction)
                onPreviewChanged(
                    conversationId,
                    TextPreview(csatSatisfaction.form?.introduction ?: "-")
                )
            }
        }
    }

    /**
     * Runs synchronously inside the dispatching coroutine and only launches work through
     * reopenConversation or onCustomerMerged.
     */
    private fun onSessionUpdate(result: PNMessageResult) {
        val sessionUpdateMessage = result.asSessionUpdateEvent()
        if (sessionUpdateMessage == null) {
            KusLog.kusLogError("Failed to parse session update message!")
            return
        }

        // An update with no changes section is ignored without logging.
        val changes = sessionUpdateMessage.data?.changes ?: return

        // Removing lockedAt reopens the conversation and returns, so a customer change carried in
        // the same update is not processed.
        if (changes.attributes?.lockedAt?.op == "remove") {
            sessionUpdateMessage.conversationId.takeIf { !it.isNullOrBlank() }?.let {
                reopenConversation(it)
            }
            return
        }

        // Only a non-blank customer id after the change triggers the customer merge flow.
        changes.relationships?.customer?.after?.data?.id?.takeIf { it.isNotBlank() }?.let {
            onCustomerMerged(it)
        }
    }

    private fun reopenConversation(conversationId: String) {
        scope.launch {
            val result = conversationRepository.reopenConversation(conversationId)
            // A failed reopen is dropped without notifying the listener.
            if (result is KusResult.Success) {
                listenerManager.onConversationUnended(result.data)
            }
        }
    }

    /**
     * Cancels all work running in this listener's scope; call it before discarding the listener
     */
    fun clear() {
        // Once the scope is cancelled, later callbacks still run their synchronous parsing, but
        // coroutines launched on the scope are cancelled and their handler bodies do not run.
        scope.cancel()
    }

    override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
        KusLog.kusLogDebug("Pubnub message callback : $pnMessageResult")

        try {
            // Parsing happens on the PubNub callback thread, and an unparseable event is logged
            // and dropped there.
            val event = pnMessageResult.getMessageEvent() ?: run {
                KusLog.kusLogError("Unable to parse message event")
                return
            }

            // The brand check needs suspend calls, so it runs in the coroutine together with the
            // dispatch. Messages therefore are not guaranteed to finish in arrival order.
            scope.launch(defaultDispatcher) {
                if (!canProceedWithMsgBrand(pnMessageResult)) {
                    KusLog.kusLogInfo(
                        "${Tags.MSG_LISTENER} Message received from other brand, " +
                            "ignoring message.."
                    )
                    return@launch
                }
                when (event.name) {
                    KusPubnubMessageEventType.AGENT_MESSAGE_RECEIVED,
                    KusPubnubMessageEventType.USER_MESSAGE_RECEIVED -> {
                        onMessageReceived(pnMessageResult)
                    }

                    KusPubnubMessageEventType.CONVERSATION_ENDED -> {
                        onConversationEnded(pnMessageResult)
                    }

                    KusPubnubMessageEventType.CONVERSATION_DELETED -> {
                        onConversationDeleted(pnMessageResult)
                    }

                    KusPubnubMessageEventType.SESSION_UPDATE -> {
                        onSessionUpdate(pnMessageResult)
                    }

                    KusPubnubMessageEventType.CSAT -> {
                        onSatisfactionEventReceived(pnMessageResult)
                    }

                    KusPubnubMessageEventType.ASSISTANT_ENDED -> {
                        onAssistantEnded(pnMessageResult)
                    }

                    KusPubnubMessageEventType.CONVERSATION_MERGED -> {
                        onConversationMerged(pnMessageResult)
                    }

                    KusPubnubMessageEventType.CUSTOMER_DELETED -> {
                        onCustomerDeleted()
                    }

                    else -> {
                        KusLog.kusLogDebug("Unknown message event type : ${event.name}")
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers only the synchronous part above. Exceptions thrown inside the
            // launched coroutine are not caught here.
            KusLog.kusLogError("Error while handling pubnub message event", e)
        }
    }

    /**
     * Message actions are only logged.
     */
    override fun messageAction(pubnub: PubNub, pnMessageActionResult: PNMessageActionResult) {
        KusLog.kusLogDebug("Pubnub messageAction callback : $pnMessageActionResult")
    }

    /**
     * Object events are only logged.
     */
    override fun objects(pubnub: PubNub, objectEvent: PNObjectEventResult) {
        KusLog.kusLogDebug("Pubnub objects callback : $objectEvent")
    }

    /**
     * Presence events are only logged.
     */
    override fun presence(pubnub: PubNub, pnPresenceEventResult: PNPresenceEventResult) {
        KusLog.kusLogDebug("Pubnub presence callback : $pnPresenceEventResult")
    }

    override fun signal(pubnub: PubNub, pnSignalResult: PNSignalResult) {
        try {
            val agentTypingStatus = pnSignalResult.asTypingStatus()

            // Only these three statuses produce an indicator, and any other value returns without
            // launching work.
            val validTypingStatus = agentTypingStatus in listOf(
                KusTypingStatus.USER_TYPING_STARTED,
                KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED,
                KusTypingStatus.USER_TYPING_ENDED
            )
            if (!validTypingStatus) return

            scope.launch(defaultDispatcher) {
                val conversationId = pnSignalResult.channel.split("-").last()
                // A signal without a publisher cannot be tied to a user and is ignored.
                val userId = pnSignalResult.publisher ?: return@launch
                // A failed user lookup leaves user null, and the indicator is still sent with the
                // userId alone.
                val user = userRepository.getUser(userId).dataOrNull

                val kusTypingIndicator = KusTypingIndicator(
                    conversationId = conversationId,
                    userId = userId,
                    user = user,
                    status = agentTypingStatus
                )

                listenerManager.onAgentIsTyping(conversationId, kusTypingIndicator)
            }
        } catch (e: Exception) {
            KusLog.kusLogError("Error while handling pubnub signal event", e)
        }
    }

    override fun status(pubnub: PubNub, pnStatus: PNStatus) {
        // Status changes are logged by category only, and no reconnect or other state handling
        // happens here.
        KusLog.kusLogDebug("Pubnub Status callback : ${pnStatus.category}")
    }
}
