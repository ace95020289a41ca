/*
 * Creates the selected coordinates manager around a coordinates provider fetched from the scope.
 * The caller's parameters are forwarded to that lookup, so anything the provider's definition
 * needs must be passed in here.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectedCoordinatesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectedCoordinatesManagerFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SelectedCoordinatesManagerImpl(
        scope.get<SelectedCoordinatesProvider> { parameters })

}
