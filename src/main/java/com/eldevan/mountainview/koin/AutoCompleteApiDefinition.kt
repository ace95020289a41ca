/*
 * Koin definition that resolves HopperV2RetrofitServiceProvider from the scope, asks it for a
 * Retrofit and returns that Retrofit's generated AutoCompleteApi proxy, ignoring definition
 * parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.autocomplete.api.AutoCompleteApi
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AutoCompleteApiDefinition: Scope.(parametersHolder: DefinitionParameters) -> AutoCompleteApi = {
    get<HopperV2RetrofitServiceProvider>().createRetrofit()
        .create(AutoCompleteApi::class.java)
}
