/*
 * Registers a Koin factory for the confirmation info screen's view model. It uses the same steps
 * as the confirmation module: the manager and logger go into ConfirmationInfoViewModelDelegate,
 * then into BaseMviViewModel, then into ConfirmationFragmentInfoViewModel.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.confirmation.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoViewModel
import com.eldevan.air.protection.offers.usermerchandise.confirmation.info.ConfirmationInfoViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val userMerchandiseConfirmationInfoFragmentModule = module {
    // Parameter index 1 must be the ConfirmationInfoFragment. The view model lives in that
    // fragment's store, so later resolutions for it reuse one instance.
    factory<ConfirmationInfoViewModel> { params ->
        ViewModelProvider(params.get<ConfirmationInfoFragment>(1),
                object : ViewModelProvider.Factory {

                    // Safe only because create ignores modelClass and get below always requests
                    // ConfirmationFragmentInfoViewModel.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Reached only on first creation for a fragment store, so these lookups
                        // and the delegate happen once per store.
                        val userMerchandiseManager = get<ProtectionUserMerchandiseManager>()
                        val logger = get<Logger>()
                        val delegate = ConfirmationInfoViewModelDelegate(userMerchandiseManager, logger)
                        val baseViewModel = BaseMviViewModel(delegate)

                        return ConfirmationFragmentInfoViewModel(baseViewModel) as T
                    }
                }).get(ConfirmationFragmentInfoViewModel::class.java) as ConfirmationInfoViewModel
    }
}
