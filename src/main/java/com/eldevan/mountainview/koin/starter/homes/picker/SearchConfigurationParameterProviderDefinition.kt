package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider

import org.koin.core.definition.Definition

/**
 * Built empty, and shared across one search scope.
 */
val searchConfigurationParameterProviderDefinition: Definition<SearchConfigurationParameterProvider> = { SearchConfigurationParameterProvider() }
