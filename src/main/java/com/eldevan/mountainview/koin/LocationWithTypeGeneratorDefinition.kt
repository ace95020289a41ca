/*
 * Koin factory building a LocationWithTypeGeneratorImpl from a caller-supplied Activity and a
 * scope-resolved Gson.
 */
package com.eldevan.mountainview.koin

import android.app.Activity
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.search.LocationWithTypeGeneratorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationWithTypeGeneratorDefinition : (Scope, DefinitionParameters) -> LocationWithTypeGeneratorImpl {
    /**
     * Callers must pass an Activity at parameter index 0, and the same parameters also reach the
     * Gson lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationWithTypeGeneratorImpl =
        LocationWithTypeGeneratorImpl(parameters.get<Activity>(0), scope.get<Gson>(parameters = { parameters }))
}
