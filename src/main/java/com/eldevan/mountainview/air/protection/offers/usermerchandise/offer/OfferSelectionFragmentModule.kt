/*
 * Registers a Koin factory that takes an OfferSelectionFragment and returns the
 * OfferSelectionFragmentViewModel held by that fragment's ViewModelProvider. On the first request
 * for a fragment, the anonymous factory builds the chain: the merchandise manager and a logger
 * made with the fragment as its parameter go into the delegate, the delegate into
 * BaseMviViewModel, and that into the fragment view model. Later requests for the same fragment
 * return the stored instance without rerunning this body.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.usermerchandise.offer.OfferSelectionViewModel
import com.eldevan.air.protection.offers.usermerchandise.offer.OfferSelectionViewModelDelegate
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val userMerchandiseOfferSelectionFragmentModule = module {

    factory<OfferSelectionViewModel> { (fragment: OfferSelectionFragment) ->
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val merchandiseManager = get<ProtectionUserMerchandiseManager>()
                    val logger = get<Logger> { parametersOf(fragment) }
                    val delegate = OfferSelectionViewModelDelegate(
                        merchandiseManager,
                        logger
                    )
                    val applicationViewModel = BaseMviViewModel(delegate)

                    // create ignores modelClass and always builds this one type; the unchecked
                    // cast holds only because the get call below asks for exactly this class.
                    return OfferSelectionFragmentViewModel(applicationViewModel) as T
                }
            }
        ).get<OfferSelectionFragmentViewModel>(OfferSelectionFragmentViewModel::class.java)
    }

}
