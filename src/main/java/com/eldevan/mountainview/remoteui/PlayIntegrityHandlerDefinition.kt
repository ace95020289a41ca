/*
 * Builds the Play Integrity handler from the Android application context registered with Koin, a
 * logger and the attestation tracker.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandlerImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlayIntegrityHandlerDefinition : Function2<Scope, DefinitionParameters, PlayIntegrityHandlerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayIntegrityHandlerImpl {
        // All three are resolved without parameters, so the parameters given to this definition
        // are not used.
        return PlayIntegrityHandlerImpl(
            context = scope.androidApplication(),
            logger = scope.get<Logger>(),
            tracker = scope.get<AppAttestationTracker>(),
        )
    }
}
