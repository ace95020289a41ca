/*
 * Registers a Koin factory that returns the fullscreen offer view model held by an activity.
 * Callers must supply an AppCompatActivity and an OfferIndex as injection parameters. Both are
 * found by type, so their order does not matter.
 */
package com.eldevan.mountainview.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModel
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModelDelegate
import org.koin.dsl.module

val fullscreenOffersActivityModule = module {
    factory<FullscreenOfferViewModel> {
        // The !! throws if no AppCompatActivity parameter is given, and the first match wins if
        // there are several.
        val activity = it.values.toList().firstOrNull { it is AppCompatActivity }!! as AppCompatActivity

        val offerIndex = it.values.toList().firstOrNull { it is ShopFareAncillaryManager.OfferIndex }!! as ShopFareAncillaryManager.OfferIndex
        val offerChoiceIndex = offerIndex.value

        // The provider stores view models per activity, so repeated injection in one activity
        // reuses the stored instance and runs the anonymous factory only once.
        ViewModelProvider(
            activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FullscreenOfferActivityViewModel(
                        FullscreenOfferViewModelDelegate(
                            offerChoiceIndex,
                            get<ShopFareAncillaryManager>(),
                        )
                    ) as T
                }
            }
        ).get(FullscreenOfferActivityViewModel::class.java) as FullscreenOfferViewModel
    }
}
