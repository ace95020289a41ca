package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.core.HomesScopes

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The picker view model, delegate and coordinator are created fresh on each resolve. Only the
 * scope block ties instances to one search scope.
 */
val homesGuestSelectionKoinModule: Module = module {
    factory(definition = searchConfigurationPickerViewDelegateFactory)
    factory(definition = searchConfigurationPickerCoordinatorFactory)
    factory(definition = defaultCalendarFactoryDefinition)
    factory(definition = timeFormatterDefinition)
    factory(definition = homesGuestsViewModelDefinition)
    // Scoped entries here live exactly as long as the search scope.
    scope(HomesScopes.searchHomes) {
        scoped(definition = locationServiceLocatorDefinition)
        factory(definition = searchConfigurationPickerTrackerDefinition)
        scoped(definition = searchConfigurationParameterProviderDefinition)
    }
}
