package com.eldevan.mountainview.air.shop.prebooking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val preBookingLoadingModule = module {
    // The fragment comes in as the second Koin parameter. ViewModelProvider scopes the view model to it, so
    // the factory below runs only when that fragment has none yet.
    factory<PreBookingLoadingViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory always builds the Impl, whatever modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModelDelegate = PreBookingLoadingViewModelDelegate(
                    logger = get { parametersOf(PreBookingLoadingViewModelDelegate::class) },
                    shoppedTripManager = get(),
                    shopFareAncillaries = get(),
                    peopleApi = get(),
                    startingPointProvider = get(),
                    nearbyDateManager = getOrNull(),
                    vipSupportContext = get()
                )

                return PreBookingLoadingViewModelImpl(
                    BaseMviViewModel(viewModelDelegate)
                ) as T
            }
        }).get(PreBookingLoadingViewModelImpl::class.java)
    }
}
