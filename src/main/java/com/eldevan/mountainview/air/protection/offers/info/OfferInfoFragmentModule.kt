/*
 * Registers a Koin factory that returns an OfferInfoViewModel tied to the fragment passed in as a
 * parameter. The view model is looked up in the fragment's ViewModelProvider, so the inner factory
 * runs only when no OfferInfoFragmentViewModel is stored there yet.
 */
package com.eldevan.mountainview.air.protection.offers.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.InfoScreen
import com.eldevan.air.protection.offers.info.OfferInfoViewModel
import com.eldevan.air.protection.offers.info.OfferInfoViewModelDelegate
import com.eldevan.air.protection.toDomainModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val offerInfoFragmentModule = module {
    factory<OfferInfoViewModel> {
        // Callers must supply the fragment as the first Koin parameter.
        val fragment: OfferInfoFragment = it[0]

        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The offer info is passed in the fragment arguments and mapped to the domain model
                    val domainModel =
                        checkNotNull(
                            (fragment.arguments
                                ?.get("ProtectionOfferInfo") as? InfoScreen)
                                ?.toDomainModel()
                        ) { "Missing offer info" }
                    // A missing or non-InfoScreen argument has already thrown
                    // IllegalStateException in checkNotNull, so the delegate always gets a mapped
                    // model.
                    val delegate = OfferInfoViewModelDelegate(domainModel)
                    val viewModel = OfferInfoFragmentViewModel(BaseMviViewModel(delegate))
                    // The cast holds because the provider below requests only
                    // OfferInfoFragmentViewModel.
                    return viewModel as T
                }
            }
        )[OfferInfoFragmentViewModel::class.java]
    }
}
