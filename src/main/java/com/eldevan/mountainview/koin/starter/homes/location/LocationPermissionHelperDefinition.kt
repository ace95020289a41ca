/*
 * Builds a LocationPermissionHelper for the activity given as the first definition parameter and
 * reads nothing from the scope.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.search.helper.LocationPermissionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * LocationSearchScope registers this as a factory, so each lookup builds a new helper.
 */
object LocationPermissionHelperDefinition :
        Function2<Scope, DefinitionParameters, LocationPermissionHelper> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): LocationPermissionHelper {
        // The hosting activity is passed as the first definition parameter.
        return LocationPermissionHelper(
                it.get<AppCompatActivity>(0)
        )
    }
}
