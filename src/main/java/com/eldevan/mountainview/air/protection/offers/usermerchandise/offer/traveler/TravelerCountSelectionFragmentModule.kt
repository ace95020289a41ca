/*
 * Koin module that supplies the traveler count selection view model for a given
 * TravelerCountSelectionFragment. The view model is stored in that fragment's ViewModelStore, so
 * repeated lookups for the same fragment return the same instance. The first lookup builds the
 * chain: the delegate gets the manager and logger from Koin, then it is wrapped in
 * BaseMviViewModel, then in TravelerCountSelectionFragmentViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer.traveler

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionViewModel
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandiseTravelerCountSelectionFragmentModule = module {

    // The fragment must be passed as a Koin parameter at lookup time.
    factory { (fragment: TravelerCountSelectionFragment) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // modelClass is ignored; the cast to T holds only because get below asks for
                // exactly this class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TravelerCountSelectionFragmentViewModel(
                        BaseMviViewModel(
                            TravelerCountSelectionViewModelDelegate(
                                get<ProtectionUserMerchandiseManager>(),
                                get<Logger>()
                            )
                        )
                    ) as T
                }
            })
            .get(TravelerCountSelectionFragmentViewModel::class.java) as TravelerCountSelectionViewModel
    }
}
