/*
 * Koin definition that wraps the scope's TakeoverSettingsProvider in a new
 * ItineraryTrackingTakeoverProviderImpl, ignoring the definition parameters.
 */
package com.eldevan.mountainview.launch

import com.eldevan.hopper_ui.model.takeover.ItineraryTrackingTakeoverProviderImpl
import com.eldevan.hopper_ui.model.takeover.TakeoverSettingsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ItineraryTrackingTakeoverProviderDefinition : Function2<Scope, DefinitionParameters, Any?> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        return ItineraryTrackingTakeoverProviderImpl (
            scope.get<TakeoverSettingsProvider>()
        )
    }
}
