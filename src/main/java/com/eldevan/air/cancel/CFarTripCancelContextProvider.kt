/*
 * Contract for the source of cancel context; the scenarios are BehaviorSubjects, so a new
 * subscriber at once gets the latest Option, if one was emitted.
 */
package com.eldevan.air.cancel

import com.eldevan.air.models.Itinerary
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

interface CFarTripCancelContextProvider {

    val multipleScenario: BehaviorSubject<Option<CFarCancellationScenario.Multiple>>

    val singleScenario: BehaviorSubject<Option<CFarCancellationScenario.Page>>

    val itinerary: Observable<Itinerary>

    fun setMultipleScenario(scenario: CFarCancellationScenario.Multiple)

    fun setSingleScenario(scenario: CFarCancellationScenario.Page)

}
