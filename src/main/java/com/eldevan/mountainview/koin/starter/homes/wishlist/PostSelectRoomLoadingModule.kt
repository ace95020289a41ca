/*
 * Koin module for the price quote loading step after room selection. It supplies a view model held
 * in the loading dialog's ViewModelStore, plus implementations of two tracker interfaces.
 */
package com.eldevan.mountainview.koin.starter.homes.wishlist

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.room.loading.PriceQuoteLoadingDialog
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingViewModel
import com.eldevan.mountainview.lodging.room.loading.viewmodel.PostSelectRoomLoadingViewModelDelegate
import com.eldevan.mountainview.lodging.room.loading.viewmodel.UserAndOfferVerificationTracker
import com.eldevan.mountainview.lodging.room.loading.viewmodel.ViewModel
import com.eldevan.mountainview.lodging.room.loading.viewmodel.ViewModelFactory
import org.koin.dsl.module

internal val PostSelectRoomLoadingModule = module {

    // view model
    factory<PostSelectRoomLoadingViewModel> {
        // The dialog must be passed as the second definition parameter, at index 1. The first
        // parameter is not read here.
        val dialog: PriceQuoteLoadingDialog = it[1]

        // The store belongs to the dialog, so ViewModelProvider returns any instance already held
        // there under this class. The delegate built below only reaches a new view model when none
        // exists yet in that store.
        ViewModelProvider(
            store = dialog.viewModelStore,
            factory = ViewModelFactory(
                PostSelectRoomLoadingViewModelDelegate(
                    bookingManager = get(),
                    userManager = get(),
                    logger = get(),
                    bookingHotelContext = get()
                ),
            ),
            defaultCreationExtras = dialog.defaultViewModelCreationExtras
        )[ViewModel::class]
    }

    // tracking
    factory<PriceQuoteLoadingDialog.PostSelectRoomTracker> { PostSelectRoomTrackerImpl(get()) }
    // This is a factory, so each resolution builds a new tracker and resolves the tracking manager
    // again.
    factory<UserAndOfferVerificationTracker> {
        UserAndOfferVerificationTrackerImpl(trackingManager = get())
    }
}
