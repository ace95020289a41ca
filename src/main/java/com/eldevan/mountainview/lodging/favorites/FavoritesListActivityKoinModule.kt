package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.LodgingScopes
import org.koin.dsl.module

internal val favoritesListActivityKoinModule = module {
    // A factory, so each injection wraps whichever BaseMviViewModel get() resolves in a new
    // instance.
    factory<FavoritesListActivityViewModel> { FavoritesListActivityAndroidViewModel(model = get()) }
    scope(LodgingScopes.searchHotels) {
    }
}
