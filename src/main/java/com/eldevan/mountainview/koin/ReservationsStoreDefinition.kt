/*
 * Koin definition that creates a ReservationsStoreImpl bound to SavedItem.Reservations.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.reservation.ReservationsStoreImpl
import com.eldevan.mountainview.utils.SavedItem
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReservationsStoreDefinition : Function2<Scope, DefinitionParameters, ReservationsStoreImpl> {
    /**
     * Takes nothing from the scope or the parameters; the SavedItem value is fixed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ReservationsStoreImpl(SavedItem.Reservations)
}
