/*
 * Builds the attestation tracker for Koin, resolving the Tracker it wraps from the same scope.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.remoteui.attestation.AppAttestationTrackerImpl
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AttestationTrackerFactory : Function2<Scope, DefinitionParameters, AppAttestationTrackerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppAttestationTrackerImpl {
        // The caller's definition parameters are passed unchanged to the Tracker lookup.
        return AppAttestationTrackerImpl(tracker = scope.get<Tracker> { parameters })
    }
}
