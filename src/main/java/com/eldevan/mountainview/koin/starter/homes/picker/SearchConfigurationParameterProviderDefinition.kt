package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationParameterProvider

import org.koin.core.definition.Definition

/**
 * Built with null, and shared across one activity scope.
 */
val searchConfigurationParameterProviderDefinition: Definition<SearchConfigurationParameterProvider> = { SearchConfigurationParameterProvider(null) }
