package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranebex.core.providers.KusKbProvider

internal class KusArticleViewModelFactory(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl: String?,
    private val articleEmbeddedUrl: String?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a KusArticleViewModel is always built, so the unchecked cast holds
     * only when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        KusArticleViewModel(kbProvider, knowledgeBaseId, articleUrl, articleEmbeddedUrl) as T
}
