/*
 * Tells ViewModelProvider how to build the filters view model: each create call wraps the stored
 * delegate in a new BaseMviViewModel and returns a HomesFiltersViewModelImpl around it.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class HomesFiltersViewModelFactory(val delegate: HomesFiltersViewModelDelegate)  : ViewModelProvider.Factory,KoinComponent{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val baseViewModel = BaseMviViewModel(delegate)
        return HomesFiltersViewModelImpl(model = baseViewModel) as T
    }
    /**
     * KoinComponent lookups made through this factory resolve against the global Koin context.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get().koin
    }
}
