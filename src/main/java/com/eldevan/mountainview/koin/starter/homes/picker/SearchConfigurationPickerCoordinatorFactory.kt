/*
 * Koin definition that builds the picker coordinator around a SearchHomesNavigator from the
 * container.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.location.search.SearchHomesNavigator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerCoordinator
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerCoordinatorImpl

import org.koin.core.definition.Definition

/**
 * The caller's definition parameters are passed on unchanged, so whatever the coordinator is
 * resolved with also reaches the navigator lookup.
 */
val searchConfigurationPickerCoordinatorFactory: Definition<SearchConfigurationPickerCoordinator> = {
    SearchConfigurationPickerCoordinatorImpl(get<SearchHomesNavigator> { it })
}
