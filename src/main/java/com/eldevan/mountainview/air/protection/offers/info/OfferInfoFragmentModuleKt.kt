/*
 * Registers a Koin factory that takes a fragment as its parameter and returns its
 * OfferInfoViewModel through that fragment's ViewModelProvider, so repeat lookups for one fragment
 * get the same stored instance.
 */
@file:JvmName("OfferInfoFragmentModuleKt")

package com.eldevan.mountainview.air.protection.offers.info

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.protection.offers.info.OfferInfoViewModel
import org.koin.dsl.module

val offerInfoFragmentModule = module {
    factory<OfferInfoViewModel> { (fragment: OfferInfoFragment) ->
        ViewModelProvider(fragment, OfferInfoFragmentViewModelFactory(fragment))
            .get(OfferInfoFragmentViewModel::class.java)
    }
}
