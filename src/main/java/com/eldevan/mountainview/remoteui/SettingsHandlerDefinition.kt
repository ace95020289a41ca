/*
 * Builds a SettingsHandlerImpl from the scope's HopperSettings and ignores the passed parameters,
 * as a Koin-style definition delegated to a lambda.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.remoteui.settings.SettingsHandlerImpl
import com.eldevan.mountainview.utils.settings.HopperSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsHandlerDefinition: ((Scope, DefinitionParameters) -> Any) by { scope: Scope, _: DefinitionParameters ->
    SettingsHandlerImpl(scope.get<HopperSettings>())
}
