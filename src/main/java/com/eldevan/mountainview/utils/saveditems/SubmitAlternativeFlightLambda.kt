/*
 * A function that ignores its Unit argument and always returns true.
 */
package com.eldevan.mountainview.utils.saveditems

object SubmitAlternativeFlightLambda : (Unit) -> Boolean {
    override fun invoke(unit: Unit): Boolean = true
}
