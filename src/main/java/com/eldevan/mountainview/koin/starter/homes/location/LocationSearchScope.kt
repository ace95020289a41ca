/*
 * Registers the location search dependencies in a Koin scope, pairing each interface with a
 * definition object. Four of them are factories, which build a fresh instance on every lookup. The
 * service locator is scoped, so one instance is kept for the life of the scope.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.location.search.HomesLocationPickerTracker
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerNavigator
import com.eldevan.mountainview.lodging.search.LocationServiceLocator
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import com.tordalia.common_location.LocationProvider
import org.koin.dsl.ScopeSet

/**
 * It is a function of ScopeSet, so it can be passed wherever a scope-building lambda is expected.
 */
object LocationSearchScope : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {

        scopeSet.apply {
            factory<LocationProvider>(definition = LocationProviderDefinition)
        }

        scopeSet.apply {
            factory<HomesLocationPickerTracker>(definition = LocationPickerTrackerDefinition)
        }

        scopeSet.apply {
            factory<SearchConfigurationPickerNavigator>(definition = SearchConfigurationPickerDefinition)
        }

        scopeSet.apply {
            factory<LocationPermissionHelper>(definition = LocationPermissionHelperDefinition)
        }

        scopeSet.apply {
            // This is the only scoped entry, so closing the scope drops the shared locator.
            scoped<LocationServiceLocator>(definition = LocationServiceLocatorDefinition)
        }

    }
}
