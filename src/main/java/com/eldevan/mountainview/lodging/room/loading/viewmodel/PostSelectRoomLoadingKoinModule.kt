/*
 * Koin factories for the post-room-selection loading screen: a view model tied to the
 * PriceQuoteLoadingDialog passed as the second parameter, and two trackers whose dependencies are
 * resolved with the caller's parameters.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.room.loading.PriceQuoteLoadingDialog
import org.koin.dsl.module

val postSelectRoomLoadingKoinModule = module {
    factory<PostSelectRoomLoadingViewModel> {
        // Going through the dialog's ViewModelProvider means later requests for the same dialog
        // get the stored instance, so the factory and its delegate are used only on the first.
        ViewModelProvider(
            it.component2<PriceQuoteLoadingDialog>(),
            ViewModelFactory(PostSelectRoomLoadingViewModelDelegate(get(), get(), get(), get()))
        ).get(ViewModel::class.java) as PostSelectRoomLoadingViewModel
    }

    factory<PriceQuoteLoadingDialog.PostSelectRoomTracker> { params ->
        PostSelectRoomTrackerImpl(mixpanelTracker = get { params }, lodgingTrackingStore = get { params })
    }

    factory<UserAndOfferVerificationTracker> { params ->
        UserAndOfferVerificationTrackerImpl(lodgingTrackingStore = get { params }, mixpanelTracker = get { params })
    }

}
