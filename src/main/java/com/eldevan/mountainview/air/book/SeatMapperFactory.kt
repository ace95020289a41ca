/*
 * Koin definition function that ignores its scope and parameters and returns a new SeatMapper each
 * call.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.models.v2.seats.SeatMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeatMapperFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
            SeatMapper()
}
