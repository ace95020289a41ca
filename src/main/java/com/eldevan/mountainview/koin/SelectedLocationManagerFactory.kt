/*
 * Wraps the selected location provider taken from the scope in a new location manager. Unlike the
 * coordinates manager factory, it does not pass any definition parameters to that lookup.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedLocationManagerFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SelectedLocationManagerImpl(
        scope.get<SelectedLocationProvider>())

}
