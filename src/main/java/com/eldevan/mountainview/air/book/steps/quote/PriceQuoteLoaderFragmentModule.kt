/*
 * Registers a Koin factory that builds PriceQuoteLoaderViewModel through a ViewModelProvider bound
 * to the requesting fragment.
 */
package com.eldevan.mountainview.air.book.steps.quote

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val priceQuoteLoaderFragmentModule = module {
    // The first parameter is ignored. Because the provider is keyed on the fragment, later lookups
    // from that fragment return the instance already stored.
    factory<PriceQuoteLoaderViewModel> { (_: Any, fragment: Fragment) ->
        ViewModelProvider(fragment, PriceQuoteLoaderViewModelFactory(fragment, this)).get(ViewModel::class.java)
    }
}
