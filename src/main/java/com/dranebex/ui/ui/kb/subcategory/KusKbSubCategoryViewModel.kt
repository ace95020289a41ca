/*
 * Loads one knowledge-base category and exposes it as LiveData for a screen. Each fetch result
 * goes into networkResult, which drives the screen content, the empty-state flag and the error
 * flag. The error flag is combined with connectivity to decide whether to emit a reconnect event.
 * The first fetch starts in init, and fetchCategoryById can be called again to retry.
 */
package com.dranebex.ui.ui.kb.subcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.extensions.combine
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

internal class KusKbSubCategoryViewModel(
    private val categoryId: String,
    private val kbProvider: KusKbProvider,
    private val chatProvider: KusChatProvider,
    networkMonitor: KusNetworkMonitor
) : ViewModel() {

    private val networkResult = MutableLiveData<KusResult<KusKbCategory>>()
    private val _subCategoriesUiData = MediatorLiveData<SubCategoryUiData>()
    val subCategoriesUiData: LiveData<SubCategoryUiData> = _subCategoriesUiData
    val networkConnected = networkMonitor.observeNetworkState().map { it }
    /**
     * True only for a Success whose subcategories and articles are both null or empty, so Loading
     * and Error never show the empty state.
     */
    val noResult = networkResult.map {
        if (it is KusResult.Success) {
            it.data.subcategories.isNullOrEmpty() && it.data.articles.isNullOrEmpty()
        } else false
    }
    /**
     * An error counts only while connected, so a failure while offline is left to the connectivity
     * state.
     */
    val networkError = networkResult.combine(networkConnected) { result, connected ->
        connected && result is KusResult.Error
    }
    private val shouldReconnect = networkConnected.map(networkMonitor::shouldReconnect)
    /**
     * Emits a KusEvent holding true only when reconnecting is advised and a connected error is
     * present at the same time.
     */
    val tryReconnect = shouldReconnect.combine(networkError) { a, b -> KusEvent(a && b) }

    // Branding is shown unless the chat settings explicitly disable it
    val dranebexBranding: LiveData<Boolean> = liveData {
        emit(chatProvider.getChatSettings().dataOrNull?.showBrandingIdentifier != false)
    }

    init {
        // Only Success updates the content, so Loading or Error keep the last shown category on
        // screen.
        _subCategoriesUiData.addSource(networkResult) { result ->
            if (result is KusResult.Success) {
                _subCategoriesUiData.value = SubCategoryUiData(
                    title = result.data.title,
                    categoryDescription = result.data.description,
                    articles = result.data.articles,
                    subCategories = result.data.subcategories
                )
            }
        }
        // Runs after addSource so the mediator is already attached when the first result arrives.
        fetchCategoryById()
    }

    fun fetchCategoryById() {
        // Loading is set synchronously before the coroutine starts, and the final result is posted
        // from the coroutine.
        networkResult.value = KusResult.Loading
        viewModelScope.launch {
            networkResult.postValue(
                kbProvider.fetchCategoryById(
                    categoryId,
                    KusLocalization.getKbLocale()
                )
            )
        }
    }
}
