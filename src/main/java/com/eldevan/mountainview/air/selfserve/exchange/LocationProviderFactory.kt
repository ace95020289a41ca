/*
 * Koin factory that builds a LocationProviderImpl from the Android context known to Koin; the
 * parameters are unused.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.tordalia.common_location.LocationProviderImpl

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocationProviderFactory: Function2<Scope, DefinitionParameters, LocationProviderImpl> {
    /**
     * Needs an Android context registered when Koin was started, or the context lookup fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationProviderImpl =
        LocationProviderImpl(context = scope.androidContext())
}
