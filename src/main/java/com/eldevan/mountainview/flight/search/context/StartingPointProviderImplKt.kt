/*
 * Registers one StartingPointProviderImpl in a Koin scope. Through secondaryTypes, lookups by
 * StartingPointProvider or FareDetailsFlowTypeProvider both resolve to that same instance.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.search.fare_details.FareDetailsFlowTypeProvider
import org.koin.core.scope.Scope

internal fun Scope.declareStartingPoint(startingPoint: StartingPoint) {
    val impl = StartingPointProviderImpl(startingPoint)
    declare<StartingPointProvider>(
        impl,
        secondaryTypes = listOf(FareDetailsFlowTypeProvider::class, StartingPointProvider::class)
    )
}
