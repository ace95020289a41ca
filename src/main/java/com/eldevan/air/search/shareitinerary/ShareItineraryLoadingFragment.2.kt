package com.eldevan.air.search.shareitinerary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.search.share.SharedTripManager
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val shareItineraryLoadingModule = module {
    // Koin builds a provider on each lookup, but the fragment-scoped provider returns any existing
    // LoaderViewModel, so create runs only when the fragment has none yet.
    factory {
        (activity: HopperCoreActivity, fragment: ShareItineraryLoadingFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val shareContext = fragment.shareContext
                val manager = get<SharedTripManager>()
                val delegate = ShareItineraryLoadingViewModelDelegate(shareContext, manager)

                // The cast holds because get only ever asks for LoaderViewModel.
                @Suppress("UNCHECKED_CAST")
                return LoaderViewModel(BaseMviViewModel(delegate)) as T
            }
        }).get(LoaderViewModel::class.java)
    }.bind<ShareItineraryLoadingViewModel>()
}
