/*
 * Koin module that builds the TripSelectionViewModel for a fragment. Each request goes through a
 * ViewModelProvider owned by that fragment. The factory lambda runs only when the fragment's store
 * holds no TripSelectionFragmentViewModel yet. The factory then wraps a
 * TripSelectionViewModelDelegate, built from the injected manager and logger, in a
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.trip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.usermerchandise.trip.TripSelectionViewModel
import com.eldevan.air.protection.offers.usermerchandise.trip.TripSelectionViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandiseTripSelectionFragmentModule = module {
    factory<TripSelectionViewModel> {
        // The fragment is passed as the second definition parameter
        val fragment: TripSelectionFragment = it[1]
        // Because the fragment's ViewModelStore is used, later lookups for the same fragment get
        // the cached instance.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val manager: ProtectionUserMerchandiseManager = get()
                val logger: Logger = get()
                // The unchecked cast holds because the provider is only ever asked for
                // TripSelectionFragmentViewModel.
                return TripSelectionFragmentViewModel(
                    model = BaseMviViewModel(TripSelectionViewModelDelegate(manager, logger))
                ) as T
            }
        })[TripSelectionFragmentViewModel::class.java]
    }
}
