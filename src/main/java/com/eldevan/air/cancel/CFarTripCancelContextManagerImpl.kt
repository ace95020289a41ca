/*
 * Delegates every member to the given context provider, so all readers and writers share the
 * provider's state rather than any state held here.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable

class CFarTripCancelContextManagerImpl(private val contextProvider: CFarTripCancelContextProvider) :
    CFarTripCancelContextManager {

    /**
     * Captured once at construction, so the provider must already hold its subjects when this
     * object is built.
     */
    override val singleScenario: Observable<Option<CFarCancellationScenario.Page>> =
        contextProvider.singleScenario

    override val multipleScenario: Observable<Option<CFarCancellationScenario.Multiple>> =
        contextProvider.multipleScenario

    override val itinerary: Observable<Itinerary> = contextProvider.itinerary

    override fun setMultipleScenario(scenario: CFarCancellationScenario.Multiple) {
        contextProvider.setMultipleScenario(scenario)
    }

    override fun setSingleScenario(scenario: CFarCancellationScenario.Page) {
        contextProvider.setSingleScenario(scenario)
    }

}
