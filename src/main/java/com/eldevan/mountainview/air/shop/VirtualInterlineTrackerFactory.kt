/*
 * Builds VirtualInterlineTrackerImpl around a MixpanelTracker resolved from the Koin scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.vi.VirtualInterlineTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VirtualInterlineTrackerFactory : Function2<Scope, DefinitionParameters, Any> {

    /**
     * The parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        VirtualInterlineTrackerImpl(
            scope.get<MixpanelTracker>()
        )
}
