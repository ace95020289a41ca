/*
 * Creates a location picker tracker that wraps a BaseHomesTracker resolved from the same scope.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.homes.core.tracking.BaseHomesTracker
import com.eldevan.mountainview.homes.location.search.LocationPickerTrackerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationPickerTrackerDefinition :
        Function2<Scope, DefinitionParameters, LocationPickerTrackerImpl> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): LocationPickerTrackerImpl {
        return LocationPickerTrackerImpl(
                scope.get<BaseHomesTracker> {
                    // The caller's parameters are passed through unchanged, so the
                    // BaseHomesTracker definition needs its inputs supplied when this tracker is
                    // requested.
                    it
                }
        )
    }
}
