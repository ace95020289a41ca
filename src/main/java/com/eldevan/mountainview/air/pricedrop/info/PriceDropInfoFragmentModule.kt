/*
 * Registers a Koin factory that builds the info screen's view model from the fragment passed in as
 * a parameter.
 */
package com.eldevan.mountainview.air.pricedrop.info

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManager
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.pricedrop.PriceDropInfoViewModel
import com.eldevan.priceintel.views.pricedrop.PriceDropInfoViewModelDelegate
import org.koin.dsl.module

val priceDropInfoFragmentModule = module {
    factory<PriceDropInfoViewModel> { (fragment: PriceDropInfoFragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // This runs only when the fragment's ViewModelStore has no instance yet, so the
                // target is read once and reused when the fragment is recreated. A missing
                // argument, or one that is not a PriceDropOfferTarget, throws.
                val target =
                    (fragment.arguments?.getSerializable("ProtectionOfferInfo") as? PriceDropOfferTarget)
                        ?: throw IllegalStateException("Missing price drop offer target")
                val contextManager: PriceDropContextManager = get()
                // The factory ignores modelClass. The cast holds because get asks for this same
                // ViewModel class.
                @Suppress("UNCHECKED_CAST")
                return ViewModel(BaseMviViewModel(PriceDropInfoViewModelDelegate(target, contextManager))) as T
            }
        }).get(ViewModel::class.java)
    }
}
