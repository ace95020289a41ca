/*
 * Hands the AndroidX ViewModelProvider the wishlist list view model, which wraps the given
 * delegate in a BaseMviViewModel.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistViewModelDelegate
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.KoinComponent

class HomesWishlistViewModelFactory(
    val delegate: HomesWishlistViewModelDelegate,
) : ViewModelProvider.Factory, KoinComponent {

    /**
     * Ignores modelClass and builds a new wrapper around the same delegate on every call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so callers must request a type that HomesWishlistViewModelImpl
        // satisfies.
        @Suppress("UNCHECKED_CAST")
        return HomesWishlistViewModelImpl(
            BaseMviViewModel(delegate),
        ) as T
    }
}
