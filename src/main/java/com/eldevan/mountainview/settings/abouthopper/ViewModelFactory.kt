/*
 * Builds this screen's view model from the delegate and gets its Koin instance from the global
 * context.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class ViewModelFactory(val delegate: AboutHopperViewModelDelegate): ViewModelProvider.Factory, KoinComponent {
    /**
     * modelClass is not checked: each call wraps the same delegate in a new BaseMviViewModel and
     * casts the result to T.
     */
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T
            = ViewModel(BaseMviViewModel(delegate)) as T

    override fun getKoin(): Koin = GlobalContext.get().koin
}
