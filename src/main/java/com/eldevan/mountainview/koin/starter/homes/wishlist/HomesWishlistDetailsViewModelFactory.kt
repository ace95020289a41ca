/*
 * Supplies Android's view-model provider with the wishlist details view model, built by wrapping
 * the held delegate in a new base MVI model.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

class HomesWishlistDetailsViewModelFactory(
    val delegate: HomesWishlistDetailsViewModelDelegate
): ViewModelProvider.Factory, KoinComponent {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so a request for any other type fails
        // at the caller.
        return HomesWishlistDetailsViewModelImpl(BaseMviViewModel(delegate)) as T
    }

    override fun getKoin(): Koin = GlobalContext.get().koin
}
