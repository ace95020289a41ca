package com.eldevan.mountainview.lodging.load.lodging.page

import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.dsl.module

val lodLodgingKoinModule = module {
    // A factory, so each injection builds a new view model and delegate. The cover context comes
    // from the scope the lookup runs in.
    factory<LoadLodgingCoverViewModel> {
        ViewModel(model = BaseMviViewModel(LoadLodgingCoverViewModelDelegate(get())))
    }
}
