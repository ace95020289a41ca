package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.utils.KusNetworkMonitor

internal class KusKbSubCategoryViewModelFactory(
    private val categoryId: String,
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    private val networkLiveData: KusNetworkMonitor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusKbSubCategoryViewModel is always built, so the unchecked cast
     * holds only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusKbSubCategoryViewModel(
            categoryId,
            kbProvider,
            chatProvider,
            networkLiveData
        ) as T
}
