/*
 * Builds a new shopping seat map client on each call from the seat map API and mapper resolved in
 * the given scope. The caller's parameters are not used.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.models.v2.seats.Mapper
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapApi
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingSeatMapClientFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = ShoppingSeatMapClient(
        scope.get<ShoppingSeatMapApi>(),
        scope.get<Mapper>()
    )
}
