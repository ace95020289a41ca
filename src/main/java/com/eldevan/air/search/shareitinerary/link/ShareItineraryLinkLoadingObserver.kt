/*
 * Adapts a plain Kotlin function into a LiveData Observer and passes each changed value to it.
 */
package com.eldevan.air.search.shareitinerary.link

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ShareItineraryLinkLoadingObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) = function.invoke(t)

    // Observers adapting the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes by the wrapped function, matching equals; for example, two adapters of one lambda
     * share a hash.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
