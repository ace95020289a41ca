/*
 * Drives one chat screen from a single source: the conversation LiveData feeds the message list
 * and the typing indicator through switchMap, and the mediator _chatUiData merges those three into
 * the state the screen draws. At start, init either begins a new conversation or makes the saved
 * or given one current and fetches its messages, and every firing of the poller refetches the
 * conversation. Sending goes from sendMessage, which adds a local row, through sendLocalMessage to
 * postMessageWithAttachments, which creates the conversation on the first send and posts into it
 * afterwards. A local row leaves once it is sent or once a server part carries its id as tracking
 * id.
 */
package com.dranebex.ui.ui.chat

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusKbLastDeflectionArticleVisitedData
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageAction
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageError
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.model.KusUiTemplate
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.model.toUiModel
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.helpers.KusFileUtil
import com.dranebex.ui.utils.helpers.KusLocalization
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * State of one chat screen: the current conversation, its messages as UI models, the messages sent
 * from this device that the server has not echoed yet, and the one-shot events the screen reacts
 * to. The conversation id is kept in [savedStateHandle] so a new conversation survives a restart.
 */
class KusChatViewModel internal constructor(
    conversationId: String,
    private val assistantId: String?,
    private val title: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    private val _chatProvider: KusChatProvider,
    private val _chatPoller: KusChatPoller,
    pollerConfigProvider: KusPollerConfigProvider,
    internal val chatMessageRepository: KusUiChatMessageRepository,
    private val kbRepository: KusUiKbRepository,
    private val savedStateHandle: SavedStateHandle,
    networkMonitor: KusNetworkMonitor,
) : ViewModel() {

    internal val chatProvider: KusChatProvider get() = _chatProvider

    /**
     * The id the screen was opened with; for a new conversation it is the key of the callback in
     * Dranebex.openNewConversationMap.
     */
    internal val safeArgsConversationId: String = conversationId

    /**
     * The id of the conversation shown, null until a new conversation is created.
     */
    internal val _conversationId: MutableLiveData<String?> = MutableLiveData(
        savedStateHandle.get<String>(KEY_CONVERSATION_ID)
            ?: conversationId.takeIf { it.isNotBlank() && chatMessageRepository.isValidConversationId(it) }
    )

    /**
     * Read when each message-list result becomes an error event, to tell whether a fetch was
     * running.
     */
    internal val isFetchingMsgs: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Fed by three sources set up in init; each copies the current value and replaces only its own
     * fields, so the sources do not overwrite each other.
     */
    internal val _chatUiData = MediatorLiveData<ChatUiData>()
    val chatUiData: LiveData<ChatUiData> get() = _chatUiData

    /**
     * The liveData block runs once it first has an active observer, so the settings are fetched
     * once and every value mapped from them waits for it; hideHistoryNavigation reads the value
     * directly and is false until then.
     */
    private val chatSettings: LiveData<KusResult<KusChatSetting>> = liveData {
        emit(chatProvider.getChatSettings())
    }

    /**
     * A failed or non-loaded result counts as disabled.
     */
    val chatAvailability: LiveData<KusChatAvailability> = liveData {
        emit(chatProvider.isChatAvailable().dataOrNull ?: KusChatAvailability.KUS_DISABLED)
    }

    val waitingText: LiveData<String?> = chatSettings.map { it.dataOrNull?.waitMessage }

    val offHoursImageUrl: LiveData<String?> = chatSettings.map { it.dataOrNull?.offHoursImageUrl }

    /**
     * The history screen is left out when the chat allows only one session or keeps no history.
     */
    val hideHistoryNavigation: Boolean
        get() = chatSettings.value?.dataOrNull?.let { it.noHistory || it.singleSessionChat } ?: false

    /**
     * Every new result here restarts the message list and the typing indicator below.
     */
    val conversation: LiveData<KusResult<KusConversation>> = liveData {
        emitCurrentConversation(this@KusChatViewModel)
    }

    /**
     * switchMap starts a new liveData block for each conversation result and stops observing the
     * block of the previous one.
     */
    private val chatMessages: LiveData<KusResult<List<Any>>> = conversation.switchMap { result ->
        liveData { EmitChatMessages(this@KusChatViewModel, result) }
    }

    private val typingIndicator: LiveData<KusUITypingIndicator> = conversation.switchMap { result ->
        liveData { emitTypingIndicator(this@KusChatViewModel, result) }
    }

    /**
     * A null network state counts as disconnected.
     */
    val networkConnected: LiveData<Boolean> = networkMonitor.observeNetworkState().map { it == true }

    /**
     * Each connectivity change asks the monitor whether to reconnect; the answer is wrapped as a
     * one-shot event.
     */
    val tryReconnect: LiveData<KusEvent<Boolean>> =
        networkConnected.map { connected -> KusEvent(networkMonitor.shouldReconnect(connected)) }

    private val _showScrollButton = MutableLiveData(ScrollButtonState(false, false))
    val showScrollButton: LiveData<ScrollButtonState> get() = _showScrollButton

    /**
     * Recomputed when either source changes and left unset until the settings arrive; the scroll
     * state always has a value, since _showScrollButton starts with one.
     */
    val dranebexBranding: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = {
            chatSettings.value?.let { value = DranebexBranding(it, _showScrollButton.value!!) }
        }
        addSource(chatSettings) { update() }
        addSource(_showScrollButton) { update() }
    }

    /**
     * The team the customer chats with, as shown in the app bar.
     */
    val avatarView: LiveData<KusUser?> = chatSettings.map { settings ->
        settings.dataOrNull?.let { KusUser(displayName = it.teamName, avatarUrl = it.teamIconUrl) }
    }

    val shouldHideWaitingLabel: LiveData<Boolean> = waitingText.map { it.isNullOrBlank() }

    /**
     * The chat can be ended from the app bar while a loaded conversation is open and the chat
     * settings allow closing it.
     */
    val endChatButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Closable settings with an open conversation enable the button; settings still loading,
        // an unloaded conversation, or a closed or deleted one disable it.
        val update = {
            val closable = chatSettings.value?.dataOrNull?.closableChat == true
            val open = conversation.value?.dataOrNull?.let {
                !it.isConversationClosed() && !it.isConversationDeleted()
            } == true
            value = closable && open
        }
        addSource(chatSettings) { update() }
        addSource(conversation) { update() }
    }

    /**
     * The new conversation button shows once the conversation is closed or deleted, unless the
     * host app hides it.
     */
    val hideNewConversationButton: LiveData<Boolean> = conversation.map { result ->
        val ended = result.dataOrNull?.let { it.isConversationClosed() || it.isConversationDeleted() } == true
        // With the host option unset, an open conversation gives true and the button is hidden; a
        // closed or deleted one gives false and it shows.
        Dranebex.dranebexOptions?.shouldHideNewConversationButton == true || !ended
    }

    private val _requestPermissionEvent = MutableLiveData<KusEvent<KusRequestPermissionData>>()
    val requestPermissionEvent: LiveData<KusEvent<KusRequestPermissionData>> get() = _requestPermissionEvent

    private val _startIntentEvent = MutableLiveData<KusEvent<KusStartIntentData>>()
    val startIntentEvent: LiveData<KusEvent<KusStartIntentData>> get() = _startIntentEvent

    private val _showSatisfactionFeedback = MutableLiveData<KusEvent<KusUIChatSatisfaction>>()
    val showSatisfactionFeedback: LiveData<KusEvent<KusUIChatSatisfaction>> get() = _showSatisfactionFeedback

    private val _showSatisfactionConfirmation = MutableLiveData<KusEvent<Boolean>>()
    val showSatisfactionConfirmation: LiveData<KusEvent<Boolean>> get() = _showSatisfactionConfirmation

    private val _showOfflineErrorToast = MutableLiveData<KusEvent<Int>>()
    val showOfflineErrorToast: LiveData<KusEvent<Int>> get() = _showOfflineErrorToast

    private val _scrollToBottomEvent = MutableLiveData<KusEvent<Boolean>>()
    val scrollToBottomEvent: LiveData<KusEvent<Boolean>> get() = _scrollToBottomEvent

    /**
     * A value comes for every conversation result, false unless the conversation is closed, so
     * observers must test it.
     */
    val chatEndedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it.dataOrNull?.isConversationClosed() == true) }

    val conversationDeletedEvent: LiveData<KusEvent<Boolean>> =
        conversation.map { KusEvent(it.dataOrNull?.isConversationDeleted() == true) }

    private val _errorFetchingMessagesEvent = MediatorLiveData<KusEvent<KusUIChatMessageError?>>()
    val errorFetchingMessagesEvent: LiveData<KusEvent<KusUIChatMessageError?>> get() =
        _errorFetchingMessagesEvent

    /**
     * The AI agent's first message; an agent message with this body counts as an AI response.
     */
    private var proactiveMessage: String = ""

    /**
     * Remembers the conversation whose typing status is subscribed, so repeated calls subscribe
     * once and onDestroy knows what to undo.
     */
    private var typingSubscribedId: String? = null

    /**
     * Makes create-or-send run one call at a time, so a second send made before the first has
     * created the conversation waits and then finds the new id.
     */
    private val postMutex = Mutex()

    private val pollerListener = object : KusChatPoller.Listener {
        override fun onFired() {
            retryFetchConversation()
        }
    }

    init {
        // Removed again in onDestroy and onCleared.
        _chatPoller.addListener(pollerListener)
        // Only loaded message lists rebuild the display; every result also goes to the error event
        // below.
        _chatUiData.addSource(chatMessages) { result ->
            if (result is KusResult.Success) {
                viewModelScope.launch { convertChatResponse(this@KusChatViewModel, result) }
            }
        }
        // A loading or failed conversation result leaves the UI data as it is.
        _chatUiData.addSource(conversation) { result ->
            val data = result.dataOrNull ?: return@addSource
            _chatUiData.value = (_chatUiData.value ?: ChatUiData()).copy(
                isChatEnded = data.isConversationClosed(),
                conversationDeleted = data.isConversationDeleted(),
                conversationMergeId = data.mergedTo,
            )
        }
        _chatUiData.addSource(typingIndicator) { indicator ->
            _chatUiData.value = (_chatUiData.value ?: ChatUiData()).copy(typingIndicator = indicator)
        }
        // Every message-list result, of any kind, is handed with the current fetching flag to
        // ErrorFetchingMessagesEvent.
        _errorFetchingMessagesEvent.addSource(chatMessages) { result ->
            @Suppress("UNCHECKED_CAST")
            _errorFetchingMessagesEvent.value =
                ErrorFetchingMessagesEvent(result as KusResult<List<*>>, isFetchingMsgs.value == true)
        }
        viewModelScope.launch {
            // An empty string when the call fails, so no agent message then counts as an AI
            // response by this test.
            proactiveMessage = chatProvider.getAiAgentInitialMessage().dataOrNull.orEmpty()
            val id = _conversationId.value
            // No saved id and no valid given id start a new conversation; otherwise that
            // conversation becomes current before its messages are fetched.
            if (id.isNullOrBlank()) {
                initNewConversation(assistantId, this@KusChatViewModel, defaultMessage)
            } else {
                chatMessageRepository.setCurrentConversationFromId(id)
                fetchChatMessages(id, this@KusChatViewModel, false)
            }
        }
    }

    /**
     * Turns the repository's items (message parts and satisfactions) into the list the screen
     * shows, and drops the local messages that the server now holds.
     */
    internal suspend fun convertChatResponseToUIModel(items: List<Any>) {
        // Only message parts become rows; of the satisfactions, only the last one is kept.
        val parts = items.filterIsInstance<KusSplitChatMessage>()
        // Each part is paired with the part after it, which decides whether time and sender show.
        val messages = parts.mapIndexed { index, part -> convertToChatMessage(part, parts.getOrNull(index + 1)) }
        val satisfaction = items.filterIsInstance<KusSatisfaction>().lastOrNull()
            ?.asUIModel(chatMessageRepository.getOrgAsUser())
        val quickReply = extractQuickReply(parts)
        // The mapping runs on the calling dispatcher; the current UI data is read and replaced on
        // the main thread, where the mediator's sources also write it, so no update falls between
        // the read and the write.
        withContext(Dispatchers.Main) {
            val current = _chatUiData.value ?: ChatUiData()
            // A local row goes once a server part's trackingId equals its id; with local rows
            // "local_1" and "local_2" and a part tracking "local_1", only "local_2" stays.
            val localMessages = current.localMessages?.filter { local ->
                parts.none { it.trackingId == local.id }
            }
            _chatUiData.value = current.copy(
                chatMessages = messages,
                localMessages = localMessages,
                satisfaction = satisfaction,
                quickReply = quickReply,
            )
        }
    }

    /**
     * Time and sender are shown on the last part of a run of parts from the same side and sender.
     */
    internal fun convertToChatMessage(
        message: KusSplitChatMessage,
        next: KusSplitChatMessage?
    ): KusUIChatMessage {
        // For agent parts A1 and A2 from one sender followed by customer part C1, A1 shows no time
        // or sender, while A2 and C1 each end a run and show both; senders are compared by id, and
        // two missing senders count as the same.
        val lastOfRun = next == null || next.direction != message.direction ||
            next.sentByUser?.id != message.sentByUser?.id
        return message.asUIModel(showTime = lastOfRun, showUser = lastOfRun, proactiveMessage = proactiveMessage)
    }

    /**
     * The replies offered under the last message, when that message is an agent template.
     */
    internal fun extractQuickReply(messages: List<KusSplitChatMessage>): KusUiTemplate? {
        // Only the very last part is checked; a template of none of the listed kinds gives null.
        val last = messages.lastOrNull() ?: return null
        if (last.direction != KusChatMessageDirection.AGENT) return null
        val template = last.template ?: return null
        // A template without lockInput leaves the text input open.
        val lockInput = template.meta?.lockInput ?: false
        val user = last.sentByUser
        return when (template) {
            is KusQuickReplyMessageTemplate -> KusQuickReply(
                KusMessageTemplateType.QUICK_REPLY, user = user, actions = template.actions, lockInput = lockInput
            )
            is KusKbDeflectMessageTemplate -> KusQuickReply(
                KusMessageTemplateType.DEFLECTION, template.followupText, user, template.actions, lockInput = lockInput
            )
            is KusAnswerBlockMessageTemplate -> KusQuickReply(
                KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK, template.followupText, user, template.actions,
                lockInput = lockInput
            )
            is KusMLLMessageTemplate -> KusQuickReply(
                KusMessageTemplateType.MLL, user = user, children = template.actions.tree.children,
                lockInput = lockInput
            )
            is KusListMessageTemplate -> KusQuickReply(
                KusMessageTemplateType.LIST, user = user, listActions = template.actions, lockInput = lockInput
            )
            else -> null
        }
    }

    internal fun subscribeToTypingIndicators() {
        // Falls back to the loaded conversation's id; with neither, nothing is subscribed.
        val id = _conversationId.value ?: conversation.value?.dataOrNull?.id ?: return
        if (typingSubscribedId == id) return
        typingSubscribedId = id
        viewModelScope.launch { chatProvider.subscribeToTypingStatus(id) }
    }

    /**
     * Sends [text] and [attachments] in the current conversation, or creates the conversation with
     * them when there is none yet; the callback waiting for a new conversation hears the outcome.
     * Returns whether the server took the message.
     */
    internal suspend fun postMessageWithAttachments(
        text: String?,
        attachments: List<KusUploadAttachment>? = null
    ): Boolean {
        // The whole create-or-send holds the lock; the scroll event below is posted after it is
        // released, whether or not the send worked.
        val sent = postMutex.withLock {
        // The saved state is read as well because _conversationId is set with postValue, which may
        // not have applied yet when the next send enters the lock.
        val id = _conversationId.value ?: savedStateHandle.get<String>(KEY_CONVERSATION_ID)
        if (id.isNullOrBlank()) {
            val result = chatMessageRepository.createConversation(
                text = text,
                tags = null,
                attachments = attachments,
                customAttributes = describeAttributes?.conversation,
                initialMessages = defaultMessage?.let { listOf(it) },
            )
            when (result) {
                is KusResult.Success -> {
                    val newId = result.data.first.id
                    // Written to the saved state at once, so the next send and a restored screen
                    // see the new id even before the posted value arrives.
                    savedStateHandle[KEY_CONVERSATION_ID] = newId
                    _conversationId.postValue(newId)
                    chatMessageRepository.setCurrentConversationFromId(newId)
                    notifyPostMessageSuccess(result)
                }
                is KusResult.Error -> notifyPostMessageError(result)
                else -> Unit
            }
            result is KusResult.Success
        } else {
            // For an existing conversation only success counts; a failure is not reported to the
            // new-conversation callback.
            chatMessageRepository.sendMessageWithAttachment(
                text = text,
                attachments = attachments,
                channel = conversationChannel()
            ) is KusResult.Success
        }
        }
        _scrollToBottomEvent.postValue(KusEvent(true))
        return sent
    }

    /**
     * Sends a message that failed again, with the same text.
     */
    fun retryMessage(message: KusUIChatMessage.SelfChatMessage) {
        // The copy keeps the id; it gets a new creation time and the sending state.
        val resent = message.copy(
            createdAt = Calendar.getInstance().timeInMillis,
            state = KusUIChatMessageState.SENDING
        )
        val current = _chatUiData.value ?: ChatUiData()
        // The old copy is removed by id and the new one appended, so the retried message moves to
        // the end of the local rows.
        _chatUiData.value = current.copy(
            localMessages = current.localMessages.orEmpty().filterNot { it.id == message.id } + resent
        )
        // Sent again with its text only, without files.
        sendLocalMessage(resent, emptyList())
    }

    /**
     * Sends what the customer typed, with the files picked for it; nothing is sent while offline.
     */
    fun sendMessage(text: String?, files: List<KusThumbnailFile>) {
        // Only a known false blocks sending; while the network state is still null the message
        // goes out.
        if (networkConnected.value == false) {
            _showOfflineErrorToast.value = KusEvent(R.string.kus_something_went_wrong)
            return
        }
        // This id is what a server part's trackingId is compared with when local rows are dropped.
        val local = KusUIChatMessage.SelfChatMessage(
            id = "local_${Calendar.getInstance().timeInMillis}",
            message = text,
            createdAt = Calendar.getInstance().timeInMillis,
            type = KusUiChatMessageType.TEXT,
            state = KusUIChatMessageState.SENDING
        )
        val current = _chatUiData.value ?: ChatUiData()
        _chatUiData.value = current.copy(localMessages = current.localMessages.orEmpty() + local)
        sendLocalMessage(local, files)
    }

    /**
     * A local message leaves the list once the server took it, since the server's copy then shows;
     * otherwise it stays, marked as failed, to be sent again.
     */
    private fun sendLocalMessage(local: KusUIChatMessage.SelfChatMessage, files: List<KusThumbnailFile>) {
        viewModelScope.launch {
            // Any exception while preparing or posting, reading files included, counts as not
            // sent.
            val sent = try {
                postMessageWithAttachments(local.message, files.mapNotNull { it.toUploadAttachment() }.ifEmpty { null })
            } catch (e: Exception) {
                KusLog.kusLogDebug("Error sending message ${e.localizedMessage}")
                false
            }
            if (sent) {
                // Removed as soon as the server took it, even before the server's copy has arrived
                // in the list.
                deleteLocalMessages(listOf(local))
            } else {
                // The state changes in place, so the value is set to itself to make observers
                // redraw.
                local.state = KusUIChatMessageState.FAILED
                _chatUiData.value = _chatUiData.value
            }
        }
    }

    internal fun deleteLocalMessages(messages: List<KusUIChatMessage.SelfChatMessage>) {
        // With no UI data yet there is nothing to remove.
        val current = _chatUiData.value ?: return
        val ids = messages.map { it.id }.toSet()
        _chatUiData.value = current.copy(localMessages = current.localMessages?.filterNot { it.id in ids })
    }

    fun fetchChatMessages(conversationId: String? = null) {
        viewModelScope.launch { fetchChatMessages(conversationId, this@KusChatViewModel, false) }
    }

    fun retryFetchConversation(conversationId: String? = null) {
        viewModelScope.launch { retryFetchConversationWork(conversationId) }
    }

    /**
     * Marks what the screen shows as read, once the conversation has loaded.
     */
    fun markRead(fragmentDestroyedOrPaused: Boolean = false) {
        // Only a loaded conversation is marked; while loading or after an error nothing happens.
        val current = conversation.value as? KusResult.Success ?: return
        viewModelScope.launch { markRead(current, this@KusChatViewModel, fragmentDestroyedOrPaused) }
    }

    /**
     * The scroll button shows while the list can scroll down; it tells of new messages when the
     * last message came from an agent.
     */
    fun toggleScrollButton(canScrollDown: Boolean) {
        // A last row from the customer shows the button without the new-message mark; an empty
        // list counts as agent, since null is not a SelfChatMessage.
        val lastIsAgent = _chatUiData.value?.chatMessages?.lastOrNull() !is KusUIChatMessage.SelfChatMessage
        _showScrollButton.value = ScrollButtonState(canScrollDown, canScrollDown && lastIsAgent)
    }

    fun onDestroy() {
        _chatPoller.removeListener(pollerListener)
        // The typing subscription is undone only when one was made.
        val id = typingSubscribedId ?: return
        viewModelScope.launch {
            sendStopTyping(id)
            chatProvider.unsubscribeFromTypingStatus(id)
        }
    }

    override fun onCleared() {
        _chatPoller.removeListener(pollerListener)
        super.onCleared()
    }

    private fun KusThumbnailFile.toUploadAttachment(): KusUploadAttachment? {
        // A file without a name or whose bytes cannot be read is left out of the message rather
        // than failing it.
        val name = fileName ?: return null
        val bytes = KusFileUtil.getFileByteArray(fileType, uri, name) ?: return null
        // The size is the number of bytes read into memory.
        return KusUploadAttachment(name, fileType.orEmpty(), bytes.size, bytes, uri.toString())
    }

    /**
     * The name of the first channel of the conversation type; empty while the conversation is not
     * loaded or has no such channel.
     */
    private fun conversationChannel(): String =
        conversation.value?.dataOrNull?.channelInfo?.data?.channels
            ?.firstOrNull { it.type == KusChannelType.CONVERSATION.value }?.name.orEmpty()

    /**
     * Picking a file needs the storage permission before Android 13; later the picker needs none.
     */
    fun onAttachmentClicked() {
        // TIRAMISU is API level 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            _requestPermissionEvent.value = KusEvent(
                KusRequestPermissionData(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_FILE_PERMISSION)
            )
        } else {
            openFilePicker()
        }
    }

    fun onFilePermissionResult(granted: Boolean) {
        // A refused permission opens nothing.
        if (granted) openFilePicker()
    }

    private fun openFilePicker() {
        // Any MIME type with the openable category lets the customer pick any file that can be
        // opened as a stream; the result comes back with REQUEST_CODE_PICK_FILE.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        _startIntentEvent.value = KusEvent(KusStartIntentData(intent, REQUEST_CODE_PICK_FILE))
    }

    /**
     * A chosen quick reply, answer feedback or knowledge base follow-up is sent as the customer's
     * message, and the replies offered under the last message are taken away.
     */
    fun sendQuickReply(action: KusMessageAction) {
        sendAction(action)
    }

    fun kbDeflectFollowupClicked(action: KusMessageAction) {
        sendAction(action)
    }

    fun answerFeedbackClicked(action: KusMessageAction) {
        sendAction(action)
    }

    fun mllOptionSelected(selection: KusMllSelection) {
        // The selection's display name and full path become the action's two values.
        sendAction(KusMessageAction(selection.displayName, selection.fullPath))
    }

    internal fun kObjectSelected(action: KusKObjectAction) {
        // The kobject's title text and value become the action's two values.
        sendAction(KusMessageAction(action.titleText, action.value))
    }

    private fun sendAction(action: KusMessageAction) {
        // Cleared before sending, so the chips go away at once, even when the send then fails.
        _chatUiData.value = _chatUiData.value?.copy(quickReply = null)
        viewModelScope.launch {
            chatMessageRepository.sendMessageWithAttachment(
                text = action.displayText,
                action = action,
                attachments = null,
                channel = conversationChannel(),
            )
            _scrollToBottomEvent.postValue(KusEvent(true))
        }
    }

    /**
     * Tells the server the customer opened a knowledge base article from the chat.
     */
    fun visitKbArticle(article: KusKbArticle) {
        // Nothing is sent before a conversation exists or for an article without an id.
        val id = _conversationId.value ?: return
        val articleId = article.articleId ?: return
        // The url falls back to the article's knowledge base url, then to an empty string.
        val visited = KusKbLastDeflectionArticleVisitedData(
            visited = 1,
            id = articleId,
            version = article.version.toString(),
            lang = article.lang,
            title = article.title,
            url = article.articleUrl ?: article.kbUrl.orEmpty()
        )
        viewModelScope.launch {
            chatProvider.sendArticlesClicked(id, KusKbLastDeflectionData(listOf(visited)))
        }
    }

    /**
     * A rating with a follow-up question opens the feedback form; otherwise the rating is confirmed.
     */
    fun submitSatisfactionRating(rating: Int, satisfaction: KusUIChatSatisfaction) {
        // Nothing happens without a conversation; a failed submission shows neither the form nor
        // the confirmation.
        val id = _conversationId.value ?: return
        viewModelScope.launch {
            val result = chatMessageRepository.submitSatisfactionRating(
                id,
                rating,
                KusLocalization.getKbLocale().toLanguageTag()
            )
            if (result is KusResult.Success) {
                if (satisfaction.hasFollowupQuestion) {
                    _showSatisfactionFeedback.postValue(
                        KusEvent(result.data.asUIModel(satisfaction.user))
                    )
                } else {
                    _showSatisfactionConfirmation.postValue(KusEvent(true))
                }
            }
        }
    }

    companion object {
        private const val KEY_CONVERSATION_ID = "KEY_CONVERSATION_ID"
        /**
         * The two codes tell the permission answer apart from the picked file.
         */
        const val REQUEST_CODE_FILE_PERMISSION = 1001
        const val REQUEST_CODE_PICK_FILE = 1002

        /**
         * The data of a loaded result, null while loading or after an error.
         */
        @JvmStatic
        fun transformResult(result: KusResult<*>): Any? = result.dataOrNull

        /**
         * Whether a result has loaded.
         */
        @JvmStatic
        fun mapResult(result: KusResult<*>): Any? = result is KusResult.Success
    }
}

/**
 * Maps the repository's typing indicator to the UI model.
 */
internal class KusChatViewModelTypingIndicatorMapper : (KusTypingIndicator) -> KusUITypingIndicator {
    override fun invoke(indicator: KusTypingIndicator): KusUITypingIndicator = indicator.toUiModel()
}
