package com.eldevan.mountainview.settings

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition that hands back the given edit-profile callback as the instance.
class SettingsNavigatorLambda(private val onEditProfileClicked: Any) : Function2<Scope, DefinitionParameters, Any?> {
    /**
     * Ignores the scope and parameters, so every resolution returns the same callback object.
     */
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Any? {
        return onEditProfileClicked
    }
}
