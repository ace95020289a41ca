/*
 * Builds FlowManagerImpl around a FlowProvider resolved from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.flow.FlowManagerImpl
import com.eldevan.air.search.flow.FlowProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FlowManagerFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * The parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        FlowManagerImpl(
            scope.get<FlowProvider>()
        )
}
