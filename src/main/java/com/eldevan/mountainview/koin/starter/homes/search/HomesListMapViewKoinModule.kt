/*
 * Provides the map view model inside searchHomes scopes, building a new BaseMviViewModel around a
 * MapViewModelDelegate on each lookup.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.MapViewModelDelegate
import org.koin.core.module.Module
import org.koin.dsl.module

val homesListMapViewKoinModule: Module = module {
    scope(HomesScopes.searchHomes) {
        factory<HomesMapViewModel> {
            HomesListMapModeViewModel(BaseMviViewModel(get<MapViewModelDelegate>()))
        }
    }
    // Root-level factory, so each map view model gets its own delegate, and it is also reachable
    // from inside the scope.
    factory<MapViewModelDelegate> { MapViewModelDelegate(get()) }
}
