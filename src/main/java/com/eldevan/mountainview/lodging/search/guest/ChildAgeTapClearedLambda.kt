/*
 * Callable that simply forwards every invocation to the wrapped onAgeTapCleared callback.
 */
package com.eldevan.mountainview.lodging.search.guest

class ChildAgeTapClearedLambda(
    private val onAgeTapCleared: () -> Unit,
    ) : () -> Unit {

    override fun invoke() {
        onAgeTapCleared()
    }
}
