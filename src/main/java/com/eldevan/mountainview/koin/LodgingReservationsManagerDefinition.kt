/*
 * Koin definition that builds a LodgingReservationsManagerImpl, resolving its single constructor
 * argument from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.reservation.LodgingReservationsManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingReservationsManagerDefinition : Function2<Scope, DefinitionParameters, LodgingReservationsManagerImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LodgingReservationsManagerImpl {
        // The dependency's type is inferred from the constructor parameter, and the definition
        // parameters are not passed on.
        return LodgingReservationsManagerImpl(scope.get())
    }
}
