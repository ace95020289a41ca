/*
 * Builds the picker's Android view model for a ViewModelProvider. Each create call wraps the held
 * delegate in a new BaseMviViewModel and then in a HomesGuestsViewModel, so separate instances
 * share only the delegate.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.search.configuration.picker.viewmodel.SearchConfigurationPickerViewDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class HomesGuestsViewModelFactory(@JvmField val delegate: SearchConfigurationPickerViewDelegate) : ViewModelProvider.Factory, KoinComponent {

    /**
     * modelClass is not consulted, so every request yields a HomesGuestsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val delegate: SearchConfigurationPickerViewDelegate = this.delegate
        val baseViewModel = BaseMviViewModel(delegate)
        val homesGuestsViewModel = HomesGuestsViewModel(baseViewModel)

        return homesGuestsViewModel as T
    }

    /**
     * Koin lookups made through this component go to the instance held by GlobalContext, so Koin
     * has to be started before they run.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
