/*
 * A Koin definition that builds the flow cache from the scope's flow loading service and Gson
 * instance.
 */
package com.eldevan.mountainview.remoteui

import com.google.gson.Gson
import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlowCacheDefinition : Function2<Scope, DefinitionParameters, FlowCacheImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowCacheImpl {
        // Both dependencies are resolved without parameters, so the incoming parameters are
        // ignored.
        val loadingService: FlowLoadingService = scope.get()
        val gson: Gson = scope.get()
        return FlowCacheImpl(gson = gson, service = loadingService)
    }
}
