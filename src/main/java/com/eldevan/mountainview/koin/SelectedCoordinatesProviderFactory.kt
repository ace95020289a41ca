/*
 * Returns a new coordinates provider with no dependencies. Both the scope and the definition
 * parameters are ignored.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedCoordinatesProviderFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SelectedCoordinatesProviderImpl()

}
