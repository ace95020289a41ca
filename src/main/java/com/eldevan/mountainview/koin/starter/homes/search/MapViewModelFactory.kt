/*
 * Builds the map-mode homes list view model for Android's view-model provider by wrapping the held
 * delegate in a fresh base MVI model.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

internal class MapViewModelFactory(
    val delegate: MapViewModelDelegate
): ViewModelProvider.Factory, KoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so callers must ask for a type that this instance can be cast to.
        return HomesListMapModeViewModel(BaseMviViewModel(delegate)) as T
    }

    override fun getKoin(): Koin = GlobalContext.get().koin
}
