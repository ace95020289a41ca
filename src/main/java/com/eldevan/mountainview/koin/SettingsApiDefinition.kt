/*
 * Koin definition for the settings API: it resolves the Retrofit service provider from the scope,
 * builds Retrofit from it and returns Retrofit's generated implementation of the interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.settings.api.SettingsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsApiDefinition : Function2<Scope, DefinitionParameters, SettingsApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SettingsApi =
            scope.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(SettingsApi::class.java)
}
