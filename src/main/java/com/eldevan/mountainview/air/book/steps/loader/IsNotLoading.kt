/*
 * Predicate that is true for any LoadableData not of type Loading, ignoring type arguments.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading

internal object IsNotLoading : (LoadableData<*, *, *>) -> Boolean {
    override fun invoke(data: LoadableData<*, *, *>) = data !is Loading<*>
}
