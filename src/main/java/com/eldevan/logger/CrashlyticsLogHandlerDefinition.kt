/*
 * Koin definition that builds a new CrashlyticsLogHandler around the FirebaseCrashlytics instance
 * it resolves from the given scope.
 */
package com.eldevan.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.logger.handlers.CrashlyticsLogHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CrashlyticsLogHandlerDefinition : Function2<Scope, DefinitionParameters, CrashlyticsLogHandler> {
  /**
   * Koin's get throws if no FirebaseCrashlytics definition is visible from this scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CrashlyticsLogHandler =
    CrashlyticsLogHandler(scope.get<FirebaseCrashlytics>())
}
