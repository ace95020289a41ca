package com.eldevan.mountainview.multipax

import org.koin.core.qualifier.named
import org.koin.dsl.module

val multiPaxEditTravelersActivityKoinModule = module {
    scope(named<MultiPaxEditTravelersActivity>()) {
        // There is one view model per activity scope, built from the injected BaseMviViewModel.
        scoped<MultipaxEditTravelersViewModel> { ViewModel(get()) }
    }
}
