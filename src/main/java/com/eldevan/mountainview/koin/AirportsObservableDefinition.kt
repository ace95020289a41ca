/*
 * Supplies Koin with an Observable of saved airports, read from the TaggedSavedItems that is
 * resolved in the calling scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.models.airport.Airports
import com.eldevan.mountainview.utils.TaggedSavedItems
import io.reactivex.Observable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AirportsObservableDefinition: (Scope, DefinitionParameters) -> Observable<Airports> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = scope.run {
        val taggedSavedItems: TaggedSavedItems = get()
        // Emissions with an empty airport list are dropped, and distinctUntilChanged skips a value
        // equal to the one before it, so A, A, B emits A, B.
        return@run taggedSavedItems.airportsObservable.filter { !it.airports.isEmpty() }.distinctUntilChanged()
    }

}
