/*
 * Wraps a Kotlin lambda as an Observer whose equality and hash follow the wrapped function, so two
 * wrappers around one lambda count as one observer.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<E>(val function: (E) -> Unit) : Observer<E>, FunctionAdapter {
    override fun onChanged(t: E) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that also exposes an equal function delegate is treated as equal, whatever its
     * class.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
