/*
 * Holds the message list and current conversation for the single conversation on screen, and
 * publishes both through LiveData. Messages from the chat provider are split by splitMessages into
 * KusSplitChatMessage pieces, stored in _chatMessages under msgLock, and posted as a KusResult.
 * Incoming messages, satisfactions and typing events are accepted only when their conversation id
 * matches _currentConversation. fetchChatMessages pages backwards through PagingStep from
 * PUBNUB_INITIAL to DONE_FETCHING. clear and onCustomerDeleted reset that walk to PUBNUB_INITIAL.
 */
package com.dranebex.ui.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.pubnub.KusPresenceEvent
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.asSplitMessage
import com.dranebex.ui.model.isAgentTyping
import com.dranebex.ui.model.splitMessageIDtoChatMessageID
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every constructor default is mutable state owned by this instance; the _chatMessages list is
 * only read or changed while msgLock is held.
 */
internal class KusUiChatMessageRepositoryImpl(
  internal val chatProvider: KusChatProvider,
  private val conversationRepository: KusUiConversationRepository,
  private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
  private val _chatMessages: MutableList<Any> = ArrayList(),
  private val _chatMessagesList: MutableLiveData<KusResult<List<Any>>> = MutableLiveData(),
  private var _currentConversation: KusResult<KusConversation> = KusResult.Loading,
  private var _currentConversationLiveData: MutableLiveData<KusResult<KusConversation>> =
    MutableLiveData(KusResult.Loading),
  internal val _agentTypingIndicator: MutableLiveData<KusTypingIndicator?> = MutableLiveData(),
  private var _agentTypingIndicatorTimer: Timer = Timer(),
  private var pagingStep: PagingStep = PagingStep.PUBNUB_INITIAL,
  private var containsFirstMessage: Boolean = false,
) : KusUiChatMessageRepository {

  /**
   * Guards every read and write of _chatMessages so that paging, live inserts and clears do not
   * interleave.
   */
  private val msgLock = Mutex()

  /**
   * imageRegex finds an image link in a message body, also when its slashes are escaped;
   * urlRegex takes the plain link out of such a match once the backslashes are removed.
   */
  internal val imageRegex =
    Regex("""https?:[\\/]+[^\s]+?\.(?:png|jpe?g|gif|webp|bmp)(?:\?[^\s]*)?""", RegexOption.IGNORE_CASE)
  private val urlRegex = Regex("""https?://[^\s]+""", RegexOption.IGNORE_CASE)

  /**
   * Stages of the backward paging walk in fetchChatMessages; each Success moves forward, while an
   * Error leaves the stage unchanged so the next call retries it.
   */
  enum class PagingStep {
    PUBNUB_INITIAL,
    PUBNUB,
    HISTORICAL,
    DONE_FETCHING;
  }

  /**
   * conversationId is ignored; every caller gets the same LiveData, which follows whatever
   * conversation is current.
   */
  override suspend fun observeChatMessages(
    conversationId: String,
  ): LiveData<KusResult<List<Any>>> {
    return _chatMessagesList
  }

  /**
   * Refreshes the stored conversation only when its id matches, so updates for other conversations
   * are dropped silently.
   */
  override suspend fun updateIfCurrentConversation(conversation: KusConversation) =
    withContext(defaultDispatcher) {
      if (isCurrentConversation(conversation.id)) {
        updateCurrentConversation(KusResult.Success(conversation))
      }
    }

  /**
   * Returns true when the message is skipped or merged in, and false only when it belongs to a
   * conversation other than the current one. It also skips messages whose conversation id equals
   * the current conversation's mergedTo.
   */
  override suspend fun addOrIgnoreChatMessage(
    conversationId: String,
    chatMessage: KusChatMessage,
  ): Boolean =
    if (chatMessage.directionType == "initial-out" ||
      chatMessage.directionType == "followup-out" ||
      isMergedWith(conversationId)
    ) {
      // Skip message with 'initial-out' or 'followup-out' direction type
      true
    } else if (isCurrentConversation(conversationId)) {
      // Update message list
      withContext(defaultDispatcher) {
        // The message is split before the lock is taken, so the lock is not held while messages
        // are split. The merge and write-back happen under the lock.
        val splitMessages = splitMessages(chatMessage)
        // The list is copied, extended and rebuilt under one lock hold, so two concurrent inserts
        // cannot both miss each other's pieces.
        msgLock.withLock {
          var changed = false
          val newList =
            _chatMessages.toMutableList()
              .apply {
                // Pieces are deduplicated by split id, so a message sent here and then echoed by
                // the provider is added only once.
                splitMessages.forEach { splitMessage ->
                  if (none { currentItem ->
                      currentItem is KusSplitChatMessage && currentItem.id == splitMessage.id
                    }
                  ) {
                    changed = true
                    add(splitMessage)
                  }
                }
              }
          if (changed) {
            // Split pieces are re-sorted by timetoken, and non-split items such as satisfactions
            // go after them. Example: existing [A t=10, Sat] plus new B t=5 gives [B, A, Sat].
            // Null timetokens sort first.
            val sortedList =
              newList
                .filterIsInstance<KusSplitChatMessage>()
                .sortedBy { concreteMessage: KusSplitChatMessage -> concreteMessage.timetoken }
            _chatMessages.clear()
            _chatMessages.addAll(sortedList)
            _chatMessages.addAll(newList.filterNot { it is KusSplitChatMessage })
            // The posted value wraps _chatMessages itself, not a copy.
            _chatMessagesList.postValue(KusResult.Success(_chatMessages))
          }
        }
      }
      true
    } else false

  /**
   * Does nothing unless both ids are given. The timetoken of latestAgentMessageId is the cutoff
   * for which agent pieces count as new.
   */
  override suspend fun markNewMessagesRead(
    conversationId: String?,
    latestAgentMessageId: String?,
    forceRead: Boolean,
  ) {
    if (latestAgentMessageId != null && conversationId != null) {
      val timeTokenMap = chatProvider.getTimeTokenMap(mutableListOf(latestAgentMessageId))
      // With no timetoken found the cutoff is 0, so every agent piece with a timetoken counts as
      // new.
      val timeToken = timeTokenMap?.values?.firstOrNull() ?: 0L
      var hasNewSatisfaction = false
      // A snapshot is taken under the lock and mapped outside it. Example: cutoff 500 with agent
      // pieces at 400, 500 and 600 collects the chat message ids of the last two. Each piece adds
      // its own id, so ids can repeat.
      val newMessages: List<String> =
        msgLock.withLock { _chatMessages.toList() }
          .mapNotNull { message ->
            if (message is KusSplitChatMessage && message.direction == KusChatMessageDirection.AGENT) {
              if (
                message.timetoken?.let { it >= timeToken } == true &&
                  message.splitMessageIDtoChatMessageID().isNotBlank()
              ) {
                message.splitMessageIDtoChatMessageID()
              } else {
                null
              }
            } else {
              if (message is KusSatisfaction) {
                if (message.timetoken >= timeToken) {
                  hasNewSatisfaction = true
                }
              }
              null
            }
          }
      // A satisfaction at or after the cutoff, or forceRead, triggers markRead even when the id
      // list is empty.
      if (newMessages.isNotEmpty() || hasNewSatisfaction || forceRead) {
        chatProvider.markRead(conversationId, newMessages)
      }
    }
  }

  /**
   * The satisfaction is appended unsorted at the end of the list; false means it belonged to
   * another conversation.
   */
  override suspend fun onSatisfactionReceived(
    conversationId: String,
    satisfaction: KusSatisfaction,
  ): Boolean =
    withContext(defaultDispatcher) {
      if (isCurrentConversation(conversationId)) {
        addSatisfaction(satisfaction)
        true
      } else {
        false
      }
    }

  override suspend fun sendMessageWithAttachment(
    message: String?,
    messageAction: KusMessageAction?,
    attachments: List<KusUploadAttachment>?,
    conversationId: String,
    lastDeflectionData: KusKbLastDeflectionData?,
  ): KusResult<KusChatMessage> =
    withContext(defaultDispatcher) {
      // A successful send is merged into the list at once, so it shows before any echo from the
      // provider arrives.
      chatProvider
        .sendMessageWithAttachments(
          message,
          messageAction,
          attachments,
          conversationId,
          deflectionData = lastDeflectionData,
        )
        .also { result ->
          if (result is KusResult.Success) {
            addOrIgnoreChatMessage(conversationId, result.data)
          }
        }
    }

  override val currentConversationLiveData: LiveData<KusResult<KusConversation>>
    get() = _currentConversationLiveData

  /**
   * The list is cleared and Loading is set first, so incoming messages are refused until the
   * fetched result becomes current. An Error result also becomes current and blocks them.
   */
  override suspend fun setCurrentConversationFromId(conversationId: String) {
    clearChatMessages()
    updateCurrentConversation(KusResult.Loading)
    withContext(defaultDispatcher) {
      updateCurrentConversation(chatProvider.fetchConversation(conversationId))
    }
  }

  override suspend fun fetchCurrentConversation(
    conversationId: String,
  ): KusResult<KusConversation> =
    withContext(defaultDispatcher) {
      chatProvider.fetchConversation(conversationId).also { updateCurrentConversation(it) }
    }

  /**
   * A call in PUBNUB_INITIAL chains: it recurses through every full PUBNUB page and then fetches
   * one HISTORICAL page before returning. Later calls fetch one HISTORICAL page each until
   * DONE_FETCHING.
   */
  override suspend fun fetchChatMessages(conversationId: String, force: Boolean) {
    withContext(defaultDispatcher) {
      when (pagingStep) {
        PagingStep.PUBNUB_INITIAL -> {
          // Resetting the flag here lets processMessages set it again from this conversation's
          // pages.
          containsFirstMessage = false
          clearChatMessages()
          KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")
          chatProvider.fetchChatMessages(conversationId, 1, 100).let {
            when (it) {
              is KusResult.Success -> {
                processMessages(it).also { messages ->
                  replaceChatMessages(messages)
                  // Exactly 100 items returned means there may be more recent-history pages, so
                  // PUBNUB is tried again; fewer moves on to HISTORICAL.
                  pagingStep =
                    if (it.dataOrNull?.size == 100) {
                      PagingStep.PUBNUB
                    } else {
                      PagingStep.HISTORICAL
                    }
                }
                fetchChatMessages(conversationId)
              }
              is KusResult.Error -> {
                _chatMessagesList.postValue(it)
              }
              else -> {}
            }
          }
        }
        PagingStep.PUBNUB -> {
          KusLog.kusLogDebug("KusUiChatMessageRepository Fetching recent messages")
          // The first list item supplies the cursor, so each page is fetched before what is
          // already shown and then prepended.
          val timetoken = getTimestampInMillis()
          chatProvider.fetchChatMessages(conversationId, 1, 100, timetoken).let {
            when (it) {
              is KusResult.Success -> {
                processMessages(it).also { messages ->
                  prependChatMessages(messages)
                  pagingStep =
                    if (it.dataOrNull?.size == 100) {
                      PagingStep.PUBNUB
                    } else {
                      PagingStep.HISTORICAL
                    }
                }
                fetchChatMessages(conversationId)
              }
              is KusResult.Error -> {
                _chatMessagesList.postValue(it)
              }
              else -> {}
            }
          }
        }
        PagingStep.HISTORICAL -> {
          KusLog.kusLogDebug("KusUiChatMessageRepository Fetching historical messages")
          val timetoken = getTimestampInMillis()
          chatProvider.getChatMessagesBeforeTimestamp(conversationId, timetoken, 100).let {
            when (it) {
              is KusResult.Success -> {
                // This stage is chosen before processMessages runs on this page, so
                // containsFirstMessage reflects earlier pages only. A short page ends paging
                // anyway.
                pagingStep =
                  if (containsFirstMessage || it.data.size < 100) {
                    PagingStep.DONE_FETCHING
                  } else {
                    PagingStep.HISTORICAL
                  }

                processMessages(it).also { messages -> prependChatMessages(messages) }
              }
              is KusResult.Error -> {
                _chatMessagesList.postValue(it)
              }
              else -> {}
            }
          }
        }
        PagingStep.DONE_FETCHING -> {
          KusLog.kusLogDebug("Done fetching messages for conversation")
        }
      }
    }
  }

  /**
   * The list is cleared before creation. On Error the error is posted and the list stays empty.
   */
  override suspend fun createConversation(
    title: String?,
    messages: List<String>?,
    attachments: List<KusUploadAttachment>?,
    messageAction: KusMessageAction?,
    lastDeflectionData: KusKbLastDeflectionData?,
    attributes: Map<String, Any>?,
    initialMessages: List<KusInitialMessage>?,
    channel: String?,
  ): KusResult<Pair<KusConversation, List<KusChatMessage>>> =
    withContext(defaultDispatcher) {
      val newMessages = mutableListOf<Any>()
      clearChatMessages()
      val result =
        conversationRepository.createConversation(
          title,
          messages,
          attachments,
          messageAction,
          lastDeflectionData,
          attributes,
          initialMessages?.map { it.body }?.toList(),
          channel,
        )
      when (result) {
        is KusResult.Success -> {
          updateCurrentConversation(KusResult.Success(result.data.first))
          chatProvider.sendPresenceActivity(KusPresenceEvent.ONLINE)
          val assistantId = chatProvider.getChatSettings().dataOrNull?.assistantId()

          // With an assistant configured, the greeting comes from the provider; otherwise the
          // caller's initialMessages are turned into local pieces with empty ids and null
          // timetokens.
          if (assistantId != null) {
            newMessages.addAll(getInitialMessages())
          } else {
            newMessages.addAll(initialMessages?.map { initialMessage -> initialMessage.asSplitMessage() } ?: emptyList())
          }

          // The messages returned with the new conversation are split and placed after the
          // greeting pieces.
          val mappedMessages = mutableListOf<KusSplitChatMessage>()
          result.data.second.forEach { message ->
            mappedMessages.addAll(splitMessages(message))
          }

          newMessages.addAll(mappedMessages)
          replaceChatMessages(newMessages)
        }
        is KusResult.Error -> _chatMessagesList.postValue(result)
        else -> {}
      }
      return@withContext result
    }

  /**
   * A non-Success result gives an empty list, not an error.
   */
  override suspend fun getInitialMessages(conversationId: String?): List<KusSplitChatMessage> =
    withContext(defaultDispatcher) {
      val newMessages = mutableListOf<KusSplitChatMessage>()
      when (val messagesResult = chatProvider.getInitialMessages(conversationId)) {
        is KusResult.Success -> {
          messagesResult.data.forEach { newMessages.addAll(splitMessages(it)) }
        }
        else -> {}
      }
      return@withContext newMessages
    }

  // The indicator is cleared by posting null, so observers must accept a null value.
  @Suppress("UNCHECKED_CAST")
  override fun observeAgentTypingIndicator(conversationId: String): LiveData<KusTypingIndicator> =
    _agentTypingIndicator as LiveData<KusTypingIndicator>

  /**
   * Events for any other conversation are ignored.
   */
  override fun updateAgentTyping(conversationId: String, typingIndicator: KusTypingIndicator) =
    if (isCurrentConversation(conversationId)) {
      resetAgentTypingTimer(typingIndicator)
    } else {}

  /**
   * The deletion flag is set on the stored conversation object and then reposted. The list clear
   * runs in a new coroutine that is not awaited, so it can finish after this returns.
   */
  override fun onCustomerDeleted() {
    pagingStep = PagingStep.PUBNUB_INITIAL
    if (_currentConversation is KusResult.Success) {
      _currentConversation.dataOrNull?.isDeleted = true
    }
    updateCurrentConversation(_currentConversation)
    CoroutineScope(defaultDispatcher).launch { clearChatMessages() }
    // Posting null clears the indicator for observers.
    _agentTypingIndicator.postValue(null)
  }

  /**
   * Like onCustomerDeleted, but the current conversation becomes Loading, so all incoming events
   * are refused until one is set again.
   */
  override fun clear() {
    pagingStep = PagingStep.PUBNUB_INITIAL
    updateCurrentConversation(KusResult.Loading)
    CoroutineScope(defaultDispatcher).launch { clearChatMessages() }
    _agentTypingIndicator.postValue(null)
  }

  /**
   * The returned satisfaction is not added to the list here; satisfactions enter it through
   * onSatisfactionReceived.
   */
  override suspend fun submitSatisfactionRating(
    conversationId: String,
    rating: Int,
    locale: String,
  ): KusResult<KusSatisfaction> {
    val body = KusSatisfactionNetworkPostBody(rating = rating)
    return chatProvider.submitSatisfactionForm(conversationId, body, locale)
  }

  /**
   * The field changes at once while observers get the value later via postValue. Several posts
   * before the main thread runs deliver only the last one.
   */
  internal fun updateCurrentConversation(result: KusResult<KusConversation>) {
    _currentConversation = result
    _currentConversationLiveData.postValue(result)
  }

  private fun isCurrentConversation(conversationId: String) =
    _currentConversation is KusResult.Success &&
      (_currentConversation as KusResult.Success<KusConversation>).data.id == conversationId

  private fun isMergedWith(conversationId: String) =
    _currentConversation is KusResult.Success &&
      (_currentConversation as KusResult.Success<KusConversation>).data.mergedTo == conversationId

  /**
   * Called only after the current-conversation check in onSatisfactionReceived.
   */
  private suspend fun addSatisfaction(message: KusSatisfaction) {
    msgLock.withLock {
      _chatMessages.add(message)
      _chatMessagesList.postValue(KusResult.Success(_chatMessages))
    }
  }

  /**
   * target is unused; re-storing source makes isMergedWith compare against source's mergedTo from
   * then on.
   */
  override fun onConversationMerged(source: KusConversation, target: KusConversation) {
    if (isCurrentConversation(source.id)) {
      updateCurrentConversation(KusResult.Success(source))
    }
  }

  private suspend fun clearChatMessages() {
    msgLock.withLock {
      _chatMessagesList.postValue(KusResult.Loading)
      _chatMessages.clear()
    }
  }

  /**
   * Non-chat items such as satisfactions pass through unchanged, while chat messages are replaced
   * by their split pieces in the same order.
   */
  private suspend fun processMessages(
    result: KusResult.Success<List<Any>>,
  ): MutableList<Any> {
    val newMessages = mutableListOf<Any>()
    result.data.forEach { message ->
      when (message) {
        is KusChatMessage -> {
          // The first message is assumed present only when an "initial" direction type appears on
          // a page shorter than 100 items.
          if (message.directionType?.contains("initial") == true &&
            result.data.size < 100
          ) {
            containsFirstMessage = true
          }
          newMessages.addAll(splitMessages(message))
        }
        else -> newMessages.add(message)
      }
    }
    return newMessages
  }

  /**
   * Null or empty input leaves an empty list, which is still posted as Success rather than
   * Loading.
   */
  private suspend fun replaceChatMessages(messages: List<Any>?) {
    msgLock.withLock {
      _chatMessages.clear()
      if (!messages.isNullOrEmpty()) {
        _chatMessages.addAll(messages)
      }
      _chatMessagesList.postValue(KusResult.Success(_chatMessages))
    }
  }

  /**
   * Older pages go to the front, keeping the list oldest-first without re-sorting.
   */
  private suspend fun prependChatMessages(messages: List<Any>?) {
    msgLock.withLock {
      if (!messages.isNullOrEmpty()) {
        _chatMessages.addAll(0, messages)
      }
      _chatMessagesList.postValue(KusResult.Success(_chatMessages))
    }
  }

  /**
   * A cancelled Timer cannot schedule again, so a fresh one is made for each typing event. A
   * non-typing event leaves the old timer cancelled.
   */
  private fun resetAgentTypingTimer(indicator: KusTypingIndicator?) {
    if (indicator == null) return
    try {
      _agentTypingIndicatorTimer.cancel()
      _agentTypingIndicator.postValue(indicator)

      // If no further typing event arrives within 5000 ms, a copy with USER_TYPING_ENDED is
      // posted. Each new event restarts this wait.
      if (indicator.isAgentTyping()) {
        _agentTypingIndicatorTimer = Timer()
        // Reset the agent typing state after 5 seconds
        _agentTypingIndicatorTimer.schedule(
          object : TimerTask() {
            override fun run() {
              _agentTypingIndicator.postValue(indicator.copy(status = KusTypingStatus.USER_TYPING_ENDED))
            }
          },
          5000L,
        )
      }
    } catch (e: Exception) {
      KusLog.kusLogError("Error while cancelling _agentTypingIndicatorTimer", e)
    }
  }

  /**
   * Example: "abc" is valid, while "", "-1" and any id containing "new", such as "renew1", are
   * not.
   */
  override fun isValidConversationId(id: String): Boolean =
    id.isNotBlank() && !id.contains("new") && id != "-1"

  /**
   * Runs splitMessagesBody on defaultDispatcher.
   */
  private suspend fun splitMessages(
    message: KusChatMessage,
  ): List<KusSplitChatMessage> =
    withContext(defaultDispatcher) { splitMessagesBody(message) }

  internal suspend fun KusChatMessage.getSplitMessage(
    body: String,
    key: Int,
    imageUrl: String? = null,
  ): KusSplitChatMessage {
    val message = this
    val index = key
    // Piece ids join the message id and key, e.g. id "m1" with key 2 gives "m1_2";
    // addOrIgnoreChatMessage deduplicates by this id.
    val splitId = "${message.id}_$index"
    // When sentByUser is null, the team name and icon are used instead. If the chat
    // settings fail to load, its name and icon are null.
    val sentBy = message.sentByUser ?: getOrgAsUser()
    return message.asSplitMessage(splitId, body, imageLink = imageUrl, user = sentBy)
  }

  /**
   * Empty ids, zero createdAt and null timetoken mark these pieces as local only, so
   * addOrIgnoreChatMessage's sort puts them first.
   */
  private suspend fun KusInitialMessage.asSplitMessage(): KusSplitChatMessage =
    KusSplitChatMessage(
      id = "",
      trackingId = null,
      body = body,
      direction = direction,
      createdAt = 0L,
      importedAt = null,
      conversationId = "",
      sentByUser = getOrgAsUser(),
      attachment = null,
      type = KusUiChatMessageType.TEXT,
      timetoken = null,
      template = null,
      isAiResponse = isAiResponse ?: false,
    )

  /**
   * Builds a user from the team name and icon; if the settings fail to load, both fields are null.
   */
  override suspend fun getOrgAsUser(): KusUser {
    val settings = chatProvider.getChatSettings().dataOrNull
    return KusUser(displayName = settings?.teamName, avatarUrl = settings?.teamIconUrl)
  }

  /**
   * The AI agent's own user when the agent info loads, else the organisation's user.
   */
  override suspend fun getAiAgentUser(): KusUser =
    chatProvider.getAiAgentInfo().dataOrNull?.aiAgentUser ?: getOrgAsUser()

  /**
   * Returns null when the list is empty or starts with another type. The first paging fetch then
   * gets a null cursor.
   */
  private suspend fun getTimestampInMillis(): Long? {
    // The lock is held only to read the first item.
    val message: Any? = msgLock.withLock { _chatMessages.firstOrNull { true } }

    return when(message) {
      is KusSatisfaction -> message.timetoken / 10000
      is KusSplitChatMessage -> message.createdAt
      else -> null
    }
  }

  /**
   * Returns the trimmed slice, or null when it is blank or made only of whitespace and zero-width
   * characters such as U+200B.
   */
  internal fun String.getSubstring(start: Int, endIndex: Int): String? {
    return substring(start, endIndex).trim().takeIf { string ->
      string.isNotBlank() && !string.matches("^[\\s\\u200B\\u200C\\u200D\\uFEFF]*\$".toRegex())
    }
  }

  /**
   * Removes every backslash so escaped slashes like \/ become /, then returns the first http(s)://
   * run up to whitespace, or null.
   */
  internal fun String.getImageSubstring(): String? {
    return replace("\\", "").let { str ->
      urlRegex.find(str)?.value
    }
  }
}
