/*
 * Koin definition that builds a PlayIntegrityHandlerImpl from the scope's Android application and
 * the Logger and AppAttestationTracker it resolves, ignoring the definition parameters.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.logger.Logger
import com.eldevan.mountainview.remoteui.attestation.AppAttestationTracker
import com.eldevan.mountainview.remoteui.background.PlayIntegrityHandlerImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RemoteUIModuleLambda10 : Function2<Scope, DefinitionParameters, Any> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    // Resolution throws if Koin was started without an Android context or either dependency has no
    // definition.
    return PlayIntegrityHandlerImpl(scope.androidApplication(), scope.get<Logger>(), scope.get<AppAttestationTracker>())
  }
}
