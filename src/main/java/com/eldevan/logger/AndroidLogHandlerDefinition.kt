/*
 * Koin definition that returns the shared AndroidLogHandler object, ignoring both the scope and
 * any definition parameters.
 */
package com.eldevan.logger

import com.eldevan.logger.handlers.AndroidLogHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AndroidLogHandlerDefinition :
  Function2<Scope, DefinitionParameters, AndroidLogHandler> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AndroidLogHandler =
    AndroidLogHandler
}
