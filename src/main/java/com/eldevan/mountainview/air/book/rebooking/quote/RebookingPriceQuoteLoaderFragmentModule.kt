/*
 * Registers a Koin factory that takes a Fragment as its second parameter and returns the rebooking
 * quote loader view model held by ViewModelProvider for that fragment.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val rebookingPriceQuoteLoaderFragmentModule = module {

    factory<RebookingPriceQuoteLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, RebookingPriceQuoteLoaderViewModelFactory(fragment, this)).get(ViewModel::class.java)
    }
}
