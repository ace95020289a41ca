/*
 * Predicate that is true only when the loadable data is a Success, whatever its type arguments.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

object IsSuccessPredicate: Function1<LoadableData<Any, Any, Any>, Boolean> {
    override fun invoke(data: LoadableData<Any, Any, Any>): Boolean {
        return data is Success<*, *>
    }
}
