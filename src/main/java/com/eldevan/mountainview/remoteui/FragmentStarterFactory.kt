/*
 * Builds the fragment starter from a navigation object given as a definition parameter.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.android.navigation.RemoteUIFragmentStarter
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FragmentStarterFactory : Function2<Scope, DefinitionParameters, RemoteUIFragmentStarter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteUIFragmentStarter {
        // Takes the first parameter that is a RemoteUINavigation, whatever its position; if no
        // such parameter is passed, first throws NoSuchElementException.
        return RemoteUIFragmentStarter(parameters.values.first { it is RemoteUINavigation } as RemoteUINavigation)
    }
}
