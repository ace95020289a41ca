/*
 * Contract for shared cancellation state: scenarios are read as streams of Option and replaced
 * through the two setters, alongside an itinerary stream.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable

interface CFarTripCancelContextManager {

    val multipleScenario: Observable<Option<CFarCancellationScenario.Multiple>>

    val singleScenario: Observable<Option<CFarCancellationScenario.Page>>

    val itinerary: Observable<Itinerary>

    fun setMultipleScenario(scenario: CFarCancellationScenario.Multiple)

    fun setSingleScenario(scenario: CFarCancellationScenario.Page)

}
