/*
 * Lets a triple through only when its third element is a Success; any other LoadableData returns
 * false.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

internal object LoadedFlightListPredicate : (Triple<*, *, LoadableData<*, *, *>>) -> Boolean {
    override fun invoke(triple: Triple<*, *, LoadableData<*, *, *>>) = triple.third is Success<*, *>
}
