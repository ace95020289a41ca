package com.dranebex.ui.ui.chat.end

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider

internal class KusEndChatViewModelFactory(
    private val conversationId: String,
    private val chatProvider: KusChatProvider
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusEndChatViewModel is always built, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusEndChatViewModel(conversationId, chatProvider) as T
}
