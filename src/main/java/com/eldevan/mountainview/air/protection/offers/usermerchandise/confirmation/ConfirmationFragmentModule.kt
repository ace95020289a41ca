/*
 * Registers a Koin factory for the confirmation screen's view model. It resolves the manager and
 * logger from Koin, builds a delegate, wraps it in a BaseMviViewModel and then in
 * ProtectionConfirmationFragmentViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.usermerchandise.confirmation.ProtectionConfirmationFragment
import com.eldevan.air.protection.offers.usermerchandise.confirmation.ProtectionConfirmationViewModel
import com.eldevan.air.protection.offers.usermerchandise.confirmation.ProtectionConfirmationViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandiseConfirmationFragmentModule = module {
    // Callers must pass the ProtectionConfirmationFragment at parameter index 1. That fragment
    // owns the ViewModel store, so resolving again for the same fragment returns the stored
    // instance.
    factory<ProtectionConfirmationViewModel> { params ->
        ViewModelProvider(params.get<ProtectionConfirmationFragment>(1),
            object : ViewModelProvider.Factory {

                // The cast holds because create ignores modelClass and is only asked for
                // ProtectionConfirmationFragmentViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Runs only when the fragment's store lacks this view model, so the delegate
                    // is built once per store.
                    val userMerchandiseManager = get<ProtectionUserMerchandiseManager>()
                    val logger = get<Logger>()
                    val delegate = ProtectionConfirmationViewModelDelegate(userMerchandiseManager, logger)
                    val baseViewModel = BaseMviViewModel(delegate)

                    return ProtectionConfirmationFragmentViewModel(baseViewModel) as T
                }
            }).get(ProtectionConfirmationFragmentViewModel::class.java)
                as ProtectionConfirmationViewModel
    }
}
