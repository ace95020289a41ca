/*
 * Registers a Koin factory that takes the fragment as a parameter and gets the view model from a
 * ViewModelProvider scoped to that fragment.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val lodgingCoverHopperPicksExplainerModule = module {
    factory<HopperPicksExplainerViewModel> { (fragment: HopperPicksExplainerFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel() as T
            }
        }).get(ViewModel::class.java)
    }
}
