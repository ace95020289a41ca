/*
 * Builds a ModalAlertTrackerImpl from a LodgingTrackingStore and a MixpanelTracker found in the
 * given scope. The caller's definition parameters go to both lookups, wrapped in the matching
 * parameter classes.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTrackerImpl
import com.eldevan.tracking.MixpanelTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ModalAlertTrackerDefinition : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ModalAlertTrackerImpl(
        scope.get<LodgingTrackingStore>(parameters = LodgingTrackingStoreParameters(parameters)),
        scope.get<MixpanelTracker>(parameters = MixpanelTrackerParameters(parameters))
    )
}
