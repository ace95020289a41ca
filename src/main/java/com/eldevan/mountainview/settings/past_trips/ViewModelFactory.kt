/*
 * Supplies the Android ViewModel provider with past-trips ViewModels, each wrapping the held
 * delegate in a new BaseMviViewModel.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class ViewModelFactory(val delegate: PastTripsViewModelDelegate) : ViewModelProvider.Factory, KoinComponent {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so each call yields a ViewModel cast to T.
        @Suppress("UNCHECKED_CAST")
        return ViewModel(BaseMviViewModel(delegate)) as T
    }

    override fun getKoin(): Koin = GlobalContext.get().koin
}
