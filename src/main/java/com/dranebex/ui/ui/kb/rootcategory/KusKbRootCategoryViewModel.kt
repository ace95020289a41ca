/*
 * Loads a knowledge-base root category and its featured articles, then exposes the results to a
 * screen as flows and LiveData. The chat settings are fetched first and decide the branding flag;
 * after that, two separate fetches fill the root category and featured articles states. The root
 * category state drives the category list, the empty-result flag and, together with connectivity,
 * the network-error and reconnect signals.
 */
package com.dranebex.ui.ui.kb.rootcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class KusKbRootCategoryViewModel(
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private var _chatSettings = MutableStateFlow<KusResult<KusChatSetting>>(KusResult.Loading)
    val chatSettings: StateFlow<KusResult<KusChatSetting>> = _chatSettings

    private val _rootCategoryResult = MutableStateFlow<KusResult<KusKbCategory>>(KusResult.Loading)
    val rootCategoryResult: StateFlow<KusResult<KusKbCategory>> = _rootCategoryResult

    /**
     * Null while loading or after an error, because only a Success result carries data.
     */
    val categories = rootCategoryResult.mapLatest { it.dataOrNull?.subcategories }.asLiveData()
    private val _featuredArticles = MutableLiveData<KusResult<List<KusKbArticle>>>(KusResult.Loading)
    val featuredArticles: LiveData<KusResult<List<KusKbArticle>>>
        get() = _featuredArticles

    /**
     * Featured articles contribute null unless their result is a Success.
     */
    val pageResults = categories.combine(_featuredArticles) { categories, featured ->
            Pair(categories, featured.dataOrNull)
        }

    /**
     * A null network state counts as disconnected.
     */
    val networkConnected = networkMonitor
        .observeNetworkState()
        .map { it == true }
        .asFlow()

    // Empty root category, or a failure that is not caused by a missing connection
    val noResult = rootCategoryResult.map {
            // `&&` binds tighter than `||`. A Success with no subcategories gives true, and so
            // does any Error other than UnknownHostException. Loading, or an UnknownHostException
            // error, gives false.
            it is KusResult.Success && it.data.subcategories.isNullOrEmpty() ||
                it is KusResult.Error && it.exception !is UnknownHostException
        }

    // Host lookup failed while connected and nothing has been loaded yet
    val networkError = rootCategoryResult.combine(networkConnected) { result, networkConnected ->
            networkConnected && result is KusResult.Error &&
                result.exception is UnknownHostException &&
                categories.value.isNullOrEmpty()
        }

    private val shouldReconnect = networkConnected.map { networkMonitor.shouldReconnect(it) }

    /**
     * The event holds true only when both the reconnect check and the network error are true.
     */
    val tryReconnect = shouldReconnect.combine(networkError) { shouldReconnect, networkError ->
        KusEvent(shouldReconnect && networkError)
    }

    private val _dranebexBranding = MutableStateFlow<Boolean?>(null)
    val dranebexBranding: StateFlow<Boolean?> = _dranebexBranding

    init {
        viewModelScope.launch {
            _chatSettings.value = chatProvider.getChatSettings()
            // Branding falls back to true when the settings fetch gave no data or the identifier
            // is null.
            _dranebexBranding.value = _chatSettings.value.dataOrNull?.showBrandingIdentifier ?: true
            // Both fetches start only after the settings call returns. Each launches its own
            // coroutine, so the two then run side by side.
            fetchRootCategory()
            fetchFeaturedArticles()
        }
    }

    fun fetchFeaturedArticles() {
        // Loading is set before the coroutine starts, so a retry shows loading at once.
        _featuredArticles.value = KusResult.Loading
        viewModelScope.launch {
            _featuredArticles.value = kbProvider.fetchFeaturedArticles(KusLocalization.getKbLocale())
        }
    }

    fun fetchRootCategory() {
        // Loading is set before the fetch, so noResult and networkError go false during a retry.
        _rootCategoryResult.value = KusResult.Loading
        viewModelScope.launch {
            _rootCategoryResult.value = kbProvider.fetchRootCategory(KusLocalization.getKbLocale())
        }
    }
}
