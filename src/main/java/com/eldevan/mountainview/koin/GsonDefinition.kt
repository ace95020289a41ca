/*
 * Supplies Koin with the Gson returned by HopperGson.getDefaultGson(), and uses neither the scope
 * nor the definition parameters.
 */
package com.eldevan.mountainview.koin

import com.google.gson.Gson
import com.eldevan.mountainview.apis.HopperGson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition: (Scope, DefinitionParameters) -> Gson {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        return@run HopperGson.getDefaultGson()
    }

}
