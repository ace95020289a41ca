/*
 * Creates a new ShoppingSeatMapCartClient per call, resolving both constructor arguments by type
 * from the given Koin scope; the parameters are ignored.
 */
package com.eldevan.mountainview.air.book

import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapCartClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShoppingSeatMapCartClientFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) =
            ShoppingSeatMapCartClient(
                p1.get(), p1.get()
            )
}
