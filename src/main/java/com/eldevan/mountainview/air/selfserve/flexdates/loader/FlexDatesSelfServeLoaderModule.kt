/*
 * Registers a Koin factory that resolves the loader view model for a given fragment.
 */
package com.eldevan.mountainview.air.selfserve.flexdates.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import org.koin.dsl.module

val flexDatesSelfServeLoaderModule = module {
    factory<FlexDatesSelfServeLoaderViewModel> { (fragment: Fragment) ->
        ViewModelProvider(fragment, FlexDatesSelfServeLoaderFactory(fragment, this))
            .get(LoaderViewModel::class.java)
    }
}
