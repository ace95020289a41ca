/*
 * Adapts a Kotlin function into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two adapters around one function compare equal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LodgingCoverActivityObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    // Equality requires another Observer that also exposes a function delegate, and compares the
    // two delegates.
    return if (other is Observer<*> && other is FunctionAdapter) {
      function == other.getFunctionDelegate()
    } else {
      false
    }
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun onChanged(t: T) {
    function.invoke(t)
  }
}
