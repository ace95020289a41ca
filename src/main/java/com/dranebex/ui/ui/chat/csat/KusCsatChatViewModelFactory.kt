package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.providers.KusChatProvider

internal class KusCsatChatViewModelFactory(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusCsatChatViewModel is always built, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusCsatChatViewModel(csat, chatProvider) as T
}
