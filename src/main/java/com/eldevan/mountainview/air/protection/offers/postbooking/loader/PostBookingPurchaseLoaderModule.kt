/*
 * Registers Koin bindings for the post-booking protection purchase flow. The view-model factory
 * reads the takeover data from the qualified TakeoverDataWrapper and picks a success callback by
 * view type. It then builds a PostBookingPurchaseViewModelDelegate, wrapped in BaseMviViewModel
 * and ViewModel. The delegate's purchase manager comes from a chain of factories: the
 * Retrofit-built PostBookingProtectionApi feeds PostBookingPurchaseProviderImpl, which feeds
 * PostBookingPurchaseManagerImpl together with SavedItem.Itineraries. Every binding is a factory,
 * so each resolution yields a new instance, except the view model, which the fragment's
 * ViewModelProvider keeps.
 */
package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.PostBookingProtectionApi
import com.eldevan.air.protection.offers.PostBookingPurchaseManager
import com.eldevan.air.protection.offers.PostBookingPurchaseManagerImpl
import com.eldevan.air.protection.offers.PostBookingPurchaseProvider
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManagerImpl
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModel
import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModelDelegate
import com.eldevan.hopper_ui.model.takeover.ItineraryTrackingTakeoverProvider
import com.eldevan.hopper_ui.model.takeover.SeenTakeoversProvidersHolder
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.hopperui.takeoverDataQualifier
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.utils.SavedItem
import org.koin.dsl.module

val postBookingPurchaseLoaderModule = module {
    // Callers must pass parameters with a Fragment at index 1 and a List of accepted choice ids at
    // index 2. Index 0 is not read here, but the whole parameter set is forwarded to the manager
    // and logger lookups.
    factory<PostBookingPurchaseViewModel> { args ->
        val fragment: Fragment = args[1]
        val acceptedChoiceIds: List<String> = args[2]
        // The view model is stored in the fragment's ViewModelStore, so create runs only when no
        // instance of this class is stored yet; later resolutions return the stored instance and
        // ignore new acceptedChoiceIds.
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                    // Throws ClassCastException if the registered takeover data is not a
                    // PostBookingTakeoverOfferWrapper.
                    val takeoverData =
                        get<TakeoverDataWrapper<*>>(takeoverDataQualifier).takeoverData as PostBookingTakeoverOfferWrapper
                    // Only a purchase made from the confirmation screen refreshes the saved itineraries
                    val purchaseOfferSuccessfulAction: (() -> Unit)? = when (takeoverData.postBookingViewType) {
                        PostBookingTakeoverOfferWrapper.PostBookingViewType.PURCHASE_CONFIRMATION -> {
                            { SavedItem.Itineraries.value.reload().subscribe() }
                        }
                        // On the home screen no success callback reaches the delegate.
                        PostBookingTakeoverOfferWrapper.PostBookingViewType.HOME -> null
                    }
                    val takeoverManager = get<PostBookingPurchaseManager> { args }
                    val logger = get<Logger> { args }
                    val postBookingTakeoverOffersTrackingManager = get<PostBookingTakeoverOffersTrackingManager>()

                    return ViewModel(
                        BaseMviViewModel(
                            PostBookingPurchaseViewModelDelegate(
                                takeoverManager,
                                postBookingTakeoverOffersTrackingManager,
                                takeoverData,
                                logger,
                                acceptedChoiceIds,
                                purchaseOfferSuccessfulAction
                            )
                        )
                    ) as T
                }
            }
        ).get(ViewModel::class.java)
    }

    factory {
        // Each resolution calls createRetrofit and builds a new API proxy.
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PostBookingProtectionApi::class.java)
    }

    factory<PostBookingPurchaseProvider> {
        PostBookingPurchaseProviderImpl(
            get<PostBookingProtectionApi>()
        )
    }

    factory<PostBookingPurchaseManager> {
        PostBookingPurchaseManagerImpl(
            get<PostBookingPurchaseProvider>(),
            SavedItem.Itineraries,
        )
    }

    factory<PostBookingTakeoverOffersManager> {
        PostBookingTakeoverOffersManagerImpl(
            get<SeenTakeoversProvidersHolder>(),
            get<ItineraryTrackingTakeoverProvider>(),
        )
    }
}
