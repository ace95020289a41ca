/*
 * Koin definition that builds a new DatadogLogHandler on each invoke call, using neither the scope
 * nor the parameters.
 */
package com.eldevan.logger

import com.eldevan.logger.handlers.DatadogLogHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DatadogLogHandlerDefinition :
  Function2<Scope, DefinitionParameters, DatadogLogHandler> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DatadogLogHandler =
    DatadogLogHandler()
}
