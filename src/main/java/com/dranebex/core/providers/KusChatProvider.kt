/*
 * Defines the contract a chat backend must fulfil: listener registration, session setup and login,
 * conversation creation and lookup, message paging and sending, typing and presence signals,
 * satisfaction forms, and observable unread state. Most suspend functions wrap their payload in a
 * KusResult so callers can handle success and failure alike. The non-suspending members are the
 * listener, logout, presence and LiveData ones, which can be called from the main thread without a
 * coroutine.
 */
package com.dranebex.core.providers

import androidx.lifecycle.LiveData
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.repository.KusAiAgentInfo

/**
 * Implementations are expected to notify every registered KusChatListener, and removeAllListeners
 * clears them in one call.
 */
interface KusChatProvider {
  fun addChatListener(listener: KusChatListener)
  fun removeChatListener(listener: KusChatListener)
  fun removeAllListeners()

  suspend fun init(): KusResult<Boolean>
  suspend fun logIn(token: String): KusResult<KusIdentifiedCustomer>
  fun logOut()

  suspend fun getChatSettings(): KusResult<KusChatSetting>

  /**
   * Passing no conversation id leaves the implementation to decide which messages count as
   * initial.
   */
  suspend fun getInitialMessages(conversationId: String? = null): KusResult<List<KusChatMessage>>

  /**
   * Returns the new conversation paired with its first messages, so callers get both from one
   * call. fileIds and attachments have no defaults, so they must be passed explicitly, even as
   * null.
   */
  suspend fun createConversation(
    body: String? = null,
    fileIds: List<String>?,
    attachments: List<KusUploadAttachment>?,
    action: KusMessageAction? = null,
    deflectionData: KusKbLastDeflectionData? = null,
    customAttributes: Map<String, Any>? = null,
    tags: List<String>? = null,
    channel: String? = null
  ): KusResult<Pair<KusConversation, List<KusChatMessage>>>

  /**
   * offset and limit page through the conversation list, for example offset 20 with limit 10 asks
   * for the third page of ten.
   */
  suspend fun fetchConversations(offset: Int, limit: Int): KusResult<List<KusConversation>>
  suspend fun fetchConversation(conversationId: String): KusResult<KusConversation>
  suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>
  /**
   * The element type is Any, so callers must check each item's runtime type; timestamp is optional
   * and defaults to null.
   */
  suspend fun fetchChatMessages(
    conversationId: String,
    offset: Int,
    limit: Int,
    timestamp: Long? = null
  ): KusResult<List<Any>>
  /**
   * conversationId comes after several optional values, so named arguments keep calls readable;
   * video call support is off unless set.
   */
  suspend fun sendMessageWithAttachments(
    body: String?,
    action: KusMessageAction?,
    attachments: List<KusUploadAttachment>?,
    conversationId: String,
    isVideoCallsEnabled: Boolean = false,
    deflectionData: KusKbLastDeflectionData? = null,
    tags: List<String>? = null,
    channel: String? = null
  ): KusResult<KusChatMessage>

  suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean>
  suspend fun describeConversation(conversationId: String, attributes: Map<String, Any>): KusResult<Boolean>
  /**
   * Returns nothing, so a failed read receipt is not reported to the caller through a KusResult.
   */
  suspend fun markRead(conversationId: String, messageIds: List<String>, locale: String = "")
  suspend fun endConversation(conversationId: String): KusResult<KusConversation>
  suspend fun sendTypingStatus(conversationId: String, status: KusTypingStatus): KusResult<Boolean>
  suspend fun subscribeToTypingStatus(conversationId: String): KusResult<Boolean>
  suspend fun unsubscribeFromTypingStatus(conversationId: String): KusResult<Boolean>
  /**
   * Fire-and-forget: it neither suspends nor returns a result.
   */
  fun sendPresenceActivity(event: KusPresenceEvent)
  /**
   * Unlike most members, the map is returned directly rather than wrapped in a KusResult.
   */
  suspend fun getTimeTokenMap(channels: List<String>): Map<String, Long>
  suspend fun getHistoricChatMessages(conversationId: String, offset: Int, limit: Int): KusResult<List<Any>>
  /**
   * timestamp is nullable and limit caps how many messages come back.
   */
  suspend fun getChatMessagesBeforeTimestamp(
    conversationId: String,
    timestamp: Long?,
    limit: Int
  ): KusResult<List<Any>>

  suspend fun isChatAvailable(): KusResult<KusChatAvailability>
  suspend fun getConversation(conversationId: String): KusResult<KusConversation>
  suspend fun getAiAgentInfo(): KusResult<KusAiAgentInfo>
  suspend fun getAiAgentInitialMessage(): KusResult<String>
  suspend fun sendArticlesClicked(
    conversationId: String,
    deflectionData: KusKbLastDeflectionData?
  ): KusResult<Boolean>
  /**
   * The override methods return the replacement schedule, settings or assistant so callers can
   * apply it at once.
   */
  suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule>
  suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting>
  suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant>
  /**
   * Unlike markRead, locale has no default here and must always be supplied.
   */
  suspend fun submitSatisfactionForm(
    conversationId: String,
    body: KusSatisfactionNetworkPostBody,
    locale: String
    ): KusResult<KusSatisfaction>

  /**
   * Both observers return LiveData, so updates reach lifecycle-aware observers without polling.
   */
  fun observeUnreadCount(): LiveData<Int>
  fun observeActiveConversationIds(): LiveData<Set<String>>
}
