// Stand-in for rxbinding2's internal VoidToUnit (not in the served rxbinding 2.2.0): maps any event to Unit.
package com.jakewharton.rxbinding2.internal

import io.reactivex.functions.Function

object VoidToUnit : Function<Any, Unit> {
    override fun apply(value: Any) = Unit
}
