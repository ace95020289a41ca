/*
 * Registers the Koin definitions for the home details screen. Most of them live in the
 * detailsHomes scope, so they resolve only from a scope of that kind, while the tracker sits at
 * root level. Factories hand out a new object on each lookup. The parameter provider is kept once
 * per scope instance, so everything resolved in one scope shares it.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsTracker
import com.eldevan.mountainview.homes.list.details.views.mapper.HomesAmenityMapper
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModel
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val homesListDetailsKoinModule: Module = module {
    scope(HomesScopes.detailsHomes) {
        // Each lookup builds a new BaseMviViewModel around the delegate found for this scope and
        // wraps it in HomesDetailsViewModel.
        factory<HomesListDetailsViewModel> {
            HomesDetailsViewModel(BaseMviViewModel(get<HomesListDetailsViewModelDelegate>()))
        }
        factory<HomesSearchConfigurationPickerTracker> { HomesSearchConfigurationPickerTracker(get()) }
        scoped<SearchConfigurationParameterProvider> { SearchConfigurationParameterProvider(get()) }
        factory<HomesAmenityMapper> { HomesAmenityMapper() }
        // Koin fills both arguments from the constructor's parameter types.
        factory<HomesListDetailsCoordinator> { HomesListDetailsCoordinator(get(), get()) }
    }

    // Declared outside the scope, so it resolves from the root and also from inside detailsHomes
    // scopes.
    factory<HomesListDetailsTracker> { HomesListDetailsTracker(get()) }
}
