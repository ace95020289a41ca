package com.dranebex.ui.ui.kb.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIKbArticle
import com.dranebex.ui.model.asUIModel
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

/**
 * Loads one knowledge base article for the article screen. The urls given by the route win over
 * those the article carries.
 */
internal class KusArticleViewModel(
    private val kbProvider: KusKbProvider,
    private val knowledgeBaseId: String?,
    private val articleUrl: String?,
    private val articleEmbeddedUrl: String?
) : ViewModel() {

    private val _article = MutableLiveData<KusResult<KusUIKbArticle>>()
    val article: LiveData<KusResult<KusUIKbArticle>> get() = _article

    val loadingError: LiveData<Boolean> = _article.map { it is KusResult.Error }

    private val _openInBrowserEvent = MutableLiveData<KusEvent<String>>()
    val openInBrowserEvent: LiveData<KusEvent<String>> get() = _openInBrowserEvent

    /**
     * The page url of the article shown, for opening it in a browser.
     */
    private var pageUrl: String? = articleUrl

    fun openArticleById(articleId: String) {
        _article.value = KusResult.Loading
        viewModelScope.launch {
            val result = kbProvider.getArticleById(articleId, KusLocalization.getKbLocale(), knowledgeBaseId)
            _article.value = when (result) {
                is KusResult.Success -> {
                    val data = result.data
                    pageUrl = articleUrl ?: data.articleUrl
                    KusResult.Success(data.asUIModel(articleEmbeddedUrl ?: data.articleEmbeddedUrl.orEmpty()))
                }
                is KusResult.Error -> result
                KusResult.Loading -> KusResult.Loading
            }
        }
    }

    /**
     * Nothing happens until an article with a page url has loaded.
     */
    fun openInBrowser() {
        pageUrl?.takeIf { it.isNotBlank() }?.let { _openInBrowserEvent.value = KusEvent(it) }
    }
}
