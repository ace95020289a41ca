/*
 * Koin factory that returns a new TripSelectionAndShoppedTripManagerImpl on each call; it takes
 * nothing from the scope or the parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripSelectionFactory : Function2<Scope, DefinitionParameters, TripSelectionAndShoppedTripManagerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripSelectionAndShoppedTripManagerImpl {
        return TripSelectionAndShoppedTripManagerImpl()
    }
}
