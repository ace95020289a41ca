/*
 * Koin definition that wraps the base homes tracker in the picker's own tracker.
 */
package com.eldevan.mountainview.koin.starter.homes.picker

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.search.configuration.picker.HomesSearchConfigurationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerTrackerImpl

import org.koin.core.definition.Definition

/**
 * Parameters pass straight to the BaseHomesTracker lookup; registered as a factory, so each
 * resolve makes a new wrapper.
 */
val searchConfigurationPickerTrackerDefinition: Definition<HomesSearchConfigurationPickerTracker> = { SearchConfigurationPickerTrackerImpl(get<BaseHomesTracker> { it }) }
