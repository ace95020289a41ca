/*
 * Builds the reCAPTCHA handler from the scope's Application, logger and attestation tracker, plus
 * a coroutine scope.
 */
package com.eldevan.mountainview.remoteui

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import com.eldevan.mountainview.remoteui.background.RecaptchaHandlerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecaptchaHandlerDefinition : Function2<Scope, DefinitionParameters, RecaptchaHandlerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecaptchaHandlerImpl {
        // The coroutine scope comes from ProcessLifecycleOwner, so its work is tied to the process
        // lifecycle rather than to any screen; the incoming definition parameters go unused.
        return RecaptchaHandlerImpl(
            application = scope.get<Application>(),
            logger = scope.get<Logger>(),
            tracker = scope.get<AppAttestationTracker>(),
            coroutineScope = ProcessLifecycleOwner.get().lifecycleScope,
        )
    }
}
