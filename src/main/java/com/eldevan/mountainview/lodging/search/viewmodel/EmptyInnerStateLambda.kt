/*
 * A shared no-argument function that takes no action and returns Unit.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

object EmptyInnerStateLambda: Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
