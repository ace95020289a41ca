/*
 * Registers a Koin factory that takes an activity and the fragment and returns the fragment's
 * LoaderViewModel, which can also be resolved as ShareItineraryLinkLoadingViewModel.
 */
package com.eldevan.air.search.shareitinerary.link

import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val shareItineraryLinkLoadingModule: Module = module {
    factory { (_: android.app.Activity, fragment: ShareItineraryLinkLoadingFragment) ->
        ViewModelProvider(fragment, ShareItineraryLinkLoadingFactory(this, fragment))
            .get(LoaderViewModel::class.java)
    } bind ShareItineraryLinkLoadingViewModel::class
}
