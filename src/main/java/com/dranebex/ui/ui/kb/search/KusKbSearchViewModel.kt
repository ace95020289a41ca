package com.dranebex.ui.ui.kb.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Searches the knowledge base articles for the text the user typed; a new search replaces the one
 * still running.
 */
internal class KusKbSearchViewModel(
    private val kbProvider: KusKbProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private val searchResult = MutableLiveData<KusResult<List<KusKbArticle>>>()
    private var searchJob: Job? = null

    /**
     * The articles of the last search, null while searching or after an error.
     */
    val articles: LiveData<List<KusKbArticle>?> = searchResult.map { it.dataOrNull }

    val noResult: LiveData<Boolean> = searchResult.map { it is KusResult.Success && it.data.isEmpty() }

    val networkConnected: LiveData<Boolean> = networkMonitor.observeNetworkState().map { it }

    /**
     * An error is reported only while connected, so a search that failed offline shows the offline
     * banner instead.
     */
    val networkError: LiveData<Boolean> = searchResult.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
    }

    private val shouldReconnect = networkConnected.map(networkMonitor::shouldReconnect)
    val tryReconnect: LiveData<KusEvent<Boolean>> =
        shouldReconnect.combine(networkError) { a, b -> KusEvent(a && b) }

    /**
     * A blank query clears the results without asking the server.
     */
    fun search(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            searchResult.value = KusResult.Success(emptyList())
            return
        }
        searchResult.value = KusResult.Loading
        searchJob = viewModelScope.launch {
            searchResult.postValue(
                kbProvider.searchArticles(query, 0, SEARCH_LIMIT, KusLocalization.getKbLocale())
            )
        }
    }

    private companion object {
        /**
         * One more than the 100 the screen lists before it says there are more.
         */
        const val SEARCH_LIMIT = 101
    }
}
