/*
 * Registers a Koin factory that takes a ViewModelStoreOwner as its parameter and returns that
 * owner's loader view model.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.loader

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.dsl.module

val rebookingBookingLoaderFragmentModule = module {
    factory<RebookingBookingLoaderViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, RebookingBookingLoaderViewModelFactory(this))
                .get(RebookingBookingLoaderViewModelImpl::class.java)
    }
}
