/*
 * Callable that binds a row index and passes it to onAgeTapped each time it is invoked.
 */
package com.eldevan.mountainview.lodging.search.guest

class ChildAgeTapLambda(
    private val onAgeTapped: (Int) -> Unit,
    private val index: Int,
    ) : () -> Unit {

    override fun invoke() {
        onAgeTapped(index)
    }
}
