/*
 * Creates a new trip selection and shopped trip manager on each call, with no dependencies from
 * the scope and no use of the definition parameters.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripSelectionAndShoppedTripManagerFactory: Function2<Scope,DefinitionParameters,TripSelectionAndShoppedTripManagerImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TripSelectionAndShoppedTripManagerImpl {
        return TripSelectionAndShoppedTripManagerImpl()
    }
}
