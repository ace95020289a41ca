package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.LodgingScopes
import org.koin.dsl.module

internal val favoritesListActivityKoinModule = module {
    // A factory, so each injection wraps a new tab delegate in a new instance.
    factory<FavoritesListActivityViewModel> { FavoritesListActivityAndroidViewModel(model = com.eldevan.mountainview.mvi.base.BaseMviViewModel(FavoritesListActivityViewModelDelegate(get()))) }
    scope(LodgingScopes.searchHotels) {
    }
}
