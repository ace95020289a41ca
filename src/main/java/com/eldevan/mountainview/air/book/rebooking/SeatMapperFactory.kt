/*
 * Supplies a new SeatMapper on every call and ignores both the scope and the caller's parameters.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.models.v2.seats.SeatMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SeatMapperFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = SeatMapper()
}
