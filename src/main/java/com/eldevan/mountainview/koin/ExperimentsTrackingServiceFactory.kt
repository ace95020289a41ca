/*
 * Internal Koin definition that wires ExperimentsTrackingService to the MixpanelTracker resolved
 * from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.experiments.ExperimentsTrackingService
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExperimentsTrackingServiceFactory : (Scope, DefinitionParameters) -> ExperimentsTrackingService {

    /**
     * A new service is created on each call, and the incoming parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ExperimentsTrackingService(
            scope.get<MixpanelTracker>()
    )

}
