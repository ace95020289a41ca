/*
 * Creates the LocationServiceLocatorImpl from the Koin Android context and ignores any definition
 * parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.eldevan.mountainview.lodging.search.LocationServiceLocatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationServiceLocatorDefinition :
        Function2<Scope, DefinitionParameters, LocationServiceLocatorImpl> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): LocationServiceLocatorImpl {
        // Since this is registered as scoped, it runs once for each scope instance and not on
        // every lookup.
        val context = scope.androidContext()
        return LocationServiceLocatorImpl(
                context
        )
    }
}
