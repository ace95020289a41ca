package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.models.chat.KusMLLChild

internal class KusMLLChatViewModelFactory(
    private val mllChild: KusMLLChild
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusMLLChatViewModel is always built, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusMLLChatViewModel(mllChild) as T
}
