/*
 * Builds the specialized registry from every specialized component, screen and action definition
 * registered in the scope.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedScreen
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SpecializedRegistryFactory : Function2<Scope, DefinitionParameters, SpecializedRegistry> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SpecializedRegistry {
        // getAll gathers each definition bound to the given type, so any binding of these three
        // types reaches the registry, and a type with no bindings gives an empty list.
        return SpecializedRegistry(
            specializedComponents = scope.getAll<RemoteUISpecializedComponent>(),
            specializedScreens = scope.getAll<RemoteUISpecializedScreen>(),
            specializedActions = scope.getAll<RemoteUISpecializedAction>(),
        )
    }
}
