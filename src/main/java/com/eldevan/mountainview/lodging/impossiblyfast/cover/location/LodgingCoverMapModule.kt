/*
 * Registers a Koin factory that, given a fragment, returns its cover map ViewModel. The ViewModel
 * is built from the fragment's name and location-details arguments, through a delegate wrapped in
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val lodgingCoverMapModule = module {
    factory<LodgingCoverMapViewModel> { (fragment: LodgingCoverMapFragment) ->
        val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // Both arguments are required, and a missing one makes creation throw
                // IllegalArgumentException.
                val name = fragment.arguments?.getString("lodgingCoverMapNameKey")
                    ?: throw IllegalArgumentException("Missing lodgingCoverMapNameKey")
                val details =
                    fragment.arguments?.getParcelable<LodgingLocationDetails>("lodgingCoverMapDetailsKey")
                        ?: throw IllegalArgumentException("Missing lodgingCoverMapDetailsKey")
                return ViewModel(BaseMviViewModel(LodgingCoverMapViewModelDelegate(name, details))) as T
            }
        }
        // The provider is scoped to the fragment, so create runs only when the fragment's store
        // holds no ViewModel yet.
        ViewModelProvider(fragment, viewModelFactory)[ViewModel::class.java]
    }
}
