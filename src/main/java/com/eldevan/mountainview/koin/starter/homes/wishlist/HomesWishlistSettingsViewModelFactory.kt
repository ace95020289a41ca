/*
 * Builds the wishlist settings view model on request from Android's view-model provider by
 * wrapping the held delegate in a fresh base MVI model.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class HomesWishlistSettingsViewModelFactory(
    val delegate: HomesWishlistSettingsViewModelDelegate
): ViewModelProvider.Factory, KoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this instance is returned through an unchecked cast.
        return HomesWishlistSettingsViewModelImpl(BaseMviViewModel(delegate)) as T
    }

    /**
     * Koin is reached through its global context, which must already be started.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin
}
