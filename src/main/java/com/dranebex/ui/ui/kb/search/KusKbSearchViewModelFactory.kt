package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbSearchViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val networkMonitor: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusKbSearchViewModel is always built, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusKbSearchViewModel(kbProvider, networkMonitor) as T
}
