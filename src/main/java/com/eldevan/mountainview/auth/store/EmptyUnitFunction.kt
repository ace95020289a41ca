/*
 * A function that does nothing, for callers that need a () -> Unit but have no work to run.
 */
package com.eldevan.mountainview.auth.store

object EmptyUnitFunction : () -> Unit {
    override fun invoke() {
        //Ignore
    }
}
