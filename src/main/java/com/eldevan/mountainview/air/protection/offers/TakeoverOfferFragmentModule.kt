/*
 * Registers a Koin factory that keeps a TakeoverOfferViewModel in a fragment's ViewModelStore. A
 * Fragment and an OfferIndex arrive as parameters, and the index and a Koin-resolved
 * ShopFareAncillaryManager build a TakeoverOfferViewModelDelegate. That delegate is wrapped in
 * BaseMviViewModel, then in AndroidMviViewModel.
 */
package com.eldevan.mountainview.air.protection.offers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.takeover.Effect
import com.eldevan.air.protection.offers.takeover.State
import com.eldevan.air.protection.offers.takeover.TakeoverOfferViewModel
import com.eldevan.air.protection.offers.takeover.TakeoverOfferViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val takeoverOfferFragmentModule = module {
    factory<TakeoverOfferViewModel> { params ->
        val paramsList = params.values.toList()

        // Parameters are matched by type, so their order does not matter, and a missing Fragment
        // fails at once.
        val fragment = paramsList.firstOrNull { it is Fragment } as? ViewModelStoreOwner
            ?: throw IllegalArgumentException("Fragment required for TakeoverOfferViewModelDelegate")

        val viewModelFactory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Checked only when the provider has no stored instance, so a missing index throws
                // on first creation only.
                val offerIndex = paramsList.firstOrNull { it is ShopFareAncillaryManager.OfferIndex } as ShopFareAncillaryManager.OfferIndex?
                    ?: throw IllegalArgumentException("offerIndex required for TakeoverOfferViewModelDelegate")

                val manager = get<ShopFareAncillaryManager>()
                val delegate = TakeoverOfferViewModelDelegate(offerIndex.value, manager)
                val model = BaseMviViewModel(delegate)

                return object : AndroidMviViewModel<Any, State, Effect>(model), TakeoverOfferViewModel {} as T
            }
        }

        // Keyed by the base ViewModel class, so a later request on the same fragment reuses the
        // stored instance.
        ViewModelProvider(fragment, viewModelFactory)
            .get(ViewModel::class.java) as TakeoverOfferViewModel
    }
}
