/*
 * Registers a factory that takes a ViewModelStoreOwner parameter and gets the view model through
 * that owner's ViewModelProvider, so repeated lookups for one owner share its stored instance.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar.option

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.eldevan.air.cancel.cfar.option.CFarTripCancellationOptionViewModel

import org.koin.core.module.Module
import org.koin.dsl.module

val cFarTripCancellationOptionActivityModule: Module = module {
    factory<CFarTripCancellationOptionViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, CFarTripCancellationOptionViewModelFactory(this)).get(ViewModel::class.java)
    }
}
