package com.eldevan.mountainview.lodging.load.lodging.page

import org.koin.dsl.module

val lodLodgingKoinModule = module {
    // A factory, so each injection builds a new view model and delegate.
    factory<LoadLodgingCoverViewModel> {
        viewModel(
            controller = { delegate(LoadLodgingCoverViewModelDelegate(it.injectScoped())) },
            model = { ViewModel(model = it) }
        )
    }
}
