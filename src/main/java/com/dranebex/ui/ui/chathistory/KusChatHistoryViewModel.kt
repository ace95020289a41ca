/*
 * Drives a chat history screen by merging the repository's conversation result, chat settings
 * fetched once at start, chat availability and network state into LiveData for the UI. The init
 * block loads the settings and requests conversations. It also wires conversationList so that it
 * is rebuilt, sorted by unread count, whenever conversations and settings are both Success.
 * historyUiData then folds that list together with the offline flag. The remaining flags are
 * derived from these sources through the combine extension, and openChat emits a one-shot event to
 * open a conversation while ignoring a repeat of the same id.
 */
package com.dranebex.ui.ui.chathistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.Dranebex
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.model.toUIConversation
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class KusChatHistoryViewModel(
    private val chatProvider: KusChatProvider,
    private val conversationRepository: KusUiConversationRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private val _chatSettings: MutableLiveData<KusResult<KusChatSetting>> = MutableLiveData()
    val chatSettings get() = _chatSettings as LiveData<KusResult<KusChatSetting>>

    private val _openConversationWithId: MutableLiveData<KusEvent<String>> = MutableLiveData()
    val openConversationWithId get() = _openConversationWithId as LiveData<KusEvent<String>>

    internal val conversationResult = conversationRepository.observeConversations()

    /**
     * True only while the result is Loading, so a Success or Error result ends the refresh
     * indicator.
     */
    private val _swipeRefreshValue: LiveData<Boolean> =
        conversationResult.map { it is KusResult.Loading }
    val swipeRefreshValue get() = _swipeRefreshValue

    // product of the conversation and chat settings sources, mapped
    // inside this mediator live data into a single list for the chat history UI
    private val conversationList = MediatorLiveData<List<KusUIConversation>>()

    private val _historyUiData = MediatorLiveData<HistoryUIData>()
    val historyUiData get() = _historyUiData as LiveData<HistoryUIData>

    /**
     * The liveData builder calls isChatAvailable, and any result other than Success is shown as
     * KUS_DISABLED.
     */
    val chatAvailability: LiveData<KusChatAvailability> = liveData {
        when (val availability = chatProvider.isChatAvailable()) {
            is KusResult.Success -> emit(availability.data)
            else -> emit(KusChatAvailability.KUS_DISABLED)
        }
    }

    /**
     * Availability only triggers recomputation here; the text is null until the settings are a
     * Success.
     */
    val greetingText: LiveData<String?> =
        chatAvailability.combine(chatSettings) { _, settings -> settings?.dataOrNull?.greeting }

    val waitingText: LiveData<String?> =
        chatAvailability.combine(chatSettings) { _, settings -> settings?.dataOrNull?.waitMessage }


    /**
     * A null network state counts as disconnected.
     */
    val networkConnected: LiveData<Boolean> =
        networkMonitor.observeNetworkState().map { it == true }

    /**
     * Reads conversationList.value directly rather than observing it, so the flag is true only
     * when connected, the last result is Error and no list has been built or the list is empty.
     */
    val networkError: LiveData<Boolean> =
        conversationResult.combine(networkConnected) { conversationResult, connected ->
            connected && conversationResult is KusResult.Error && (conversationList.value?.isEmpty()
                ?: true)
        }

    val tryReconnect: LiveData<KusEvent<Boolean>> =
        networkConnected.map { connected -> KusEvent(connected) }

    /**
     * The triple holds an empty-after-success flag, the availability name or an empty string, and
     * the connected state; the settings value only triggers recomputation.
     */
    val emptyChatHistory: LiveData<Triple<Boolean, String, Boolean>> = conversationResult.combine(
        networkConnected,
        chatAvailability,
        chatSettings,
        conversationList
    ) { result, connected, availability, _, list ->
        Triple(
            result is KusResult.Success && list.isNullOrEmpty(),
            availability?.name.orEmpty(),
            connected == true
        )
    }

    val hideNewConversationButton: LiveData<Boolean> =
        conversationResult.combine(conversationList) { result, list ->
            shouldHideNewConversationButton(result, list!!)

        }


    /**
     * In the empty view only the host app's option hides the button.
     */
    val hideNewConversationButtonInEmptyView: LiveData<Boolean> =
        MutableLiveData(Dranebex.dranebexOptions?.shouldHideNewConversationButton == true)

    /**
     * Set in init from the loaded settings, and defaults to true when the settings are not a
     * Success.
     */
    private val _dranebexBranding = MutableLiveData<Boolean>()
    val dranebexBranding get() = _dranebexBranding as LiveData<Boolean>

    init {
        viewModelScope.launch {
            // The settings must be assigned before they are read back on the next line to decide
            // branding.
            _chatSettings.value = chatProvider.getChatSettings()
            val showBrandingIdentifier =
                _chatSettings.value?.dataOrNull?.showBrandingIdentifier ?: true
            _dranebexBranding.postValue(showBrandingIdentifier)
        }
        // Initial load, passing false as the refresh flag to the repository.
        fetchConversations(false)

        // pairs the conversation result with the chat settings
        val chatSettingsFlows = conversationResult.combine(chatSettings) { conversations, settings ->
            conversations to settings
        }

        _historyUiData.addSource(networkConnected) {
            // Holds true when the device is offline, and that value becomes showOfflineBanner.
            val connected = networkConnected.value == false
            _historyUiData.value =
                _historyUiData.value?.copy(showOfflineBanner = connected) ?: HistoryUIData(showOfflineBanner = connected)
        }

        _historyUiData.addSource(conversationList) {
            _historyUiData.value = _historyUiData.value?.copy(conversations = it)
                ?: HistoryUIData(showOfflineBanner = true)
        }

        // rebuilds the conversation list once both conversations and chat settings are loaded
        conversationList.addSource(chatSettingsFlows) { (conversationResource, chatSettingsResource) ->
            if (conversationResource is KusResult.Success && chatSettingsResource is KusResult.Success)
                // Sorting runs first, and convertToModel then maps off the main thread on
                // defaultDispatcher; the built list is assigned back inside viewModelScope.
                viewModelScope.launch {
                    conversationList.value = convertToModel(
                        conversationResource.data.sortedWith(UnreadCountComparator()),
                        chatSettingsResource.data
                    )
                }
        }
    }

    /**
     * Hides the button whenever the host option is set. Otherwise an Error result hides it, a
     * Loading result hides it under single-session chat, and a Success with an empty list shows
     * it. For example, a single-session chat with three conversations, one of them open, gives 1 >
     * 0, so the button is hidden.
     */
    private fun shouldHideNewConversationButton(
        result: KusResult<List<KusConversation>>,
        list: List<KusUIConversation>
    ): Boolean {
        val options = Dranebex.dranebexOptions
        if (options != null && options.shouldHideNewConversationButton) {
            return true
        }

        val singleSessionChat =
            _chatSettings.value?.dataOrNull?.singleSessionChat
                ?: false

        return when (result) {
            is KusResult.Success -> {
                if (list.isEmpty()) {
                    false
                } else {
                    // Counts conversations that are neither closed, deleted nor drafts.
                    val openConversations = result.data.count {
                        !it.isConversationClosed() && !it.isConversationDeleted() && !it.isDraftConversation()
                    }

                    singleSessionChat && openConversations > 0
                }
            }
            is KusResult.Error -> true
            is KusResult.Loading -> singleSessionChat
        }
    }

    private suspend fun convertToModel(
        conversationList: List<KusConversation>,
        chatSettings: KusChatSetting
    ): List<KusUIConversation> = withContext(defaultDispatcher) {
        // Each conversation is shown with its last user and the team name, or an empty string when
        // the team name is missing.
        conversationList.map { it.toUIConversation(it.users?.lastOrNull(), chatSettings.teamName.orEmpty()) }
    }

    fun fetchConversations(isRefreshing: Boolean) {
        viewModelScope.launch {
            conversationRepository.fetchConversations(isRefreshing)
        }
    }

    /**
     * The id of the last chat opened through openChat, used to drop repeats.
     */
    private var pushNotificationId: Int? = null

    /**
     * Skips a call whose id matches the last one opened, and ignores the conversation id "-1"
     * without recording its id. For example, openChat(7, "abc") emits an event, and a later
     * openChat(7, "def") is dropped.
     */
    fun openChat(id: Int, conversationId: String) {
        if (pushNotificationId != null && id == pushNotificationId) {
            return
        }
        if (conversationId != "-1") {
            _openConversationWithId.postValue(KusEvent(conversationId))
            pushNotificationId = id
        }
    }
}
