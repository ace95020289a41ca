/*
 * Builds the chat screen's view model from values fixed when the factory is made, plus the
 * SavedStateHandle that the AndroidX saved-state factory base hands to each create call. Every
 * request returns a KusChatViewModel cast to the requested type. The incoming modelClass and key
 * are not consulted.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.utils.KusNetworkMonitor

/**
 * Everything except owner and defaultArgs is stored and passed unchanged into the view model.
 * Owner and defaultArgs go only to the base class, which uses them to produce the handle.
 */
internal class KusChatViewModelFactory(
    private val conversationId: String?,
    private val assistantId: String?,
    private val title: String?,
    private val defaultMessage: KusInitialMessage?,
    private val describeAttributes: KusDescribeAttributes?,
    private val chatProvider: KusChatProvider,
    private val chatPoller: KusChatPoller,

    private val pollerConfigProvider: KusPollerConfigProvider,
    private val chatMessageRepository: KusUiChatMessageRepository,
    private val kbRepository: KusUiKbRepository,
    private val networkMonitor: KusNetworkMonitor,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Called by the ViewModelProvider machinery, with a handle scoped to this owner and key.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // A null conversationId becomes an empty string, so the view model always receives a
        // non-null id.
        @Suppress("UNCHECKED_CAST")
        val safeConversationId = conversationId ?: ""
        // The result is cast to T without checking modelClass, so the caller gets this type
        // whatever class it asked for.
        return KusChatViewModel(
            conversationId = safeConversationId,
            assistantId = assistantId,
            title = title,
            defaultMessage = defaultMessage,
            describeAttributes = describeAttributes,
            _chatProvider = chatProvider,
            _chatPoller = chatPoller,
            pollerConfigProvider = pollerConfigProvider,
            chatMessageRepository = chatMessageRepository,
            kbRepository = kbRepository,
            savedStateHandle = handle,
            networkMonitor = networkMonitor,
        ) as T
    }
}
