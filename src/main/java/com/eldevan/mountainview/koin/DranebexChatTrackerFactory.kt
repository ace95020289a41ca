/*
 * Supplies Koin with a DranebexChatTracker built around the MixpanelTracker resolved from the
 * scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.services.DranebexChatTracker
import com.eldevan.tracking.MixpanelTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DranebexChatTrackerFactory : (Scope, DefinitionParameters) -> DranebexChatTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DranebexChatTracker {
        // Parameters are ignored, and resolution fails if no MixpanelTracker definition exists.
        return DranebexChatTracker(
            scope.get<MixpanelTracker>()
        )
    }
}
