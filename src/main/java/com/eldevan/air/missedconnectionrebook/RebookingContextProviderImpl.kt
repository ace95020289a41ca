/*
 * Keeps the selected route and flight in BehaviorSubjects and reads their latest values
 * synchronously; each setter call replaces the value set before it.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.missedconnectionrebook.RebookingManager.RebookingFlight
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager.RebookingRoute

import io.reactivex.subjects.BehaviorSubject

internal class RebookingContextProviderImpl : RebookingContextProvider {
    /**
     * Created without a default, so value stays null until the first onNext.
     */
    private val selectedRoute = BehaviorSubject.create<RebookingRoute>()
    private val selectedFlightSubject = BehaviorSubject.create<RebookingFlight>()

    override val rebookingRoute: RebookingRoute? get() = selectedRoute.value
    override val selectedFlight: RebookingFlight? get() = selectedFlightSubject.value

    override fun setSelectedFlight(flight: RebookingFlight) {
        selectedFlightSubject.onNext(flight)
    }

    override fun setSelectedRoute(route: RebookingRoute) {
        selectedRoute.onNext(route)
    }
}
