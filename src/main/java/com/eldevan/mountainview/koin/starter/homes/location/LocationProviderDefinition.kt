/*
 * Creates a LocationProviderImpl from the Android context registered with Koin and ignores any
 * definition parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.location

import com.tordalia.common_location.LocationProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationProviderDefinition :
        Function2<Scope, DefinitionParameters, LocationProviderImpl> {
    override fun invoke(
            scope: Scope,
            it: DefinitionParameters
    ): LocationProviderImpl {
        // This lookup fails unless Koin was started with an Android context.
        val context = scope.androidContext()
        return LocationProviderImpl(
                context
        )
    }
}
